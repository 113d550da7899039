/*
 * Shows engineer categories as square tiles, each sized to a third of the screen width, with a
 * title and an image. Tapping a tile starts SelectEngineerActivity and passes the category's type
 * in the "type" extra, which that activity reads in initData. setModels replaces the list and
 * refreshes all tiles.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.call_engineer.SelectEngineerActivity;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerTypeModel;

import java.util.List;

public class EngineerTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<EngineerTypeModel> models;

    public EngineerTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent gives the row layout params, which the holder constructor then
        // resizes.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_engineer_type, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        EngineerTypeModel model = models.get(position);
        viewHolder.tvTitle.setText(model.getTitle());
        // Glide loads the image resource into the reused ImageView and cancels any earlier load on
        // that view.
        Glide.with(context).load(model.getImgRes()).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        return null != models ? models.size() : 0;
    }

    public void setModels(List<EngineerTypeModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final ImageView imageView;

        ContentViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_engineer_type);
            imageView = view.findViewById(R.id.iv_engineer_thumb);

            // Sizes are set once per holder and survive recycling. On a 1080 px wide screen each
            // tile is 360 by 360. Width and height use the same value, so tiles stay square
            // whatever the item layout declares.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth() / 3;
            params.height = ScreenUtils.getScreenWidth() / 3;
            view.setLayoutParams(params);

            // The listener sits on this inner view, so taps elsewhere on the tile do nothing.
            View clickView = view.findViewById(R.id.view_engineer_type);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SelectEngineerActivity.class);
                    // The position is read when the tap happens, so a recycled holder sends the
                    // type of the row it currently shows.
                    intent.putExtra("type", models.get(getAdapterPosition()).getType());
                    ActivityUtils.startActivity(intent);
                }
            });
        }
    }
}
