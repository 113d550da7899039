/*
 * Lists map points of interest for choosing a nearby address. Each row shows the title with the
 * keyword highlighted, a line built from province, city, district in brackets and snippet, and the
 * distance from the app's known location. setModels replaces the list and redraws. A row click
 * hands the PoiItem at the holder's current position to the registered listener.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.DPoint;
import com.amap.api.services.core.PoiItem;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DistanceUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;

@Instrumented
public class NearbyChooseAddressAdapter extends RecyclerView.Adapter {

    private ArrayList<PoiItem> models;
    private OnItemClickListener listener;

    /**
     * Read on every bind, so a new keyword only shows on rows bound afterwards. Call setKeyWord
     * before setModels, which redraws, so that every row is highlighted.
     */
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nearby_location_choose, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        PoiItem model = models.get(position);

        contentViewHolder.textView.setText(StringUtil.textHighLight(model.getTitle(), new String[]{getKeyWord()}));
        // For province A, city B, district C and snippet D, this line reads "AB(C)D".
        contentViewHolder.addressTextView.setText(model.getProvinceName() + model.getCityName() + "(" +
                model.getAdName() + ")" + model.getSnippet());
        // This text stays when App.location is null. Otherwise DistanceUtils.KMDistance formats
        // the distance between the point and App.location.
        String disStr = "未知";
        if(App.location != null) {
            disStr = DistanceUtils.KMDistance(new DPoint(model.getLatLonPoint().getLatitude(),
                    model.getLatLonPoint().getLongitude()), new DPoint(App.location.getLatitude(),
                    App.location.getLongitude()));
        }
        contentViewHolder.distanceTextView.setText(disStr);
    }

    @Override
    public int getItemCount() {
        // A null models list counts as empty.
        return models == null ? 0 : models.size();
    }

    public void setModels(ArrayList<PoiItem> models) {
        // The list is kept as given, and the full redraw rebinds every visible row.
        this.models = models;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-static inner class, so the click handler can read the adapter's models and listener at
     * the moment of the click.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final TextView addressTextView;
        private final TextView distanceTextView;

        ContentViewHolder(View view) {
            super(view);

            textView = view.findViewById(R.id.tv_nearby_location);
            addressTextView = view.findViewById(R.id.address);
            distanceTextView = view.findViewById(R.id.distance);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, NearbyChooseAddressAdapter.class);
                    // The listener is read at click time, so one set after binding still takes
                    // effect. With no listener set, a click does nothing.
                    if (listener != null) {
                        // getLayoutPosition gives the row's position as currently laid out, so the
                        // click maps to the item now shown in that row.
                        listener.itemClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

        }
    }

    public interface OnItemClickListener {
        void itemClick( PoiItem item);
    }

}
