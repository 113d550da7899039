/*
 * Shows a horizontal row of menu entries from a List of ImagesBean and opens the tapped entry's
 * category URL through gotoH5. It follows the same wrap-and-add flow as the index strip. The
 * differences are that the adapter gets the raw list size with no clamping, and a tap opens a web
 * page instead of a channel activity.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_news.adapter.EsgIndexAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgMenuBinding;

import java.util.List;

public class EsgMenuViewHolder extends BaseViewHolder<ItemEsgMenuBinding> {
    public EsgMenuViewHolder(ItemEsgMenuBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        List<EsgCaraouselResult.ImagesBean> imagesBeans = (List<EsgCaraouselResult.ImagesBean>) itemBean.getObject();
        if (imagesBeans == null) {
            return;
        }
        LinearLayoutManager gridLayoutManager =
                new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvLabel.setLayoutManager(gridLayoutManager);
        // The list size goes to the adapter unchanged: an empty list gives 0, and ten items give
        // 10.
        final EsgIndexAdapter homeIndexAdapter = new EsgIndexAdapter(context, imagesBeans.size());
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
                // The adapter holds one ItemBean per list element, in list order, so the tapped
                // position maps back to the same ImagesBean.
                EsgCaraouselResult.ImagesBean imagesBean =(EsgCaraouselResult.ImagesBean) homeIndexAdapter.getItem(position).getObject();
                JGServiceFactory.getInstance().getService(IMainService.class)
                        .gotoH5(context, imagesBean.getCategoryUrl(), " ");
            }
        });
    }
}
