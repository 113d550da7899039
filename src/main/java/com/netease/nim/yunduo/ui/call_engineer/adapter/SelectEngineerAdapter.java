/*
 * Lists engineers, one row each with an avatar, name and mobile number. SelectEngineerActivity
 * uses two instances of this adapter. Each row's look button opens EngineerDetailActivity and
 * passes that row's type under "type". Rows come from the list given to setModels, and no rows
 * show until one is set.
 */
package com.netease.nim.yunduo.ui.call_engineer.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.netease.nim.yunduo.ui.call_engineer.EngineerDetailActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.SelectEngineerModel;

import java.util.List;

public class SelectEngineerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference. SelectEngineerActivity fills it once in initData, with type 0 entries in
     * the top list and type 1 entries in the nearby list.
     */
    private List<SelectEngineerModel> models;

    public SelectEngineerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_select_engineer against the parent's context. Attach is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_engineer, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        SelectEngineerModel model = models.get(position);
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvMobile.setText(model.getMobile());
        // Glide replaces any load still pending on the recycled avatar view before showing this
        // row's image.
        Glide.with(context).load(model.getImgUrl()).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, which keeps onBindViewHolder away from a null
        // list.
        return null != models ? models.size() : 0;
    }

    public void setModels(List<SelectEngineerModel> models) {
        this.models = models;
        // Every visible row is rebound after the swap, with no item animations.
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView tvName;
        private final TextView tvMobile;

        ContentViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_select_engineer);
            tvName = view.findViewById(R.id.tv_select_engineer_name);
            tvMobile = view.findViewById(R.id.tv_select_engineer_mobile);
            // Only the look button opens details, and its listener is attached once per holder
            // rather than on each bind.
            View look = view.findViewById(R.id.tv_select_engineer_look);
            look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved when the tap happens, and it is -1 during a removal
                    // animation, so such taps are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, EngineerDetailActivity.class);
                    // Sends the tapped row's type, for example 1 for a row in
                    // SelectEngineerActivity's nearby list.
                    intent.putExtra("type", models.get(position).getType());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }
}
