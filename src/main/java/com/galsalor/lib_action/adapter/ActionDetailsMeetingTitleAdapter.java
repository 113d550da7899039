/*
 * Shows agenda date tabs that split the screen width evenly, marking the current tab with a tinted
 * bottom drawable. Every bind recomputes the tab width from the screen width and the list size and
 * sets it on the title. It then picks text and underline colors from the "fontColor1" preference
 * for the current tab, or from "fontColor" or setmOtherColor's resource for the others, with color
 * resources as fallbacks. The binding is kept in each row's view tag, and clone gives a shallow
 * copy.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 议程日期
 */
public class ActionDetailsMeetingTitleAdapter extends BaseRecyclerAdapter<ItemBean> implements Cloneable{
    /**
     * Index of the selected tab; it is 0 until set, and storing it redraws nothing.
     */
    private int currentPosition;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Shared by all rows and rewritten on each bind; the drawable bounds below use the same value.
     */
    private int width;
    private int mOtherColor;
    public ActionDetailsMeetingTitleAdapter(Context context) {
        super(context);
    }

    /**
     * Takes a color resource id; any non-zero value makes unselected tabs use it for their text
     * and skip the normal drawable.
     */
    public void setmOtherColor(int mOtherColor) {
        this.mOtherColor = mOtherColor;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Worked example: on a 1080 px wide screen at density 3, 164 dp is about 492 px, so three
        // dates give (1080 - 492) / 3 = 196 px each, and integer division drops any remainder. The
        // list must be non-empty, or this divides by zero.
        width=(ScreenUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,164.0F))/getList().size();
        ItemActionDetailsMeetingTitleBinding mBinding= (ItemActionDetailsMeetingTitleBinding) holder.itemView.getTag();
        mBinding.tvTitle.setText(data.getObject().toString());
        ViewGroup.LayoutParams layoutParams= mBinding.tvTitle.getLayoutParams();
        // Every tab gets the same width, so together the tabs fill the screen minus the 164 dp
        // margin.
        layoutParams.width=width;
        mBinding.tvTitle.setLayoutParams(layoutParams);
        if (currentPosition==position){
            String fontColor1 = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#ffffff");
            // The selected tab's drawable and text share one color: the preference color if it
            // parses, otherwise the pink resource.
            GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.meeting_selected);
            if (PatternUtils.isColor(fontColor1)){
                mBinding.tvTitle.setTextColor(Color.parseColor(fontColor1));
                drawable.setColor(Color.parseColor(fontColor1));
            }else {
                drawable.setColor(mContext.getResources().getColor(R.color.color_pink));
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_pink));
            }
            // setCompoundDrawables uses the bounds exactly as given, so without this the underline
            // would have zero size; its width matches the tab.
            drawable.setBounds(0,0,width,drawable.getMinimumHeight());
            mBinding.tvTitle.setCompoundDrawables(null,null,null,drawable);
        }else {
            if (mOtherColor!=0){
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(mOtherColor));
            }else {
                String fontColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor", "#ffffff");
                // If "fontColor" is not a valid color, the text turns white but the drawable keeps
                // the color from its resource.
                GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.meeting_normal);
                if (PatternUtils.isColor(fontColor)){
                    mBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
                    drawable.setColor(Color.parseColor(fontColor));
                }else {
                    mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                drawable.setBounds(0,0,width,drawable.getMinimumHeight());
                mBinding.tvTitle.setCompoundDrawables(null,null,null,drawable);
            }
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemActionDetailsMeetingTitleBinding mBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_action_details_meeting_title,parent,false);
        // The tag lets onInitView fetch the binding from holder.itemView.
        mBinding.getRoot().setTag(mBinding);
        return new BaseRecyclerViewHolder(mBinding);
    }

    @NonNull
    @NotNull
    @Override
    public ActionDetailsMeetingTitleAdapter clone() throws CloneNotSupportedException {
        ActionDetailsMeetingTitleAdapter o = null;
        try {
            o = (ActionDetailsMeetingTitleAdapter) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
