/*
 * Shows one button per channel bean, labelled with the bean's NAME value.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.databinding.ItemChannelChildBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Every item uses the same layout, so the view type is not read.
 */
public class NewsChannelChildAdapter extends BaseRecyclerAdapter<ChannelBean> {
    public NewsChannelChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ChannelBean channelBean, int position) {
        ((HomeChannelViewHolder) holder).initView(channelBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Each holder owns its inflated binding; the parent is passed only for layout params and
        // is not attached.
        ItemChannelChildBinding binding = (ItemChannelChildBinding) DataBindingUtil.
                inflate(LayoutInflater.from(mContext), R.layout.item_channel_child, parent, false);
        return new HomeChannelViewHolder(binding);
    }

    public class HomeChannelViewHolder extends BaseRecyclerViewHolder {
        ItemChannelChildBinding mBinding;
        public HomeChannelViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemChannelChildBinding) binding;
        }

        /**
         * Only the label is bound here; the position is not used.
         */
        private void initView(ChannelBean channelBean,int position){
            mBinding.btnChannel.setText(channelBean.getNAME());
        }

    }
}
