/*
 * Lists a store's products in a two-column grid. newInstance stores the org type and uuid as
 * arguments, and initView reads them back, sets up the adapter and requests one page. Tapping a
 * product opens the store's product page in the in-app browser. The argument keys "type" and
 * "uuid" must match in both places.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreAllAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.HashMap;

public class StoreNewFragment extends BaseFragment implements StoreAllAdapter.OnItemClickListener {

    @BindView(R.id.rv_store_new)
    RecyclerView recyclerView;
    @BindView(R.id.status_store_new)
    MultiStatusLayout statusLayout;

    private StoreAllAdapter adapter;
    private String orgType, orgUuid;
    /**
     * Starts at 1 and nothing here changes it, so each request asks for page 1.
     */
    private int nowPage = 1;

    public static StoreNewFragment newInstance(String orgType, String orgUuid) {
        Bundle args = new Bundle();
        args.putString("type", orgType);
        args.putString("uuid", orgUuid);
        StoreNewFragment fragment = new StoreNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_new;
    }

    @Override
    public void initView(View layoutView, Bundle mSavedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle!=null){
            orgUuid=bundle.getString("uuid");
            orgType=bundle.getString("type");
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new StoreAllAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The content view is shown before the request returns.
        statusLayout.showContent();
        getStoreModels();
    }

    public void getStoreModels() {
        // Asks for 20 items with an empty keyword, so the list is not filtered by search text.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(nowPage));
        params.put("pageShow", "20");
        params.put("keyword", "");
        params.put("orgType", orgType);
        params.put("orgUuid", orgUuid);
        BasePostRequest.requestGet("https://app-server.example/api/appinterface/appsuppliercontroller/searchSupplierProductList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String method, String code) {
                // the view may already be gone when the response arrives
                if (recyclerView == null) {
                    return;
                }
                // The parsed product list is handed to the adapter as it is.
                StoreAllProductResponse response = GsonUtil.changeGsonToBean(result, StoreAllProductResponse.class);
                adapter.setModels(response.supplierProductList);

            }

            @Override
            public void requestFail(String result, String method) {
                if (recyclerView == null) {
                    return;
                }
                // Shows the failure text from the request as a toast.
                ToastUtils.showShort(result);
            }
        });
    }

    @Override
    public void productClick(StoreAllProductModel model) {
        // The link joins the base path, the product uuid and the org query. For product uuid p1,
        // type 2 and uuid u9, the link ends in toStoreProduct/p1?orgType=2&orgUuid=u9.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s", "https://app-server.example/api/", model.product.uuid, orgType, orgUuid));
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
