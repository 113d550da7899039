/*
 * Binds a mixed list of category header rows and video rows for a ranking strip, choosing the
 * layout from each item's type: 0 shows a ChannelCageBean header and 1 shows a
 * TopvideoBean.ListBean entry. The usable width is computed once in the constructor, and both row
 * kinds are set to two thirds of it so headers and entries line up. Header backgrounds alternate
 * between two shapes by the category's index_pos parity.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

import java.util.List;

/**
 * Description: 首页---列表
 */
public class CageRankAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Screen width in pixels minus 17dp, read once at construction and not refreshed afterwards.
     */
    private final int withs;

    public CageRankAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.cagerank_item01);
        addItemType(1, R.layout.cagerank_item02);

        // Worked example: a 1080px screen at density 3 gives 1080 - 51 = 1029, and rows then get
        // 1029 / 3 * 2 = 343 * 2 = 686px (integer division happens before the multiply).
        withs = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(17);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts below depend on each type-0 item being a ChannelCageBean and every other type
        // being a TopvideoBean.ListBean; a mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 0:
                ChannelCageBean b = (ChannelCageBean) item;
                String bang = mContext.getResources().getString(R.string.tv_info_bang);
                helper.setText(R.id.tv_cagname, b.getCate() + bang);

                // Even index_pos gets shape01 and odd gets shape02, so index_pos 0, 1, 2 give
                // shape01, shape02, shape01.
                if (b.getIndex_pos() % 2 == 0) {
                    helper.setBackgroundRes(R.id.head_layouts, R.drawable.rank_cag_shape01);
                } else {
                    helper.setBackgroundRes(R.id.head_layouts, R.drawable.rank_cag_shape02);
                }

                LinearLayout layouts = helper.getView(R.id.head_layouts);
                ViewGroup.LayoutParams linearParam = layouts.getLayoutParams();
                linearParam.width = withs / 3 * 2;
                layouts.setLayoutParams(linearParam);

                break;
            default:
                TopvideoBean.ListBean bean = (TopvideoBean.ListBean) item;
                LinearLayout layout = helper.getView(R.id.child_layouts);
                ViewGroup.LayoutParams ll = layout.getLayoutParams();
                ll.width = withs / 3 * 2;
                layout.setLayoutParams(ll);

                // The score is passed to setText as returned by the bean, next to the cover and
                // title.
                Glide.with(mContext).load(bean.getPictureUrl()).into((ImageView) helper.getView(R.id.iv_pics));
                helper.setText(R.id.tv_filmname, bean.getTitle());
                helper.setText(R.id.tv_score, bean.getScore());
                break;
        }
    }
}
