/*
 * Binds one row of a filter condition list made of FilterKeywordBean items. A bean with selectFlag
 * -1 is single-choice and counts as selected when its id equals selectedTag; beans with flag 0 or
 * 1 carry their own selected state and toggle it on click. Selected rows get the red_d6 text color
 * and, when show is true, a check icon on the right; other rows get black_20 text and no icon. A
 * click first calls the ItemClickListener with the position and bean, then flips the flag of
 * toggle beans.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class SearchProdCondViewHolder  extends SuperRcvHolder<FilterKeywordBean> {

    @BindView(R.id.tv_single_divider_text)
    TextView tv_single_divider_text;
    @BindView(R.id.view_divider)
    View view_divider;
    @BindView(R.id.rl_single_text_divider_container)
    RelativeLayout rl_single_text_divider_container;

    /**
     * Sizes in pixels, worked out in the constructor with ScreenUtil.dip2px; itemHeight (40dp) is
     * used for itemLayoutParams.
     */
    private int itemHeight;
    private int paddingTop;
    private int itemWidth;

    private int selectedColor;
    private int unSelectedColor;

    private Drawable checkImg;
    private boolean show;

    private RelativeLayout.LayoutParams itemLayoutParams;
    private RelativeLayout.LayoutParams TextLayoutParams;

    /**
     * Id of the single-choice item; binding can rewrite it when it starts empty.
     */
    private String selectedTag;
    private ItemClickListener itemClickListener;

    public SearchProdCondViewHolder(Context context, View itemView, String selectedTag, boolean show, ItemClickListener itemClickListener) {
        super(itemView);
        ScreenUtil.init(context);
        this.itemClickListener = itemClickListener;

        this.itemHeight = ScreenUtil.dip2px(40);
        this.paddingTop = ScreenUtil.dip2px(2);
        this.itemWidth = ScreenUtil.dip2px(12);

        this.selectedTag = selectedTag;

        this.show = show;

        selectedColor = context.getResources().getColor(R.color.red_d6);
        unSelectedColor = context.getResources().getColor(R.color.black_20);

        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // check icon would have zero size.
        checkImg.setBounds(0,0,checkImg.getMinimumWidth(),checkImg.getMinimumHeight());

        TextLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        itemLayoutBg = context.getResources().getDrawable(R.color.transparent);
    }

    Drawable itemLayoutBg;

    @Override
    public void assignDatasAndEvents(Activity activity, FilterKeywordBean data, int position, boolean isLastItem, boolean headsLock, List data1, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, data, position, isLastItem, headsLock, data1, adapter);

        // Divider, background and gravity are set again on every bind because the holder is reused
        // for other rows.
        view_divider.setVisibility(View.GONE);
        rl_single_text_divider_container.setBackground(itemLayoutBg);
        tv_single_divider_text.setGravity(Gravity.CENTER_VERTICAL);

        //selectedTag为空时，默认选中第一个tag
        if (data.getSelectFlag() == -1 ? (TextUtils.equals(data.getId(), selectedTag) || TextUtils.isEmpty(selectedTag)) : data.getSelectFlag() == 1) {
            if (data.getSelectFlag() == -1) selectedTag = data.getId();
            tv_single_divider_text.setTextColor(selectedColor);
            // When show is false, a selected row only changes color and gets no icon.
            if (show) {
                tv_single_divider_text.setCompoundDrawables(null, null, checkImg, null);
                tv_single_divider_text.setCompoundDrawablePadding(10);
            }
        } else {
            tv_single_divider_text.setTextColor(unSelectedColor);
            // Clears any icon left from an earlier bind of this reused holder.
            tv_single_divider_text.setCompoundDrawables(null, null, null, null);
        }
        tv_single_divider_text.setText(data.getKeyword());


        rl_single_text_divider_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SearchProdCondViewHolder.class);
                // The listener is called before the flag changes, so it sees the old selectFlag.
                if (itemClickListener != null) itemClickListener.onClick(position, data);
                // Only toggle beans change here: flag 0 turns the text red and sets 1, flag 1
                // turns it black_20 and sets 0. The check icon is not touched and follows on the
                // next bind; single-choice beans (-1) are left to the listener.
                if ( data.getSelectFlag() != -1) {
                    if ( data.getSelectFlag() == 0) tv_single_divider_text.setTextColor(selectedColor);
                    else tv_single_divider_text.setTextColor(unSelectedColor);
                    data.setSelectFlag(data.getSelectFlag() == 0 ? 1 : 0);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
