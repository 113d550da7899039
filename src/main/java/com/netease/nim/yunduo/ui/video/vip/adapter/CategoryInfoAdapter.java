/*
 * Binds TopvideoBean.ListBean items into ranking cells sized to a third of the display width minus
 * 15dp. Each cell shows the title, the cast, a rounded cover, a rank badge picked by adapter
 * position and an optional episode-count label. convert sizes the cell first, then fills the text,
 * cover, badge and label, and getScreenWidth supplies the display width in pixels for the sizing.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

/**
 * Description: 电影---分类----列表---适配器
 */
public class CategoryInfoAdapter extends BaseQuickAdapter<TopvideoBean.ListBean, BaseViewHolder> {

    //图片加载
    private final RequestOptions op = new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(5)));

    public CategoryInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopvideoBean.ListBean item) {

        LinearLayout layout = helper.getView(R.id.child_layouts2);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // Worked example: a 1080px display at density 3 gives 1080 / 3 - 45 = 360 - 45 = 315px per
        // cell, so three cells fit across with margin left over.
        lp.width = getScreenWidth() / 3 - SizeUtils.dp2px(15);
        layout.setLayoutParams(lp);

        helper.setText(R.id.tv_filmname, item.getTitle());
        helper.setText(R.id.tv_info, item.getStarring());

        // Covers are cropped by the shared op options to 5dp rounded corners.
        Glide.with(mContext).load(item.getPictureUrl()).apply(op).into((ImageView) helper.getView(R.id.iv_pics));

        //电影榜单上的排序图
        switch (helper.getAdapterPosition()) {
            // Only positions 0 to 9 show a rank image. Later rows have the rank image cleared.
            case 0:
                // Badges rank_vip1 to rank_vip10 map to positions 0 to 9, so the badge number is
                // always the position plus one.
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip1);
                break;
            case 1:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip2);
                break;
            case 2:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip3);
                break;
            case 3:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip4);
                break;
            case 4:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip5);
                break;
            case 5:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip6);
                break;
            case 6:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip7);
                break;
            case 7:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip8);
                break;
            case 8:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip9);
                break;
            case 9:
                helper.setImageResource(R.id.iv_rank, R.mipmap.rank_vip10);
                break;
            default:
                // Resource id 0 has to be set explicitly, because a recycled view may still hold a
                // badge from an earlier top-ten row.
                helper.setImageResource(R.id.iv_rank, 0);
                break;
        }

        // Null is checked before equals; null, "0" and "" all make the label GONE.
        if (item.getSetCount() == null || item.getSetCount().equals("0") || item.getSetCount().equals("")) {
            helper.setGone(R.id.tv_counts, false);
        } else {
            helper.setGone(R.id.tv_counts, true);
            String tv_js = mContext.getResources().getString(R.string.tv_info_js);
            // The count replaces each {1} placeholder in the tv_info_js string.
            helper.setText(R.id.tv_counts, tv_js.replace("{1}", item.getSetCount()));
        }

    }


    /**
     * Returns the full display width in pixels, or -1 when no WindowManager is available.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // 新方法(可以取得包含虚拟键盘尺寸的完整屏幕尺寸)
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            // 旧方法
            wm.getDefaultDisplay().getSize(point);
        }

        // point.x is the width in the display's current orientation.
        return point.x;
    }
}
