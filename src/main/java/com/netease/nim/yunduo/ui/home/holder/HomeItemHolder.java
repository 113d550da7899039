/*
 * Binds one home-page tile from a HomeMainBean and decides where tapping it leads. refreshData
 * sets the tile's name, loads its image path into the image view and attaches a click listener to
 * the parent layout. The target depends on the tile's grid position and on whether its type equals
 * "service". Low positions open the equipment screen or a web page, position 4 the health shop,
 * and positions 5 to 9 a page of the health main screen. The position used is the one passed to
 * refreshData, fixed into the listener at bind time.
 */
package com.netease.nim.yunduo.ui.home.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.health_shop.HealthShopActivity;
import com.netease.nim.yunduo.ui.home.HomeMainBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

/**
 * Items arrive as Object, so refreshData must cast each one to HomeMainBean itself.
 */
public class HomeItemHolder extends BaseHolder<Object> {
    private TextView mTvContext;
    private ImageView mIv;
    private Context mContext;
    private LinearLayout mlayout;


    /**
     * Looks up the text, image and parent layout once per holder; refreshData reuses them for
     * every item bound.
     */
    public HomeItemHolder(final Context context, final int rootLayout, ViewGroup parent, final int position) {
        super(context, rootLayout, parent, position);
        mContext = context;
        mTvContext = (TextView) itemView.findViewById(R.id.tv_content);
        mIv = (ImageView) itemView.findViewById(R.id.iv_img);
        mlayout = (LinearLayout) itemView.findViewById(R.id.ll_parent);
    }


    /**
     * Each call replaces the previous click listener, so a recycled tile routes by its latest item
     * and position.
     */
    @Override
    public void refreshData(Object data, final int position) {
        try {
            // If data is not a HomeMainBean the cast throws before any view is touched, and the
            // catch below leaves the tile as it was.
            final HomeMainBean healthShopItemBean= (HomeMainBean)data;
            mTvContext.setText(healthShopItemBean.getName());
            // A new loader is made on each bind; it loads the item's image path into mIv using
            // mContext.
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            glideImageLoader.displayImage(mContext,healthShopItemBean.getPath(),mIv);
            mlayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // onClickEventEnter and onClickEventEnd wrap the whole handler; every case
                    // reaches the end call after its break.
                    MethodInfo.onClickEventEnter(v, HomeItemHolder.class);
                    // One blank intent serves every branch that is not an equipment branch; each
                    // sets its class before starting. The equipment branches build their own
                    // intents instead.
                    Intent intent=new Intent();
                    // Positions above 9 match no case, so tapping them starts nothing.
                    switch (position) {
                        // Positions 0 to 3 behave alike. A service tile opens AddEquipmentActivity
                        // with intent_report_position set to position plus one, so the tile at
                        // position 2 sends 3. Any other tile opens BrowserActivity with the item's
                        // return URL as param_url.
                        case 0:
                            if(healthShopItemBean.getType().equals("service")){
                                Intent intent0 = new Intent(mContext, AddEquipmentActivity.class);
                                intent0.putExtra("intent_report_position", position + 1);
                                // Equipment intents are started through ActivityUtils, while the
                                // browser intents go through mContext.
                                ActivityUtils.startActivity(intent0);
                            }else{
                                intent.setClass(mContext, BrowserActivity.class);
                                intent.putExtra("param_url",healthShopItemBean.getReturnUrl());
                                mContext.startActivity(intent);
                            }
                            break;
                        case 1:
                            if(healthShopItemBean.getType().equals("service")){
                                Intent intent1 = new Intent(mContext, AddEquipmentActivity.class);
                                intent1.putExtra("intent_report_position", position + 1);
                                ActivityUtils.startActivity(intent1);
                            }else{
                                intent.setClass(mContext, BrowserActivity.class);
                                intent.putExtra("param_url",healthShopItemBean.getReturnUrl());
                                mContext.startActivity(intent);
                            }
                            break;
                        case 2:
                            if(healthShopItemBean.getType().equals("service")){
                                Intent intent2 = new Intent(mContext, AddEquipmentActivity.class);
                                intent2.putExtra("intent_report_position", position + 1);
                                ActivityUtils.startActivity(intent2);
                            }else{
                                intent.setClass(mContext, BrowserActivity.class);
                                intent.putExtra("param_url",healthShopItemBean.getReturnUrl());
                                mContext.startActivity(intent);
                            }
                            break;
                        case 3:
                            if(healthShopItemBean.getType().equals("service")){
                                Intent intent3 = new Intent(mContext, AddEquipmentActivity.class);
                                intent3.putExtra("intent_report_position", position + 1);
                                ActivityUtils.startActivity(intent3);
                            }else{
                                //跳转h5
                                intent.setClass(mContext, BrowserActivity.class);
                                intent.putExtra("param_url",healthShopItemBean.getReturnUrl());
                                mContext.startActivity(intent);
                            }
                            break;
                        // Position 4 also opens the equipment screen for a service tile, sending
                        // 5. Any other tile goes to HealthShopActivity with no extras instead of a
                        // web page.
                        case 4:
                            if(healthShopItemBean.getType().equals("service")){
                                Intent intent4 = new Intent(mContext, AddEquipmentActivity.class);
                                intent4.putExtra("intent_report_position", position + 1);
                                ActivityUtils.startActivity(intent4);
                            }else{
                                intent.setClass(mContext, HealthShopActivity.class);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        // From position 5 a service tile opens HealthMainActivity. Its position
                        // extra is the tile position minus five, so 5 sends 0 and 9 sends 4.
                        case 5:
                            if(healthShopItemBean.getType().equals("service")){
                                intent.setClass(mContext, HealthMainActivity.class);
                                intent.putExtra("position", 0);
                                ActivityUtils.startActivity(intent);
                            }else{
                                // Position 5 is the last to give a non-service tile a destination,
                                // the same web page route as positions 0 to 3.
                                intent.setClass(mContext, BrowserActivity.class);
                                intent.putExtra("param_url",healthShopItemBean.getReturnUrl());
                                mContext.startActivity(intent);
                            }
                            break;
                        // For positions 6 to 9 a non-service tile has no branch, so tapping it
                        // starts nothing.
                        case 6:
                            if(healthShopItemBean.getType().equals("service")){
                                intent.setClass(mContext, HealthMainActivity.class);
                                intent.putExtra("position", 1);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case 7:
                            if(healthShopItemBean.getType().equals("service")){
                                intent.setClass(mContext, HealthMainActivity.class);
                                intent.putExtra("position", 2);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case 8:
                            if(healthShopItemBean.getType().equals("service")){
                                intent.setClass(mContext, HealthMainActivity.class);
                                intent.putExtra("position", 3);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case 9:
                            if(healthShopItemBean.getType().equals("service")){
                                intent.setClass(mContext, HealthMainActivity.class);
                                intent.putExtra("position", 4);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        } catch (Exception e) {
        }
    }


}
