/*
 * Screen reached with an evaluation id: its button opens that evaluation's detail, and below it a
 * grid of recommended products is loaded. doBusiness requests one page of recommendations. A
 * usable response is handed to recommondProductsResult, which builds a two-column grid, and the
 * same list is then saved to the local cache.
 */
package com.netease.nim.yunduo.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.netease.nim.yunduo.view.MyGridLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentSuccessActivity extends BaseActivity {

    private String id;

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.recommend_product_recycler)
    RecyclerView recommendProductRecyclerView;
    @BindView(R.id.btn_comment)
    TextView btn_comment;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        id = getIntent().getStringExtra("id");
        img_head_left.setOnClickListener(v -> finish());
        btn_comment.setOnClickListener(view -> {
            // The id received by this screen is forwarded, so the detail screen loads that same
            // evaluation.
            Intent intent = new Intent(this, CommentDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
        Map<String, Object> paramMap = new HashMap<>();
        // Paging values are sent as integers here, asking for one page of up to 100 products.
        paramMap.put("pageNum", 1);
        paramMap.put("pageSize", 100);
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/center/v0/recommondProducts/app", paramMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Data counts as usable only when the code is "0" and the payload is neither empty
                // nor the literal "[]"; anything else leaves the grid empty.
                if (code.equals("0") && !TextUtils.isEmpty(data.getData()) && !data.getData().equals("[]")) {
                    // The payload is a JSON object whose "list" field holds the products; fastjson
                    // reads it and GsonUtil converts that field to beans.
                    JSONObject jsonObject = JSONObject.parseObject(data.getData());
                    List<SearchProductBean> productBeans = GsonUtil.changeGsonToList(jsonObject.getString("list"), SearchProductBean.class);
                    // A null conversion result skips both showing the grid and caching.
                    if (productBeans != null) {
                        recommondProductsResult(productBeans);
                        LocalCacheUtils.saveCacheData("mine_recommend_product", productBeans);
                    }
                }
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * 推荐的商品
     */
    public void recommondProductsResult(List<SearchProductBean> productBeans) {
        if (productBeans != null) {
            // A new grid manager and adapter are created on each call, replacing whatever the
            // RecyclerView held before.
            MyGridLayoutManager mGrigLayoutManager = new MyGridLayoutManager(this, 2);
            recommendProductRecyclerView.setLayoutManager(mGrigLayoutManager);

            final SuperRcvAdapter<SearchProductBean> mRecommondProductAdapter =
                    new SuperRcvAdapter<SearchProductBean>(productBeans, getActivity()) {
                        @Override
                        public SuperRcvHolder generateCoustomViewHolder(int viewtype) {
                            // Every view type gets the same holder, in its WHITE style, inflated
                            // from the image-and-text item layout.
                            return new CartRecommendProductHolder(CommentSuccessActivity.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.WHITE, inflate(R.layout.item_img_desc_text));
                        }
                    };
            recommendProductRecyclerView.setAdapter(mRecommondProductAdapter);
            // Nested scrolling is turned off, so the grid does not take part in a parent's nested
            // scrolling.
            recommendProductRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {

    }

}
