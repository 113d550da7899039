/*
 * Binds one product row of the examination list from a HeathTestBean. The row shows name, image,
 * applicable age, efficacy, usage and price. Tapping it opens the product's shop page in the
 * in-app BrowserActivity. All six views are looked up once in the constructor, so each bind only
 * sets their values. Unlike the sibling holders, a failure while binding is printed, not silently
 * dropped.
 */
package com.netease.nim.yunduo.ui.health_examination.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

public class ExaminationListHolder extends BaseHolder<HeathTestBean> {

    private Context mContext;
    private TextView mTvName;
    private ImageView mIv;
    private TextView mTvMoney,mTvApply,mTvDescribe,mTvSampling;
    public ExaminationListHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext=context;
        // Each view is resolved once per holder, and repeated binds of a recycled row reuse these
        // references.
        mTvName=(TextView)itemView.findViewById(R.id.tv_name);
        mIv=(ImageView) itemView.findViewById(R.id.iv_img);
        mTvApply=(TextView)itemView.findViewById(R.id.tv_apply);
        mTvDescribe=(TextView)itemView.findViewById(R.id.tv_describe);
        mTvSampling=(TextView) itemView.findViewById(R.id.tv_sampling);
        mTvMoney=(TextView) itemView.findViewById(R.id.tv_money);
    }

    @Override
    public void refreshData(final HeathTestBean dictionaryNodeBean, final int position) {
        try {
            mTvName.setText(dictionaryNodeBean.getName());
            // The age value goes into the view named for applicability, efficacy into the
            // description view and usages into the sampling view.
            mTvApply.setText(dictionaryNodeBean.getAge());
            mTvDescribe.setText(dictionaryNodeBean.getEfficacy());
            mTvSampling.setText(dictionaryNodeBean.getUsages());
            // The price is shown as returned by the bean, with no formatting added here.
            mTvMoney.setText(dictionaryNodeBean.getPrice());


            GlideImageLoader g= new GlideImageLoader();
            g.displayImage(mContext,dictionaryNodeBean.getImgUrl(),mIv);
            // The listener is replaced on every bind, so a recycled row always opens the product
            // it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ExaminationListHolder.class);
                    // The product uuid forms the last path segment of the product page, whereas
                    // ExaminationImageHolder passes its category uuid as a query value.
                    String url="https://shop.example/api/front/product/toProduct/"+dictionaryNodeBean.getUuid();
                    Intent intent =new Intent(mContext, BrowserActivity.class);
                    // BrowserActivity receives the page through the "param_url" extra.
                    intent.putExtra("param_url",url);
                    ActivityUtils.startActivity(intent);
                    MethodInfo.onClickEventEnd();
                }
            });
        }catch (Exception e){
            // The stack trace is printed, and any views set before the failure keep their new
            // values.
            e.printStackTrace();
        }
    }
}
