/*
 * Shows a paged list of the user's product evaluations. Each evaluation is flattened into a store
 * row, one goods row per product, and a divider. doBusiness wires the back button, the H5 page
 * opened from the right title text, and the refresh and load-more handlers, then makes the first
 * request. Every request goes through requestCommentData, which takes its parameters from
 * getMapValue and appends or replaces rows in datas, the list the adapter shares. The pageNum
 * field carries the paging state between calls: a refresh or a matching activity result resets it
 * to "0", and each non-empty response advances it by one.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.GsonInstrumentation;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;
import com.netease.nim.yunduo.ui.comment.entity.CommentDivideEntity;
import com.netease.nim.yunduo.ui.comment.entity.CommentGoodEntity;
import com.netease.nim.yunduo.ui.comment.entity.CommentStoreEntity;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class CommentCenterActivity extends BaseActivity {

    private BasePostRequest basePostRequest;

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.comment_list)
    RecyclerView comment_list;
    /**
     * Backing list handed to the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private ArrayList<BaseMultiItemEntity> datas = new ArrayList<>();
    private CommentCenterAdapter adapter;
    /**
     * Page index sent to the server as a string; starting at "0", the first page is requested with
     * 0, the next with 1, and so on.
     */
    private String pageNum = "0";
    private String pageSize = "10";
    /**
     * Optional filter read from the launching Intent; when it is null or empty, getMapValue sends
     * the request without it.
     */
    private String orderId = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_center;
    }

    @Override
    public void doBusiness(Context context) {
        orderId = getIntent().getStringExtra("orderId");
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        img_head_left.setOnClickListener(v -> finish());
        title_right_text.setOnClickListener(view -> GoToH5PageUtils.startWithReferer(mContext, "https://h5.shop.example/user/comment/rule?source=app", "1"));
        basePostRequest = new BasePostRequest();
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the success handler clear the old rows
                // instead of appending to them.
                pageNum = "0";
                requestCommentData();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses pageNum, which the previous successful page already advanced.
                requestCommentData();
            }
        });
        adapter = new CommentCenterAdapter(datas);
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        comment_list.setAdapter(adapter);
        requestCommentData();
    }

    private void requestCommentData() {
        HashMap<String, Object> map = getMapValue();
        basePostRequest.requestPost("https://new.shop.example/api/evaluation/v0/evaluationsWithOrder/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String status, String msg) {
                smart_refresh.finishRefresh();
                smart_refresh.finishLoadMore();
                Gson gson = new Gson();
                CommentInCenter commentCenter;
                // A freshly built Gson always passes this check, so parsing goes through
                // GsonInstrumentation.fromJson.
                if (gson instanceof Gson) {
                    commentCenter = GsonInstrumentation.fromJson(gson, content, CommentInCenter.class);
                } else {
                    commentCenter = gson.fromJson(content, CommentInCenter.class);
                }
                // An empty list changes nothing: rows are kept and pageNum is not advanced, so a
                // refresh that returns no items leaves the previous rows on screen.
                if (commentCenter.list.size() > 0) {
                    // Page "0" means a fresh load, so existing rows are dropped before the new
                    // ones are added.
                    if ("0".equals(pageNum)) {
                        datas.clear();
                    }
                    pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
                    // Example: two evaluations with three products and one product yield 1+3+1 and
                    // 1+1+1 rows, eight in total, appended in server order.
                    for (CommentInCenter.CenterComment comment : commentCenter.list) {
                        datas.add(new CommentStoreEntity(comment));
                        for (CommentInCenter.ProductInfo productInfo : comment.productInfo) {
                            datas.add(new CommentGoodEntity(productInfo, comment));
                        }
                        datas.add(new CommentDivideEntity());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // On failure both indicators are stopped and marked as failed.
            @Override
            public void requestFail(String status, String msg) {
                smart_refresh.finishRefresh(false);
                smart_refresh.finishLoadMore(false);
            }
        });
    }

    /**
     * Builds a new map for every request from the current fields; customerUuid comes from the
     * "sp_user" preferences and type is always "PRODUCT".
     */
    @NotNull
    private HashMap<String, Object> getMapValue() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", "PRODUCT");
        if (!TextUtils.isEmpty(orderId)) {
            map.put("orderId", orderId);
        }
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 100 that ended in RESULT_OK reloads the list from the
        // first page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            pageNum = "0";
            requestCommentData();
        }
    }

    @Override
    public void onDestroyView() {

    }
}
