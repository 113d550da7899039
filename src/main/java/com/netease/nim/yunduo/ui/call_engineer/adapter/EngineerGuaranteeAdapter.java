/*
 * Renders EngineerGuaranteeModel rows, each showing an image, name, price and description.
 * setModels replaces the list and redraws all rows. getItemCount reports zero while no list is
 * set, so onBindViewHolder is not reached before then. Tapping any row opens
 * EngineerGuaranteeActivity, whichever row it is.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.EngineerGuaranteeActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerGuaranteeModel;

import java.util.List;

public class EngineerGuaranteeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference as given to setModels, so later changes by the caller appear only after
     * the next notify.
     */
    private List<EngineerGuaranteeModel> models;

    public EngineerGuaranteeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params are resolved, but with attach set to false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engineer_guarantee, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Position is always below getItemCount, so this get stays in range for the list last
        // passed to setModels.
        EngineerGuaranteeModel model = models.get(position);
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvPrice.setText(model.getPrice());
        viewHolder.tvDesc.setText(model.getDesc());
        // Glide cancels any earlier load into this recycled ImageView, so a reused row does not
        // flash the previous row's image.
        Glide.with(context).load(model.getImgRes()).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return null != models ? models.size() : 0;
    }

    public void setModels(List<EngineerGuaranteeModel> models) {
        this.models = models;
        // Rebinds every visible row without item animations, which suits whole-list replacement.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvName;
        private final TextView tvPrice;
        private final TextView tvDesc;

        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_engineer_guarantee);
            tvName = view.findViewById(R.id.tv_engineer_guarantee_name);
            tvPrice = view.findViewById(R.id.tv_engineer_guarantee_price);
            tvDesc = view.findViewById(R.id.tv_engineer_guarantee_desc);
            // Attached once per holder instead of in onBindViewHolder, so recycled rows never
            // stack listeners. It reads no row data.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.startActivity(EngineerGuaranteeActivity.class);
                }
            });
        }
    }
}
