/*
 * Binds one health shop category to a row showing its name and image, and makes the whole row open
 * a category page in BrowserActivity when tapped. refreshData treats the data as a
 * HealthShopItemBean, and the click listener captures that bean, so the page reflects the item
 * bound when the listener was set.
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
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class HealthShopHolder extends BaseHolder<Object> {

    private TextView mTvContext;
    private ImageView mIv;

    private Context mContext;

    public HealthShopHolder(Context activity, int layoutId, ViewGroup parent, int viewType) {
        super(activity, layoutId, parent, viewType);
        mContext = activity;
        mTvContext = (TextView) itemView.findViewById(R.id.tv_content);
        mIv = (ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(Object data, int position) {
        try {
            // The cast is the only type check; data of another type throws here, before any view
            // is changed, and the catch below leaves the row as it was.
            final HealthShopItemBean healthShopItemBean = (HealthShopItemBean) data;
            mTvContext.setText(healthShopItemBean.getName());
            new GlideImageLoader().displayImage(mContext, healthShopItemBean.getUrl(), mIv);
            // The listener is replaced on every refresh so a recycled row opens its current item
            // rather than the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HealthShopHolder.class);
                    /**
                     * 健康商城二级页
                     */
                    String cutPriceUrl = "https://mall.example/api/front/medicinemall/medicinecategory?parentUuid="
                            + healthShopItemBean.getParentUuid() + "&categoryUuid=" + healthShopItemBean.getCategoryUuid();
                    // The page address carries the bean's parentUuid and categoryUuid as query
                    // values and reaches BrowserActivity through the param_url extra; the
                    // MethodInfo calls bracket this body.
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra("param_url", cutPriceUrl);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });

        }catch (Exception e){
        }
    }
}
