/*
 * Backs a RecyclerView whose rows each show one rounded-corner cover image through a data-bound
 * item layout. onCreateViewHolder inflates the row binding into an ActionViewHolder, and
 * onInitView casts the holder back and hands it the bean and the position.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemListActionBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class ActionAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionAdapter(Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ActionViewHolder.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        ActionViewHolder viewHolder= (ActionViewHolder) holder;
        viewHolder.initView(data,position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemListActionBinding binding= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_action, parent, false);

        return new ActionViewHolder(binding);
    }



    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE rows whatever the list holds, so the RecyclerView treats the
        // list as effectively endless.
        return Integer.MAX_VALUE;
    }

    class ActionViewHolder extends BaseRecyclerViewHolder{

        ItemListActionBinding mBinding;
        public ActionViewHolder(ViewDataBinding binding) {
            super(binding);

            mBinding= (ItemListActionBinding) binding;

        }

        /**
         * Ignores both arguments: every row loads the same fixed URL into ivCover through
         * ImageUtils, using the adapter's context.
         */
        private void initView(ItemBean data, int pager){

            String url="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.jshddq.net%2FUploadFiles%2Fimg_0_3127312785_1064468917_26.jpg&refer=http%3A%2F%2Fwww.jshddq.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622118862&t=8dc8d58254a30307543b713989967562";

            ImageUtils.setRoundCornerImage(mContext,url,mBinding.ivCover);


        }
    }
}
