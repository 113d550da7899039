/*
 * Binds an image-only cell for a ChildListBean category. It loads the category icon and, on tap,
 * opens the in-app BrowserActivity on the shop's product-list page for that category. A failure
 * while binding is caught and ignored, so the cell keeps its earlier content.
 */
package com.netease.nim.yunduo.ui.health_examination.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.ChildListBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ExaminationImageHolder extends BaseHolder<ChildListBean> {

    private Context mContext;
    private ImageView mIv;
    public ExaminationImageHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext=context;
        mIv=(ImageView) itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void refreshData(final ChildListBean dictionaryNodeBean, final int position) {
        try {
            GlideImageLoader g= new GlideImageLoader();
            g.displayImage(mContext,dictionaryNodeBean.getIconPath(),mIv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExaminationImageHolder.class);
                    // The category's uuid is appended as the categoryUuid query value, so each
                    // tapped cell opens the list page for its own category.
                    String url="https://shop.example/api/front/productList/toProductList?categoryUuid="+dictionaryNodeBean.getUuid();
                    Intent intent =new Intent(mContext, BrowserActivity.class);
                    // The page address is passed in the "param_url" extra, the same key
                    // ExaminationListHolder uses when it opens BrowserActivity.
                    intent.putExtra("param_url",url);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }catch (Exception e){

        }
    }
}
