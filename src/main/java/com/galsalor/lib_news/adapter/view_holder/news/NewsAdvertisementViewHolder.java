/*
 * Top-level holder for advertisement rows in the news list. It hides the row when the item carries
 * no NewspaperBean or its ad list is null or empty. Otherwise it shows the row and fills llLayout
 * with one child card. With exactly one ad it delegates to NewsAdvertisementImageViewHolder; with
 * more it delegates to NewsAdvertisementMultipleViewHolder, passing on the same context, item and
 * position.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBinding;

public class NewsAdvertisementViewHolder extends BaseViewHolder<NewsItemAdvertisementBinding>{

    public NewsAdvertisementViewHolder(NewsItemAdvertisementBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean object, int position) {
        NewspaperBean newsAdvertisementBean = (NewspaperBean)object.getObject();
        if (newsAdvertisementBean == null) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        if (newsAdvertisementBean.getAdInfo() == null || newsAdvertisementBean.getAdInfo().size() == 0) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        // VISIBLE is set explicitly because an earlier init on this holder may have hidden the
        // root.
        dataBinding.getRoot().setVisibility(View.VISIBLE);
        if (newsAdvertisementBean.getAdInfo().size() == 1) {
            // llLayout is passed only so that layout params are built, with attach false;
            // removeAllViews then clears any card from an earlier bind, so llLayout always holds
            // exactly one child.
            NewsItemAdvertisementImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_image, dataBinding.llLayout, false);
            dataBinding.llLayout.removeAllViews();
            dataBinding.llLayout.addView(binding.getRoot());
            // The child holder is created for each bind and not kept; its init sets up the
            // inflated views and their listeners.
            new NewsAdvertisementImageViewHolder(binding).init(context,object,position);
        } else {
            NewsItemAdvertisementMultipleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_multiple, dataBinding.llLayout, false);
            dataBinding.llLayout.removeAllViews();
            dataBinding.llLayout.addView(binding.getRoot());
            new NewsAdvertisementMultipleViewHolder(binding).init(context,object,position);
        }
    }
}
