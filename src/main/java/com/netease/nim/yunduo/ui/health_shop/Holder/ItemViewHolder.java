/*
 * Binds one grid cell to a name, an image and a tap action, accepting three bean types through the
 * same Object parameter. refreshData tries HealthShopItemBean, then HospitalDoctorBean, then
 * MedicineBean.ChildListBean, letting each failed cast's exception fall through to the next
 * attempt. Each branch fills the text and image views and installs a click listener that captures
 * its bean; the first two open BrowserActivity with a URL in the param_url extra, the third goes
 * through GoToH5PageUtils.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ItemViewHolder extends BaseHolder<Object> {

    private TextView mTvContext;
    private ImageView mIv;

    private Context mContext;

    public ItemViewHolder(Context activity, int layoutId, ViewGroup parent, int viewType) {
        super(activity, layoutId, parent, viewType);
        mContext = activity;
        mTvContext = (TextView) itemView.findViewById(R.id.tv_content);
        mIv = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object data, int position) {
        try {
            // A ClassCastException here jumps to the catch below, which retries the same data as
            // the next type; the order of attempts is fixed, and a further type would sit in a
            // deeper catch.
            final HealthShopItemBean healthShopItemBean = (HealthShopItemBean) data;
            mTvContext.setText(healthShopItemBean.getName());
            new GlideImageLoader().displayImage(mContext, healthShopItemBean.getUrl(), mIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, ItemViewHolder.class);
                    /**
                     * 健康商城二级页
                     */
                    String cutPriceUrl = "https://mall.example/api/front/medicinemall/medicinecategory?parentUuid="
                            + healthShopItemBean.getParentUuid() + "&categoryUuid=" + healthShopItemBean.getCategoryUuid();
                    // Same category page as HealthShopHolder: parentUuid and categoryUuid are
                    // appended as query values to the page address.
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("param_url", cutPriceUrl);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });

        }catch (Exception e){
            try {
                // Second attempt: this bean's getReturnUrl value is passed to BrowserActivity as
                // it stands, with no query values added here.
                final HospitalDoctorBean healthShopItemBean = (HospitalDoctorBean) data;
                mTvContext.setText(healthShopItemBean.getName());
                new GlideImageLoader().displayImage(mContext, healthShopItemBean.getImgUrl(), mIv);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, ItemViewHolder.class);
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        intent.putExtra("param_url", healthShopItemBean.getReturnUrl());
                        ActivityUtils.startActivity(intent);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }catch (Exception e1){
                try {
                    // Last attempt: the categoryUrl goes to GoToH5PageUtils.startWithReferer with
                    // the fixed value "1" instead of BrowserActivity.
                    final MedicineBean.ChildListBean healthShopItemBean = (MedicineBean.ChildListBean) data;
                    mTvContext.setText(healthShopItemBean.getCategoryName());
                    new GlideImageLoader().displayImage(mContext, healthShopItemBean.getIconPath(), mIv);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodInfo.onClickEventEnter(view, ItemViewHolder.class);
                            GoToH5PageUtils.startWithReferer(mContext,healthShopItemBean.getCategoryUrl(),"1");
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }catch (Exception e2){

                }
            }
        }
    }
}
