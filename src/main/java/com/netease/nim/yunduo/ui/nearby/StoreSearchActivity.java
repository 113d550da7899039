/*
 * Searches one store's products by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more. open() puts the store's uuid and type into the launching intent,
 * and doBusiness binds the views, reads those extras through initIntent and sends the first
 * request. Each trigger (the keyboard search key, the search icon, a pull-down or a load-more)
 * sets the shared nowPage counter and then calls getStoreProduct. That method's callbacks close
 * whichever spinner is running and then either replace or append the adapter rows, depending on
 * nowPage. Tapping a row opens the product page in BrowserActivity with the store identifiers
 * attached.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.nearby.adapter.StoreProductAdapter;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductModel;
import com.netease.nim.yunduo.ui.nearby.model.StoreAllProductResponse;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;

/**
 * 搜索商品
 */
public class StoreSearchActivity extends BaseActivity implements View.OnClickListener, StoreProductAdapter.ItemClickListener {

    private BasePostRequest basePostRequest;
    private StoreProductAdapter adapter;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Identify the store; initIntent reads both from the intent extras, and both are sent with
     * every search and every product page.
     */
    private String orgUuid, orgType;
    /**
     * Page number sent as pageNo. It starts at 1, load-more increments it, and every new search or
     * refresh resets it to 1.
     */
    private int nowPage = 1;
    private EditText etSearch;

    /**
     * Starts the screen from the application context, so no Activity reference is needed; the
     * extra keys "uuid" and "type" must match the keys initIntent reads.
     */
    public static void open(String orgType, String orgUuid){
        Intent openIntent = new Intent(Utils.getApp(), StoreSearchActivity.class);
        openIntent.putExtra("uuid",orgUuid);
        openIntent.putExtra("type",orgType);
        ActivityUtils.startActivity(openIntent);
    }
    @Override
    public void doBusiness(Context mContext) {
        etSearch = findViewById(R.id.et_store_search);
        refreshLayout = findViewById(R.id.refresh_store_search);
        RecyclerView recyclerView = findViewById(R.id.rv_store_search);
        findViewById(R.id.img_head_left).setOnClickListener(this);
        findViewById(R.id.iv_store_search).setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, starting again at page 1;
                // returning false for other actions leaves them to the default handling.
                if(actionId ==EditorInfo.IME_ACTION_SEARCH){
                    nowPage = 1;
                    getStoreProduct();
                    return  true;
                }

                return  false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreProductAdapter(this);
        adapter.setItemClickListener(this);
        // The list is given the wrapping adapter, while row data still goes to the inner
        // StoreProductAdapter through setModels and insertModels.
        RecyclerAdapterWithHF mRecycleViewWithFooterAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(mRecycleViewWithFooterAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));

        recyclerView.addItemDecoration(itemDecoration);

        refreshLayout.setLoadMoreEnable(true);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull-down starts again from the first page; load-more below asks for the next.
                nowPage = 1;
                getStoreProduct();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                nowPage++;
                getStoreProduct();
            }
        });


        // initIntent must run before the first request because getStoreProduct sends orgType and
        // orgUuid; this first load uses whatever text the field holds, usually none.
        initIntent();
        getStoreProduct();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_store_search;
    }

    @Override
    public void itemProduct(StoreAllProductModel model) {
        // The product page address carries the product uuid plus the store's orgType and orgUuid
        // as query parameters.
        BrowserActivity.open(String.format("%sfront/supplierStore/toStoreProduct/%s?orgType=%s&orgUuid=%s", "https://shop.example/api/", model.product.uuid, orgType, orgUuid));
    }

    @Override
    public void onDestroyView() {
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_head_left:
                finish();
                break;
            case R.id.iv_store_search:
                // Tapping the search icon behaves like the keyboard search action.
                nowPage = 1;
                getStoreProduct();
                break;
        }
    }

    private void initIntent(){
        Intent intent = getIntent();
        orgUuid = intent.getStringExtra("uuid")  ;
        orgType = intent.getStringExtra("type");
    }

    /**
     * 查询商品搜索结果
     * keyword 查询关键字
     * pageNo  分页
     * pageShow 页大小
     **/
    public void getStoreProduct() {
        // Builds the query from current state: nowPage as pageNo, a fixed page size of 10, and the
        // field's current text as keyword. For example, after a fresh search and two load-mores,
        // pageNo is "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(nowPage));
        map.put("pageShow", "10");
        map.put("keyword", etSearch.getText().toString());
        map.put("orgType", orgType);
        map.put("orgUuid", orgUuid);
        BasePostRequest.requestGet("https://shop.example/api/appinterface/appsuppliercontroller/searchSupplierProductList",map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String code, String msg) {
                
                // Callbacks arrive after the request finishes; this returns without touching any
                // view if etSearch was never bound.
                if (etSearch == null) return;

                // Either spinner may be running, depending on which trigger started the request,
                // so each is checked and closed separately.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.loadMoreComplete(true);
                }

                // Parsed with GsonUtil; nowPage is read when the callback runs to decide whether
                // the rows replace or extend the list.
                StoreAllProductResponse response = GsonUtil.changeGsonToBean(result, StoreAllProductResponse.class);
                // The first page replaces the list; a later page is added after it.
                if (nowPage > 1) {
                    adapter.insertModels(response.supplierProductList);
                } else {
                    adapter.setModels(response.supplierProductList);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                
                if (etSearch == null) return;

                // A failed refresh closes its spinner and leaves the current rows shown, with
                // nowPage still at 1.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.loadMoreComplete(true);
                    // The page that failed is asked for again by the next load-more.
                    nowPage--;
                }

                // The server's message is shown as a short toast for every failure.
                ToastUtils.showShort(StoreSearchActivity.this, msg);


            }
        });
    }


}
