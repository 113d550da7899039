/*
 * Binds video entries where adapter position 0 is a large feature card and every later position is
 * a compact row. The feature card gets a 195 dp picture, hides title and content, and shows the
 * latest-updated episode label. Other rows get a 95 dp picture, show title and starring, and show
 * the total episode label. Either label is hidden when its value is null, "0" or empty.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.utils.DensityUtil;

public class TopvideoAdapter02  extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {

    private final RequestOptions op = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)));
    public TopvideoAdapter02(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {

        //设置图片高度，第一项较大

        ImageView imageView= helper.getView(R.id.iv_pic);
        // The height is set in both branches because holders are recycled. A holder that once
        // bound position 0 would otherwise keep its 195 dp height.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        if(helper.getAdapterPosition()==0){
            layoutParams.height=SizeUtils.dp2px(195);
        }else{
            layoutParams.height=SizeUtils.dp2px(95);
        }
        imageView.setLayoutParams(layoutParams);




        Glide.with(mContext).load(item.getHorizontalPicUrl())
                .apply(op)
                .into(imageView);




        if(helper.getAdapterPosition()==0 ){
            // In BaseQuickAdapter, setGone with false makes the view GONE and with true makes it
            // VISIBLE. Title and content texts are not set here, because they stay hidden.
            helper.setGone(R.id.tv_vtitle,false);
            helper.setGone(R.id.tv_vcontent,false);
            // The "{1}" placeholder in the template is replaced by the value, so "12" puts 12 into
            // the tv_info_lastjs text.
            if(item.getLastUpdateSet()!=null && !item.getLastUpdateSet().equals("0")&& !item.getLastUpdateSet().equals("")){
                helper.setGone(R.id.tv_counts,true);
                helper.setText(R.id.tv_counts,mContext.getResources().getString(R.string.tv_info_lastjs).replace("{1}",item.getLastUpdateSet()));
            }else{
                helper.setGone(R.id.tv_counts,false);
            }

        }else{
            helper.setGone(R.id.tv_vtitle,true);
            helper.setGone(R.id.tv_vcontent,true);
            helper.setText(R.id.tv_vtitle, item.getTitle());

            helper.setText(R.id.tv_vcontent,

                    item.getStarring());



            // Uses the same null, "0" and empty test as the first row, but on the total set count
            // with the tv_info_js template.
            if(item.getSetCount()!=null && !item.getSetCount().equals("0") && !item.getSetCount().equals("")){
                helper.setGone(R.id.tv_counts,true);
                helper.setText(R.id.tv_counts,mContext.getResources().getString(R.string.tv_info_js).replace("{1}",item.getSetCount()));

            }else{
                helper.setGone(R.id.tv_counts,false);
            }

        }



    }
}
