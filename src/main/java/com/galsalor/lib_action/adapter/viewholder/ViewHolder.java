/*
 * Binds one activity card. It sizes the cover to a 16:9 box across the screen width, toggles
 * status overlays from the item's counts and sign-up status, and then loads the cover image and
 * title.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActionItemHomeBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;

public class ViewHolder extends BaseViewHolder<ActionItemHomeBinding> {


    public ViewHolder(ActionItemHomeBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // A payload that is not an ActionBean, including null, returns early and leaves the row as
        // it was bound before.
        ActionBean itemBean = bean.getObject() instanceof ActionBean ? (ActionBean) bean.getObject() : null;
        if (itemBean == null) {
            return;
        }
        // The cover width is the screen width minus 30dp, and the height is 9/16 of that using
        // integer division. On a 1080px screen where 30dp is 90px, the width is 990 and the height
        // is 8910 / 16 = 556.
        int imgWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30.0F);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        params.height = imgWidth * 9 / 16;
        dataBinding.ivStatus.setVisibility(itemBean.getVideoCount() > 0 ? View.VISIBLE : View.GONE);
        dataBinding.alreadyApplyImg.setVisibility(itemBean.getSignUpStatus() == 1 ? View.VISIBLE : View.GONE);
        // liveCount is compared as a string. Because equals is called on the literal, a null count
        // simply hides the live badge.
        if ("1".equals(itemBean.getLiveCount())) {
            dataBinding.llLiveing.setVisibility(View.VISIBLE);
            ImageUtils.setImage(context, R.mipmap.icon_liveing, dataBinding.ivLiveing);
        } else {
            dataBinding.llLiveing.setVisibility(View.GONE);
        }
        ImageUtils.setBannerImage(context, itemBean.getVisualImg(), dataBinding.ivCover);
        dataBinding.tvTitle.setText(itemBean.getName());
    }
}
