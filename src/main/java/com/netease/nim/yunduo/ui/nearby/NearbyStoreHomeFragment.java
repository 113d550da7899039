/*
 * Shows a store's products in a two-column grid and opens a product's page in the in-app browser
 * when one is tapped. The owner pushes data in through setOrg and setModels, and the products can
 * arrive before initView has built the adapter. setModels therefore always keeps the list in
 * pendingModels, and initView replays it once the list view exists. DetoryViewAndThing drops the
 * adapter, which sends later setModels calls back to the pending path.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreDetailAdapter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

/**
 * "Home" tab of the store page: the store's featured products, handed in by StoreDetailActivity
 * (setOrg, setModels) once the store detail has loaded; a tap opens the product page.
 */
public class NearbyStoreHomeFragment extends BaseFragment implements StoreDetailAdapter.OnItemClickListener {

    /**
     * Null until initView runs and again after DetoryViewAndThing; setModels uses that null to
     * decide whether it can show the list now.
     */
    private StoreDetailAdapter adapter;
    /**
     * The last list given to setModels, kept so that a rebuilt view shows it again.
     */
    private List<NearbyStoreModel.GoodsModel> pendingModels;
    private String orgType;
    private String orgUuid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_store_home);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoreDetailAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Products that arrived before the view existed are shown now.
        if (pendingModels != null) {
            adapter.setModels(pendingModels);
        }
    }

    /**
     * Stored only to fill the orgType and orgUuid query parameters of the product page address in
     * productClick.
     */
    public void setOrg(String orgType, String orgUuid) {
        this.orgType = orgType;
        this.orgUuid = orgUuid;
    }

    /** Shows the products now, or once the view exists when it does not yet. */
    public void setModels(List<NearbyStoreModel.GoodsModel> models) {
        if (adapter == null) {
            pendingModels = models;
        } else {
            pendingModels = models;
            adapter.setModels(models);
        }
    }

    @Override
    public void productClick(NearbyStoreModel.GoodsModel model) {
        // Builds the product page address from the base path, the product's main uuid and the
        // store's type and uuid; e.g. product uuid p1, orgType S and orgUuid o9 give
        // ".../toStoreProduct/p1?orgType=S&orgUuid=o9".
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s",
                "https://app-server.example/api/", model.getProductMain().getUuid(), orgType, orgUuid));
    }

    @Override
    public void DetoryViewAndThing() {
        // After this, setModels only stores the list until initView builds a new adapter.
        adapter = null;
    }
}
