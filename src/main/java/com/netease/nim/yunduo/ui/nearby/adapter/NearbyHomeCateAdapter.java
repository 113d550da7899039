/*
 * Adapter for a row of category tiles, each built from an icon resource and a title held in a
 * CateModel. Rows are inflated from item_home_cate, and each holder sets its item's width to a
 * fifth of the screen width. Binding copies the model's icon and title into the holder's views.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.nim.yunduo.R;

import java.util.List;

public class NearbyHomeCateAdapter extends RecyclerView.Adapter {

    private List<CateModel> models;

    private final Context context;
    
    /**
     * Display data for one tile; resId is a drawable resource shown as the icon.
     */
    public static class CateModel {

        public String title;
        public int resId;

        public CateModel(String title, int resId) {
            this.title = title;
            this.resId = resId;
        }
    }
    
    public NearbyHomeCateAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_cate, parent,false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        CateModel cateModel = models.get(position);
        contentViewHolder.imageView.setImageResource(cateModel.resId);
        contentViewHolder.textView.setText(cateModel.title);
        
    }

    @Override
    public int getItemCount() {
        // A null list, as before setModels runs, shows no tiles.
        return null == models ? 0 : this.models.size();
    }

    /**
     * Keeps the caller's list reference; no change notification is sent here.
     */
    public void setModels(List<CateModel> models) {
        this.models = models;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imageView;
        private final TextView textView;

        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_home_cate);
            textView = itemView.findViewById(R.id.tv_home_cate);

            // five categories per screen width
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Width uses integer division of the screen width; for example, 1080 px gives 216 px
            // per tile, so five tiles fill one screen.
            layoutParams.width = ScreenUtils.getScreenWidth()/5;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
