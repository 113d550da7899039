/*
 * Adapter for the nearby store list. Each row shows a store's rounded image, bold name and full
 * address, and also the distance to the store when the user's location is known. The owner sets
 * userLocation and the model list; setModels replaces the list and insertModels appends pages to
 * it. A tap on a row passes the NearStoreModel at that position back through OnItemClickListener.
 */
package com.netease.nim.yunduo.ui.nearby.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.DPoint;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.model.NearStoreModel;
import com.netease.nim.yunduo.utils.DistanceUtils;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreAdapter extends RecyclerView.Adapter {

    private List<NearStoreModel> models;
    private OnItemClickListener listener;
    /**
     * Null until setUserLocation runs; while it is null, no distance is shown.
     */
    private DPoint userLocation = null;
    private Context context;

    public void setUserLocation(DPoint userLocation) {
        this.userLocation = userLocation;
    }

    public DPoint getUserLocation() {
        return userLocation;
    }

    public NearbyStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_store, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        NearStoreModel model = models.get(position);
        ImageUtils.setRoundImageWithDefault(context, model.getImgUrl(), R.mipmap.icon_temp_default_store, contentHolder.imageView);
        contentHolder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentHolder.tvTitle.setText(model.getOrgName());

        contentHolder.tvLocation.setText(model.getFullAddress());

        contentHolder.tv_nearby_store_distance.setText("");
        // location is stored as [longitude, latitude]
        if (userLocation != null) {
            // The location array needs at least two entries, or the distance stays blank. DPoint
            // takes latitude first, so the store point is built from index 1 then index 0, and the
            // user point is rebuilt in the same order.
            if (model.getLocation().length > 1){
                String distance = DistanceUtils.KMDistance(new DPoint(model.getLocation()[1], model.getLocation()[0]), new DPoint(userLocation.getLatitude(), userLocation.getLongitude()));
                // Holders are reused, so the distance text is cleared above before this branch
                // runs.
                contentHolder.tv_nearby_store_distance.setText(distance);
            }
        }


    }

    @Override
    public int getItemCount() {
        return null != models ? models.size() : 0;
    }

    /**
     * Replaces the list with the caller's reference and redraws all rows.
     */
    public void setModels(List<NearStoreModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(NearStoreModel model);
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvLocation;
        private final TextView tv_nearby_store_distance;

        ContentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_nearby_store);
            tvTitle = itemView.findViewById(R.id.tv_nearby_store_title);
            tvTime = itemView.findViewById(R.id.tv_nearby_store_time);
            tvLocation = itemView.findViewById(R.id.tv_nearby_store_location);
            tv_nearby_store_distance = itemView.findViewById(R.id.tv_nearby_store_distance);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition maps the tapped holder back to its model in the current
                    // list.
                    if (listener != null)
                        listener.itemClick(models.get(getLayoutPosition()));
                }
            });
        }
    }

    /**
     * Appends a page to the current list, creating the list if none was set yet; moreModels must
     * not be null, because addAll throws on a null argument.
     */
    public void insertModels(List<NearStoreModel> moreModels) {
        if (models == null) {
            models = new ArrayList<>();
        }
        models.addAll(moreModels);
        notifyDataSetChanged();
    }

    /**
     * Empties the old list first. Because setModels kept the caller's reference, this also empties
     * a list the caller handed in; a fresh list then takes its place.
     */
    public void clearData() {
        if (null != models) {
            models.clear();
        }
        models = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<NearStoreModel> getModels() {
        return models;
    }
}
