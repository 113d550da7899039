/*
 * Single-type adapter for SelectListBean rows: every row is inflated from item_select and shows
 * the bean's name, with a check icon that is visible only when the bean is marked selected.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.SelectListBean;
import com.galsalor.lib_common.databinding.ItemSelectBinding;

public class SelectListAdapter extends BaseRecyclerAdapter<SelectListBean> {


    public SelectListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, SelectListBean item, int position) {
        // The cast holds because onCreateViewHolder builds only SelectViewHolder, whatever the
        // view type.
        SelectViewHolder mHolder = (SelectViewHolder)baseHolder;
        mHolder.initView(item,position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_select,parent,false);
        return new SelectViewHolder(mBinding);
    }

    class SelectViewHolder extends BaseRecyclerViewHolder{
        ItemSelectBinding mBinding;
        public SelectViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding);
            mBinding = (ItemSelectBinding)dataBinding;
        }

        public void initView(SelectListBean item, int position){
            // A null or empty name shows as an empty string.
            mBinding.selectName.setText(TextUtils.isEmpty(item.getName())?"":item.getName());
            // Selection state is read only from the bean; to move the check, the caller updates
            // the beans and then notifies, for example through changed(int).
            if(item.isSelect()){
                mBinding.selectIcon.setVisibility(View.VISIBLE);
            }else {
                mBinding.selectIcon.setVisibility(View.GONE);
            }
        }
    }
}
