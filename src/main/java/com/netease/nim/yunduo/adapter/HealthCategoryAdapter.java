/*
 * Shows category groups: each row has a title and its own nested three-column grid listing that
 * group's child categories through a HealthCategoryChildAdapter. setModels replaces the outer list
 * and redraws it. Binding a row hands the group's childList to that row's nested adapter, which
 * then redraws its grid.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;

import java.util.List;

@Instrumented
public class HealthCategoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private        List<HealthRightModel.CategoryListModel>             models;

    public HealthCategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_category_right, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HealthRightModel.CategoryListModel model = models.get(position);
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        holder.textView.setText(model.categoryName);
        // The nested adapter belongs to the view holder, not the model, so a recycled row keeps
        // its adapter and only swaps in the new child list; a null childList shows an empty grid.
        holder.adapter.setModels(model.childList);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }


    //************************************************************************************
    //
    //  公有函数
    //
    //************************************************************************************
    public void setModels(List<HealthRightModel.CategoryListModel> models) {
        this.models = models;
        notifyDataSetChanged();

    }

    //************************************************************************************
    //
    //  自定义ViewHolder
    //
    //************************************************************************************
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        /**
         * Created once per holder in the constructor below, so a nested adapter and layout manager
         * are made only when a row view is inflated, not on each bind.
         */
        private final HealthCategoryChildAdapter adapter;
        ContentViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_category);
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_category);
            adapter = new HealthCategoryChildAdapter(context);
            // Three children per grid row; for example, seven children lay out as rows of 3, 3 and
            // 1.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);
        }
    }
}
