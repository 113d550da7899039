/*
 * Shows a horizontal strip of index entries and opens NewsChannelListActivity for the tapped one.
 * The item's object must be a List of ImagesBean. Each element is wrapped in its own ItemBean and
 * added to a new EsgIndexAdapter. The adapter and layout manager are rebuilt on every bind, so
 * nothing carries over from an earlier binding.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.UrlUtil;
import com.galsalor.lib_news.activity.NewsChannelListActivity;
import com.galsalor.lib_news.adapter.EsgIndexAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgIndexBinding;

import java.util.List;

public class EsgIndexViewHolder extends BaseViewHolder<ItemEsgIndexBinding> {
    public EsgIndexViewHolder(ItemEsgIndexBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // This is an unchecked cast: an object that is not a List throws here, while a null object
        // just leaves the row unbound.
        List<EsgCaraouselResult.ImagesBean> imagesBeans = (List<EsgCaraouselResult.ImagesBean>) itemBean.getObject();
        if (imagesBeans == null) {
            return;
        }
        LinearLayoutManager gridLayoutManager =
                new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvLabel.setLayoutManager(gridLayoutManager);
        // The count passed to the adapter is clamped to the range 2 to 5, yet every element is
        // still added below. For example, 0 or 1 items give 2, 3 items give 3, and 8 items give 5.
        int maxCount = imagesBeans.size();
        if (maxCount <= 1) {
            maxCount = 2;
        }
        if (maxCount >= 5) {
            maxCount = 5;
        }
        final EsgIndexAdapter homeIndexAdapter = new EsgIndexAdapter(context, maxCount);
        dataBinding.rvLabel.setAdapter(homeIndexAdapter);
        for (int i = 0; i < imagesBeans.size(); i++) {
            EsgCaraouselResult.ImagesBean imagesBean = imagesBeans.get(i);
            ItemBean sanchuanItemBean = new ItemBean();
            sanchuanItemBean.setObject(imagesBean);
            homeIndexAdapter.add(sanchuanItemBean);
        }
        homeIndexAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                Intent intent = new Intent(context, NewsChannelListActivity.class);
                EsgCaraouselResult.ImagesBean imagesBean =(EsgCaraouselResult.ImagesBean) homeIndexAdapter.getItem(position).getObject();
                // channel_key is the channelid query value parsed out of the category URL, and
                // title is the category name. Both go to the activity as intent extras.
                intent.putExtra("channel_key",UrlUtil.urlSplit(imagesBean.getCategoryUrl()).get("channelid"));
                intent.putExtra("title", imagesBean.getCategoryName());
                context.startActivity(intent);
            }
        });
    }
}
