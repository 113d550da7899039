/*
 * Returns a chosen place to the calling screen as an activity result. doBusiness wires the views
 * and adapter and requests one location fix. onLocationChanged stores that fix in currentLocation,
 * which both enables the current-location tap and supplies the city for searches. Each edit starts
 * an asynchronous place search whose callback refills the shared pois list that the adapter reads.
 * Both choices end in finishWith.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the place the nearby store list is measured from: the current location (result type
 * "location", data an AMapLocation) or a searched place (type "poi", data a PoiItem).
 */
public class NearbyAddressChooseActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener {

    private TextView tvCurrentLocation;
    private AMapLocationClient locationClient;
    private AMapLocation currentLocation;
    /**
     * Final and shared with PoiAdapter; it is cleared and refilled in place, so the adapter always
     * reads the current results.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    private RecyclerView rvPoi;

    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_address_choose;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_head_center);
        title.setText(R.string.chooseAddress);
        tvCurrentLocation = findViewById(R.id.tv_current_location);
        tvCurrentLocation.setOnClickListener(v -> {
            // Until a successful fix arrives, currentLocation is null and taps here do nothing.
            if (currentLocation != null) {
                finishWith("location", currentLocation);
            }
        });
        EditText etSearch = findViewById(R.id.et_address_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with surrounding spaces trimmed, so a keyword made only of
                // spaces counts as empty and clears the list.
                search(s.toString().trim());
            }
        });
        rvPoi = findViewById(R.id.rv_address_poi);
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        rvPoi.setAdapter(new PoiAdapter());

        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode reports a single fix; setNeedAddress asks for the address details that are
        // later read through getCity and getAoiName.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    private void search(String keyword) {
        // An empty keyword skips the remote search and empties the list at once.
        if (TextUtils.isEmpty(keyword)) {
            pois.clear();
            rvPoi.getAdapter().notifyDataSetChanged();
            return;
        }
        // Without a fix the city is empty, so the search is not narrowed to the current city.
        String city = currentLocation != null ? currentLocation.getCity() : "";
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * The caller reads the "type" extra to know whether "data" holds an AMapLocation or a PoiItem.
     */
    private void finishWith(String type, android.os.Parcelable data) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix; failed fixes are ignored, leaving the earlier text
        // and currentLocation unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            currentLocation = aMapLocation;
            tvCurrentLocation.setText(aMapLocation.getAoiName());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // Cleared before the result is checked, so a failed or empty search leaves no stale places
        // on screen.
        pois.clear();
        if (poiResult != null && poiResult.getPois() != null) {
            pois.addAll(poiResult.getPois());
        }
        rvPoi.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /** Searched places: title over address; a tap returns the place. */
    private class PoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PoiItem item = pois.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getSnippet());
            // Reads the holder's current adapter position at click time, so the tap returns the
            // right place after rows shift.
            holder.itemView.setOnClickListener(v -> finishWith("poi", pois.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return pois.size();
        }
    }
}
