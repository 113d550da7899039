/*
 * Binds each video entry to a row showing its horizontal picture with rounded corners, its title,
 * and a line that joins year, category and starring with single spaces.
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

public class TopvideoAdapter01 extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {


    /**
     * Built once per adapter and reused for every bind. The 5 dp corner radius is turned into
     * pixels with the application context.
     */
    private final RequestOptions op = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)));



    public TopvideoAdapter01(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {

        Glide.with(mContext).load(item.getHorizontalPicUrl())
                .apply(op)
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_vtitle, item.getTitle());

        // With year "2020", cate "Drama" and starring "A B", this gives "2020 Drama A B". A null
        // field shows up as the text "null".
        helper.setText(R.id.tv_vcontent, item.getYear()
                + " " + item.getCate()

                + " " + item.getStarring());

    }
}
