/*
 * Two-pane store page: the left list holds a fixed single-entry brand list, and the right list
 * shows the store's products fetched from the server. newInstance puts the org type and uuid into
 * the arguments. initView reads them back, sets up both RecyclerViews and sends the product
 * request through getStoreModels. Tapping a product opens a browser page whose path and query are
 * built from the product uuid and the same org type and uuid.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreBrandLeftAdapter;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreBrandRightAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreBrandFragment extends BaseFragment implements StoreBrandRightAdapter.OnItemClickListener {

    /**
     * Both lists are assigned by StoreBrandFragment_ViewBinding and set back to null when it
     * unbinds. The request callbacks treat a null leftRecyclerView as a sign that the view is
     * gone.
     */
    @BindView(R.id.rv_store_left)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rv_store_right)
    RecyclerView rightRecyclerView;

    /**
     * Read from the arguments in initView; if no arguments were set, both stay null and go into
     * the request and the product URL as null.
     */
    private String orgUuid, orgType;
    /**
     * Sent as pageNo; it starts at 1 and nothing here changes it, so each call asks for the first
     * page of 20 items.
     */
    private int nowPage = 1;

    private StoreBrandLeftAdapter leftAdapter;
    private StoreBrandRightAdapter rightAdapter;

    /**
     * The keys "type" and "uuid" must match the ones initView reads back.
     */
    public static StoreBrandFragment newInstance(String orgType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("type", orgType);
        bundle.putString("uuid", uuid);
        StoreBrandFragment storeBrandFragment = new StoreBrandFragment();
        storeBrandFragment.setArguments(bundle);
        return storeBrandFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_brand;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            orgUuid = bundle.getString("uuid");
            orgType = bundle.getString("type");
        }
        //左边品牌
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new StoreBrandLeftAdapter();
        leftRecyclerView.setAdapter(leftAdapter);
        //右边商品
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new StoreBrandRightAdapter(getContext());
        // The click listener is attached before the adapter is installed, so product taps work
        // from the first render.
        rightAdapter.setItemClickListener(this);
        rightRecyclerView.setAdapter(rightAdapter);

        leftAdapter.setModels(formatLeftModels());

        // The request goes out last because its success callback writes into rightAdapter, which
        // must already exist.
        getStoreModels();
    }

    /**
     * Sends a GET with page number, page size 20, an empty keyword and both org fields. On success
     * the parsed supplierProductList goes to rightAdapter; on failure the server message is shown
     * as a short toast.
     */
    public void getStoreModels(){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(nowPage));
        map.put("pageShow", "20");
        map.put("keyword", "");
        map.put("orgType",orgType);
        map.put("orgUuid",orgUuid);
        BasePostRequest.requestGet("https://shop.example/api/appinterface/appsuppliercontroller/searchSupplierProductList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String returnMsgs, String s1, String s2) {
                // The binding nulls leftRecyclerView when it is cleared, so a reply that arrives
                // after the view is gone is dropped instead of reaching the adapters.
                if(leftRecyclerView == null){
                    return;
                }
                StoreAllProductResponse response = GsonUtil.changeGsonToBean(returnMsgs, StoreAllProductResponse.class);
                rightAdapter.setModels(response.supplierProductList);
            }

            @Override
            public void requestFail(String msg, String code) {
                if(leftRecyclerView == null){
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The left pane is a fixed one-item list and is not loaded from the server.
     */
    private List<String> formatLeftModels(){
        List<String> left = new ArrayList<>();
        left.add("TCL");
        return left;
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void productClick(StoreAllProductModel model) {
        // Example: product uuid "p1", orgType "2" and orgUuid "o9" give the base prefix followed
        // by front/supplierStore/toStoreProduct/p1?orgType=2&orgUuid=o9.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s","https://shop.example/api/",model.product.uuid,orgType,orgUuid));
    }
}
