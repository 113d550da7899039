/*
 * Binds TopvideoBean.ListBean items into a single-layout row: a cover loaded by Glide with shared
 * rounded-corner options, a title, a summary line and an optional episode-count label. The layout
 * id comes from the constructor, so it must contain iv_pic, tv_vtitle, tv_vcontent and tv_counts.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.utils.DensityUtil;

/**
 * Description:类型电影---列表---适配器
 */
public class CateVideoAdapter05 extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {

    //图片加载框架---圆角
    private final RequestOptions op = new RequestOptions().fitCenter().transform(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)));

    public CateVideoAdapter05(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {
        Glide.with(mContext).load(item.getPictureUrl()).apply(op).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_vtitle, item.getTitle());
        // Year, category and cast are joined with single spaces; a null field prints as "null"
        // through string concatenation.
        String contents = item.getYear() + " " + item.getCate() + " " + item.getStarring();
        helper.setText(R.id.tv_vcontent, contents);

        // Null is tested first so equals is never called on null; null, "0" and "" all make the
        // label GONE.
        if (item.getSetCount() == null || item.getSetCount().equals("0") || item.getSetCount().equals("")) {
            helper.setGone(R.id.tv_counts, false);
        } else {
            helper.setGone(R.id.tv_counts, true);
            String tv_js = mContext.getResources().getString(R.string.tv_info_js);
            // The count fills every {1} placeholder of the tv_info_js string.
            helper.setText(R.id.tv_counts, tv_js.replace("{1}", item.getSetCount()));
        }
    }
}
