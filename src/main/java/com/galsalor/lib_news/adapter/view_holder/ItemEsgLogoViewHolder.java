/*
 * Shows one ESG carousel logo as a square image sized so five fit across the screen, then loads
 * its remote path with rounded corners.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgLogoBinding;

public class ItemEsgLogoViewHolder extends BaseViewHolder<ItemEsgLogoBinding> {
    public ItemEsgLogoViewHolder(ItemEsgLogoBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        EsgCaraouselResult.ImagesBean imagesBean = (EsgCaraouselResult.ImagesBean) itemBean.getObject();
        if (imagesBean == null) {
            return;
        }
        // The cast requires the logo's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dataBinding.ivLogo.getLayoutParams(); //取控件当前的布局参数
        // 54dp is taken off the screen width before dividing by five; e.g. on a 1080px screen
        // where 54dp gives 162px, 918px remains and 918 / 5 = 183px by integer division, used for
        // both width and height.
        int width = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 54);
        linearParams.width = width / 5;
        linearParams.height = linearParams.width;
        // Each logo gets 4dp on each side and 8dp below, so rows of five are spaced apart.
        linearParams.leftMargin = DensityUtil.dip2px(context, 4);
        linearParams.rightMargin = DensityUtil.dip2px(context, 4);
        linearParams.bottomMargin = DensityUtil.dip2px(context, 8);

        dataBinding.ivLogo.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
        ImageUtils.setRoundCornerImage(context, imagesBean.getRemotePaths(), dataBinding.ivLogo);
    }
}
