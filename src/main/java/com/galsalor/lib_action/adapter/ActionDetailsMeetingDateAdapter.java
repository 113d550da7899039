/*
 * Shows agenda time-axis labels, marking one row as current by its text color. The preference key
 * "fontColor1" colors the current row and "fontColor" colors the others, each checked with
 * PatternUtils.isColor before parsing, with color resources as fallbacks. setDefaultColor
 * overrides the color of rows that are not current. Each row's binding is kept in its view tag so
 * onInitView can reach it.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingTitleBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import org.jetbrains.annotations.NotNull;

//议程时间轴
public class ActionDetailsMeetingDateAdapter extends BaseRecyclerAdapter<ItemBean>  implements Cloneable{
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until this is
     * set. The setter triggers no redraw, so rows already bound keep their old colors until they
     * are rebound.
     */
    private int currentPosition;
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
    /**
     * A color resource id, not a color value; 0 means unset and lets the preference color apply.
     */
    private int mOtherColor;
    public ActionDetailsMeetingDateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Relies on onCreateViewHolder having stored the binding as the root view's tag.
        ItemActionDetailsMeetingTitleBinding mBinding= (ItemActionDetailsMeetingTitleBinding) holder.itemView.getTag();

        // Each "年" gets a newline after it, so a label with one such character becomes two lines.
        String textName = data.getObject().toString().replace("年","年\n");
        mBinding.tvTitle.setText(textName);
        mBinding.tvTitle.getPaint().setFakeBoldText(true);

        // Compound drawables are cleared only when the preference color is valid; with the pink
        // fallback, any drawable already on the view stays.
        if (currentPosition == position){
            String fontColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor1", "#FFF25820");
            if (PatternUtils.isColor(fontColor)){
                mBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
                mBinding.tvTitle.setCompoundDrawables(null,null,null,null);
            }else {
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_pink));
            }
        }else {
            String fontColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor", "#ffffff");
            // A set mOtherColor wins over the "fontColor" preference, which is then read but not
            // used.
            if (mOtherColor!=0){
                mBinding.tvTitle.setTextColor(mContext.getResources().getColor(mOtherColor));
            }else {
                if (PatternUtils.isColor(fontColor)){
                    mBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
                    mBinding.tvTitle.setCompoundDrawables(null,null,null,null);
                }else {
                    mBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                }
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

    public void setDefaultColor(int color){
        mOtherColor = color;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares every object its fields refer to,
     * including the base adapter's. currentPosition and mOtherColor are copied as values, so each
     * copy can highlight its own row. A refused clone returns null instead of throwing.
     */
    @Override
    public ActionDetailsMeetingDateAdapter clone() throws CloneNotSupportedException {
        ActionDetailsMeetingDateAdapter o = null;
        try {
            o = (ActionDetailsMeetingDateAdapter) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
