/*
 * Adapter for a row of String titles used as tabs: the title at seletorPosition is drawn
 * highlighted with its underline shown, and the others are drawn plain. Each bind also applies the
 * configured text size and, while isScroll is false, sets the row width so that all titles share
 * the screen width minus marginLeft equally. The colour of unselected titles depends on the app
 * type reported by AppValueService through AppJoint.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.ItemTitleTypeBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.belraria.configer.AppValueService;

import io.github.prototypez.appjoint.AppJoint;

public class TitleTypeAdapter extends BaseRecyclerAdapter<String>{
    /**
     * Never set to true in this class, so the width split below runs on every bind.
     */
    private boolean isScroll = false;
    private int seletorPosition = 0;
    private float mTextSize = 14;
    /**
     * Field initializers run after the base constructor has stored mContext, so the conversion
     * gets a context; the default margin is 25dp converted to pixels.
     */
    private int marginLeft = DensityUtil.dip2px(mContext, 25);

    /**
     * Text size in sp, the unit TextView.setTextSize(float) uses; it takes effect on the next
     * bind.
     */
    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    /**
     * Stores the index only; rows show the new highlight once the caller notifies the adapter.
     */
    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return seletorPosition;
    }

    public TitleTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, String item, int position) {
        WorksTypeViewHolder mHolder = (WorksTypeViewHolder)baseHolder;
        mHolder.initView(item,position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTitleTypeBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_title_type,parent,false);
        return new WorksTypeViewHolder(mBinding);
    }

    class WorksTypeViewHolder extends BaseRecyclerViewHolder{
        ItemTitleTypeBinding mBinding;
        public WorksTypeViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemTitleTypeBinding)dataBinding;
        }

        public void initView(String title, int position){
            // With a single title no tab is highlighted, so a lone title always uses the plain
            // style.
            if(seletorPosition == position && getItemCount()!=1){
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.red_color));
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(true);
            }else {
                // App types 3, 4 and 5 use a fixed colour for plain titles; every other type takes
                // mine_real_name_color.
                if(AppJoint.service(AppValueService.class).getAppType() == 3 || AppJoint.service(AppValueService.class).getAppType() == 4|| AppJoint.service(AppValueService.class).getAppType() == 5){
                    mBinding.tvWorksTitle.setTextColor(Color.parseColor("#262626"));
                }else {
                    mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.mine_real_name_color));
                }
                mBinding.line.setVisibility(View.GONE);
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(false);
            }
            mBinding.tvWorksTitle.setTextSize(mTextSize);
            mBinding.tvWorksTitle.setText(title);
            if(!isScroll){
                ViewGroup.LayoutParams mParam = mBinding.getRoot().getLayoutParams();
                // Skipped when the root's params are not RecyclerView.LayoutParams.
                if(mParam instanceof RecyclerView.LayoutParams){
                    RecyclerView.LayoutParams mLayoutParams = (RecyclerView.LayoutParams)mParam;
                    // Integer division splits the remaining width evenly and drops the remainder:
                    // a 1080px screen, a 75px margin and 3 titles give 335px each. With zero
                    // titles no row is bound, so this never divides by zero.
                    mLayoutParams.width = (ScreenUtils.getScreenWidth(mContext)-marginLeft)/getItemCount();
                    mBinding.getRoot().setLayoutParams(mLayoutParams);
                }
            }
        }
    }
}
