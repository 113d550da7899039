/*
 * Lays out a List of ImagesBean as a vertically scrolling grid of five columns and opens each
 * tapped tile's category URL through gotoH5. A null object leaves the row unbound. Otherwise,
 * every bind fills a fresh ESGSDGsAdapter with one ItemBean per element.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_news.adapter.ESGSDGsAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgSdgsBinding;

import java.util.List;

public class EsgSDGsViewHolder extends BaseViewHolder<ItemEsgSdgsBinding> {
    public EsgSDGsViewHolder(ItemEsgSdgsBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        List<EsgCaraouselResult.ImagesBean> imagesBeans = (List<EsgCaraouselResult.ImagesBean>) itemBean.getObject();
        if (imagesBeans == null) {
            return;
        }
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(context,5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvSdgs.setLayoutManager(gridLayoutManager);
        final ESGSDGsAdapter adapter = new ESGSDGsAdapter(context);
        dataBinding.rvSdgs.setAdapter(adapter);
        // Elements are added in list order, so adapter positions match list indices, which the
        // click handler relies on when it reads an item back.
        for (int i = 0; i < imagesBeans.size(); i++) {
            ItemBean sanchuanItemBean = new ItemBean();
            sanchuanItemBean.setObject(imagesBeans.get(i));
            adapter.add(sanchuanItemBean);
        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                EsgCaraouselResult.ImagesBean imagesBean =(EsgCaraouselResult.ImagesBean) adapter.getItem(position).getObject();
                // The second gotoH5 argument is the same single-space string the other ESG holders
                // pass.
                JGServiceFactory.getInstance().getService(IMainService.class)
                        .gotoH5(context, imagesBean.getCategoryUrl(), " ");
            }
        });
    }
}
