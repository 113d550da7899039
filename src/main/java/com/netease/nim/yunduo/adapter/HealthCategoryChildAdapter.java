/*
 * Fills one category group's grid with child categories, each a rounded-corner image plus its
 * name, and starts a product search screen for the tapped child. Data comes in through setModels,
 * which HealthCategoryAdapter calls when it binds the parent row; a null list yields no cells. The
 * click handler looks up the child by layout position in the current list, so it matches what was
 * last bound.
 */
package com.netease.nim.yunduo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class HealthCategoryChildAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Null until setModels is called; the list is held by reference.
     */
    private        List<HealthRightModel.CategoryListChildModel>             models;

    public HealthCategoryChildAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_category_child, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HealthRightModel.CategoryListChildModel model = models.get(position);
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // Loading and corner rounding are handed to ImageUtils with the adapter's context.
        ImageUtils.setRoundCornerImage(context, model.imgUrl, holder.imageView);
        holder.tvTitle.setText(model.categoryName);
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
    public void setModels(List<HealthRightModel.CategoryListChildModel> models) {
        this.models = models;
        notifyDataSetChanged();

    }

    //************************************************************************************
    //
    //  自定义ViewHolder
    //
    //************************************************************************************
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView imageView;
        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_health);
            tvTitle = itemView.findViewById(R.id.tv_health_title);
            //条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HealthRightModel.CategoryListChildModel model = models.get(getLayoutPosition());
                    // The context given to the constructor must be an Activity, because it is cast
                    // here for the launch; HealthCategoryAdapter passes its own context down. The
                    // child's uuid and name go in along with the fixed "column1" and false
                    // arguments.
                    SearchProductActivity.startSearchProductActivity((Activity) context, model.uuid, model.categoryName, "column1", false);
                }
            });
        }
    }
}
