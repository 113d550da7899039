/*
 * Binds ChannelCageBean items into a row of category tabs, each a text label sized to a fifth of
 * the full display width minus 25dp. convert first swaps some category names for display names
 * using six pairs of string resources, then sizes the label, then colours it by whether its
 * position equals the selected index_pos. The caller changes the selection through setIndex_pos
 * and must rebind the rows for the new colours to show. getScreenWidth supplies the display width
 * that convert uses for sizing.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;

/**
 * Description:电影---类型标签adapter
 */
public class CategoryAdapter extends BaseQuickAdapter<ChannelCageBean, BaseViewHolder> {

    /**
     * Adapter position of the selected tab, 0 by default so the first row starts selected; convert
     * compares every row's position against it.
     */
    int index_pos = 0;

    public int getIndex_pos() {
        return index_pos;
    }

    /**
     * Only stores the value and does not notify the adapter, so the rows keep their old colours
     * until something triggers a rebind.
     */
    public void setIndex_pos(int index_pos) {
        this.index_pos = index_pos;
    }

    public CategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelCageBean item) {

        // All twelve strings are read again on every bind; odd-numbered ones are names to match,
        // and the even one after each is the text shown instead.
        final String cateChange01 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change01);
        final String cateChange02 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change02);

        final String cateChange03 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change03);
        final String cateChange04 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change04);

        final String cateChange05 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change05);
        final String cateChange06 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change06);

        final String cateChange07 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change07);
        final String cateChange08 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change08);

        final String cateChange09 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change09);
        final String cateChange10 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change10);

        final String cateChange11 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change11);
        final String cateChange12 = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_change12);


        // Checks run in order and the first match wins, e.g. a category equal to tv_cate_change03
        // shows tv_cate_change04; a name matching none of the six pairs is shown unchanged.
        if (item.getCate().equals(cateChange01)) {
            helper.setText(R.id.tv_catename, cateChange02);
        } else if (item.getCate().equals(cateChange03)) {
            helper.setText(R.id.tv_catename, cateChange04);
        } else if (item.getCate().equals(cateChange05)) {
            helper.setText(R.id.tv_catename, cateChange06);
        } else if (item.getCate().equals(cateChange07)) {
            helper.setText(R.id.tv_catename, cateChange08);
        } else if (item.getCate().equals(cateChange09)) {
            helper.setText(R.id.tv_catename, cateChange10);
        } else if (item.getCate().equals(cateChange11)) {
            helper.setText(R.id.tv_catename, cateChange12);
        } else {
            helper.setText(R.id.tv_catename, item.getCate());
        }


        TextView tv_catename = helper.getView(R.id.tv_catename);
        ViewGroup.LayoutParams layoutparam = tv_catename.getLayoutParams();
        // Worked example: on a 1080px display at density 3 the label gets 1080 / 5 - 75 = 216 - 75
        // = 141px.
        layoutparam.width = getScreenWidth() / 5 - SizeUtils.dp2px(25);
        tv_catename.setLayoutParams(layoutparam);

        // The selected position gets the first colour and every other row the second, so a
        // recycled view always has its colour reset.
        if (helper.getAdapterPosition() == index_pos) {
            helper.setTextColor(R.id.tv_catename, Color.parseColor("#1F1C28"));
        } else {
            helper.setTextColor(R.id.tv_catename, Color.parseColor("#9B9B9B"));
        }
    }

    /**
     * Returns the display width in pixels, or -1 when no WindowManager is available.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        // From API 17 the real size is used, which includes system decorations such as the
        // navigation bar; older versions fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }
}
