/*
 * Shows main categories, each row a title above a three-column grid of that category's children
 * rendered by a CategoryChildAdapter. Every bind builds a fresh child adapter for the row's child
 * list. A tap on a child opens an H5 product-search page through GoToH5PageUtils, addressed by the
 * child's uuid with a referer=1 parameter.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.CategoryMain;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

@Instrumented
public class CategoryMainAdapter extends RecyclerView.Adapter<CategoryMainAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference; every bind and every child tap reads straight from it.
     */
    private List<CategoryMain> categoryMainList;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CategoryMainAdapter(Context context, List<CategoryMain> recordAllList) {
        this.mContext = context;
        this.categoryMainList = recordAllList;
    }

    /**
     * Refers to the child adapter of whichever row was bound last, since each bind replaces it.
     */
    private CategoryChildAdapter adapter;
    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.main_category_item,null);
        return new CategoryItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, final int position) {

        holder.mianCategoryName.setText(categoryMainList.get(position).getCategoryName());
        // A new layout manager and adapter are set on every bind, so a recycled row's grid always
        // shows the children of its current category.
        holder.mainCategoryRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new CategoryChildAdapter(mContext,categoryMainList.get(position).getChildList());
        holder.mainCategoryRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new CategoryChildAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                // position picks the main category captured at bind time and position1 the tapped
                // child within it; e.g. row 1, child 4 reads
                // categoryMainList.get(1).getChildList().get(4).getUuid().
                GoToH5PageUtils.start(mContext,
                        "https://shop.example/api/front/productList/toSearchProduct?categoryUuid="
                        + categoryMainList.get(position).getChildList().get(position1).getUuid()
                        + "&referer=1"
                );
            }
        });

    }


    @Override
    public int getItemCount() {
        return categoryMainList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView mianCategoryName;
        RecyclerView mainCategoryRecyclerView;


        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            mianCategoryName = itemView.findViewById(R.id.mian_category_name);
            mainCategoryRecyclerView = itemView.findViewById(R.id.mian_category_recyclerView);

        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
