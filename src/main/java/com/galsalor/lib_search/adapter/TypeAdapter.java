/*
 * Binds a row of category titles: the one at seletorPosition gets a highlight color with fake
 * bold, and the rest get a plain color, all at mTextSize. Unless isScroll is set, each item's
 * width is an equal share of the screen width minus marginLeft, so the items fill the row without
 * scrolling.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ItemSearchTypeBinding;

public class TypeAdapter extends BaseRecyclerAdapter<String> {
    private boolean isScroll = false;
    private int seletorPosition = 0;
    private float mTextSize = 16;
    private int marginLeft = 0;


    public TypeAdapter(Context mContext) {
        super(mContext);
        // The default left margin is 25 dp converted to pixels; setMarginLeft replaces it with a
        // value already in pixels.
        marginLeft = DensityUtil.dip2px(mContext, 25);
    }

    public void setmTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    /**
     * The new selection only shows on the next bind, because this setter triggers no refresh.
     */
    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return seletorPosition;
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, String data, final int position) {
        WorksTypeViewHolder worksTypeViewHolder = (WorksTypeViewHolder) holder;
        worksTypeViewHolder.initView(data,position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_type, parent, false);
        return new WorksTypeViewHolder(binding);
    }

    class WorksTypeViewHolder extends BaseRecyclerViewHolder {
        ItemSearchTypeBinding mBinding;

        public WorksTypeViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchTypeBinding) binding;
        }

        public void initView(String data,int position) {
            if (seletorPosition == position) {
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(com.galsalor.lib_common.R.color.red_color));
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(true);
            } else {
                mBinding.tvWorksTitle.setTextColor(mContext.getResources().getColor(com.galsalor.lib_common.R.color.mine_real_name_color));
                mBinding.tvWorksTitle.getPaint().setFakeBoldText(false);
            }
            // TextView.setTextSize(float) reads the value in sp.
            mBinding.tvWorksTitle.setTextSize(mTextSize);
            mBinding.tvWorksTitle.setText(data);

            if (!isScroll) {
                ViewGroup.LayoutParams params0 = getView().getLayoutParams();
                // The width is changed only when the parent has supplied RecyclerView layout
                // params.
                if (params0 instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) params0;
                    // Integer division splits the remaining width; a 1080 px screen, a 75 px
                    // margin and 4 items give (1080 - 75) / 4 = 251 px per item.
                    params.width = (ScreenUtil.getScreenWidth(mContext) - marginLeft) / getItemCount();
                    getView().setLayoutParams(params);
                }
            }
        }
    }
}
