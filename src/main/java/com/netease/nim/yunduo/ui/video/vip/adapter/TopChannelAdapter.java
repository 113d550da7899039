/*
 * Renders a row of channel tabs, each as wide as a quarter of the screen, and styles the tab at
 * index_pos as the selected one. The selected tab gets larger bold dark text and its v_view shown,
 * while every other tab gets smaller normal grey text with v_view hidden. setIndex_pos only stores
 * the new position, and rows pick it up the next time convert binds them. One channel name, the
 * one equal to the tv_cate_txt11 string, is shown with the tv_cate_txt10 text instead.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;

public class TopChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {


    /**
     * Adapter position of the selected tab; it starts at 0, so the first tab is selected until a
     * caller changes it.
     */
    int index_pos=0;


    public int getIndex_pos() {
        return index_pos;
    }

    public void setIndex_pos(int index_pos) {
        this.index_pos = index_pos;
    }

    public TopChannelAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChannelBean item) {

        String documentaryChannel = mContext.getResources().getString(R.string.tv_cate_txt11);
        // Only the display text is replaced; the item's own channel value is left unchanged.
        if (item.getChannel().equals(documentaryChannel)) {
            helper.setText(R.id.tv_cname, mContext.getResources().getString(R.string.tv_cate_txt10));
        } else {
            helper.setText(R.id.tv_cname, item.getChannel());
        }

        TextView textView = helper.getView(R.id.tv_cname);
        LinearLayout linearLayout=helper.getView(R.id.v_layout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // A 1080 px wide screen gives 270 px per tab, so four tabs fill the width and the rest
        // scroll. If getScreenWidth returns -1, the integer division gives 0.
        layoutParams.width = getScreenWidth()/4;
        linearLayout.setLayoutParams(layoutParams);

        // The position is read again on every bind, so recycled holders are styled for their
        // current row and not their previous one.
        if(helper.getAdapterPosition()==index_pos){
            textView.setTextSize(24);

            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setTextColor(R.id.tv_cname, Color.parseColor("#1E1C27"));
            helper.setGone(R.id.v_view,true);
        }else{
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(17);
            helper.setTextColor(R.id.tv_cname, Color.parseColor("#5D5D5D"));

            helper.setGone(R.id.v_view,false);
        }



        // Loads the typeface from the asset path named by the defaultFontPath string on each bind,
        // then sets it on the name view.
        helper.setTypeface(R.id.tv_cname, Typeface.createFromAsset(mContext.getAssets(),mContext.getResources().getString(R.string.defaultFontPath)));



    }

    /**
     * Gives the display width in pixels. From API 17 it uses getRealSize, which counts system bar
     * areas, and below that getSize. It returns -1 when no WindowManager is available.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }



}
