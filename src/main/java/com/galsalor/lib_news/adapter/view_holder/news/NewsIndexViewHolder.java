/*
 * Binds a CategoryResult into a horizontal RecyclerView of category pictures. On each bind it
 * builds a fresh layout manager and a NewsIndexPicAdapter, with a column count taken from the item
 * count and kept between 2 and 5. It then wraps each CategoryItem in an ItemBean. A click looks up
 * IMainService and opens its search screen for the tapped category.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_news.bean.CategoryItem;
import com.galsalor.lib_news.bean.CategoryResult;
import com.galsalor.lib_news.databinding.ItemNewsIndexBinding;

import java.util.List;

public class NewsIndexViewHolder extends BaseViewHolder<ItemNewsIndexBinding> {
    public NewsIndexViewHolder(ItemNewsIndexBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        CategoryResult categoryResult= (CategoryResult) bean.getObject();
        // If the result or its item list is null, the method returns before touching the
        // RecyclerView, so any adapter set on an earlier bind stays in place.
        if(categoryResult==null)
            return;
        List<CategoryItem> list= categoryResult.getItems();
        if(list==null)
            return;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvLabel.setLayoutManager(linearLayoutManager);
        // Fewer than two items still lay out as two columns, and more than five are capped at
        // five: 0 or 1 items give 2, 3 gives 3, 7 gives 5.
        int total=list.size()>1?list.size():2;
        total=total>=5?5:total;
        NewsIndexPicAdapter imgAdapter=new NewsIndexPicAdapter(context,total);
        dataBinding.rvLabel.setAdapter(imgAdapter);

        // Items are added in list order, so an adapter position indexes the same element of list
        // in the click handler.
        for(int i=0;i<list.size();i++){
            CategoryItem bannerBean=list.get(i);
            ItemBean itemBean1=new ItemBean();
            itemBean1.setObject(bannerBean);
            imgAdapter.add(itemBean1);
        }
        imgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                Log.w("ftx", "position " + position);
                CategoryItem bannerBean = list.get(position);
                // When no IMainService is registered, the lookup gives null and the click does
                // nothing; otherwise the search starts with "0" and the category's id and name.
                if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                    JGServiceFactory.getInstance().getService(IMainService.class).startSearchActivity(context, "0", bannerBean.getCategoryUuid(),bannerBean.getCategoryName());
                }
            }
        });

    }
}
