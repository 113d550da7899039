/*
 * Builds the store's product grid from one GET request carrying the current keyword and the store
 * type and uuid. initView reads the store from the arguments, sets up a two-column grid and
 * adapter, and makes the first request. setKeyword updates the shared keyword and repeats the
 * request once the adapter exists. Both callbacks check recyclerView, which DetoryViewAndThing
 * nulls, so a reply after view teardown is dropped. A product tap opens the in-app browser.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreAllAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;

/**
 * "All" tab of the store page: the store's products matching the search keyword (all of them for
 * an empty keyword), in a two-column grid; a tap opens the product page.
 */
public class NearbyStoreAllFragment extends BaseFragment implements StoreAllAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private StoreAllAdapter adapter;
    private String orgType, orgUuid;
    /**
     * Never null, because setKeyword maps null to an empty string; it is sent unchanged in each
     * request.
     */
    private String keyword = "";

    /**
     * Type and uuid travel in the arguments Bundle under "type" and "uuid", so they survive the
     * fragment being recreated.
     */
    public static NearbyStoreAllFragment newInstance(String orgType, String orgUuid) {
        Bundle args = new Bundle();
        args.putString("type", orgType);
        args.putString("uuid", orgUuid);
        NearbyStoreAllFragment fragment = new NearbyStoreAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_all;
    }

    @Override
    public void initView(View layoutView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orgUuid = bundle.getString("uuid");
            orgType = bundle.getString("type");
        }
        recyclerView = layoutView.findViewById(R.id.rv_store_all);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoreAllAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        getStoreModels();
    }

    /** Searches the store's products for keyword; before the view exists it is kept for then. */
    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        if (adapter != null) {
            getStoreModels();
        }
    }

    private void getStoreModels() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of up to 20 products is requested; no further pages are fetched.
        params.put("pageNo", "1");
        params.put("pageShow", "20");
        params.put("keyword", keyword);
        params.put("orgType", orgType);
        params.put("orgUuid", orgUuid);
        BasePostRequest.requestGet("https://app-server.example/api/appinterface/appsuppliercontroller/searchSupplierProductList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String method, String code) {
                if (recyclerView == null) {
                    return;
                }
                StoreAllProductResponse response = GsonUtil.changeGsonToBean(result, StoreAllProductResponse.class);
                // The parsed list replaces whatever the grid showed, so each keyword change shows
                // only its own results.
                adapter.setModels(response.supplierProductList);
            }

            @Override
            public void requestFail(String result, String method) {
                if (recyclerView == null) {
                    return;
                }
                ToastUtils.showShort(result);
            }
        });
    }

    @Override
    public void productClick(StoreAllProductModel model) {
        // Joins the server base path, the product uuid and the store type and uuid; for uuid p1,
        // type 2 and store s9 the path ends toStoreProduct/p1?orgType=2&orgUuid=s9.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s", "https://app-server.example/api/", model.product.uuid, orgType, orgUuid));
    }

    @Override
    public void DetoryViewAndThing() {
        recyclerView = null;
    }
}
