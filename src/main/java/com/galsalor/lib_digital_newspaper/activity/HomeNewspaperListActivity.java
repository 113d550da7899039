/*
 * Lists the articles of one newspaper issue in a RecyclerView. The issue number arrives as an
 * Intent extra set by statrNewspaperListActivity. initData uses it for the title and for an HTTP
 * request whose JSON array of articles becomes ItemBean rows. Item type 1 marks the first article
 * of each column, so the adapter shows the column title above it. Tapping a row routes to the
 * details activity with the article's id. initView must run before onListener, because onListener
 * registers the click handler on the adapter that initView creates.
 */
package com.galsalor.lib_digital_newspaper.activity;

import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.databinding.HomeItemNewspaperListBinding;
import com.galsalor.lib_digital_newspaper.databinding.HomeNewspaperListActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The articles of one newspaper issue, section by section (a section title above its first
 * article).
 */
public class HomeNewspaperListActivity extends MBaseActivity<HomeNewspaperListActivityBinding, Object> {
    /**
     * Extra key shared by the starter method and initData.
     */
    private static final String ISSUE_NO = "issueNo";
    private ArticleAdapter adapter;

    /**
     * issueNo may be null; initData then shows a generic title and sends an empty issueNo.
     */
    public static void statrNewspaperListActivity(Context context, String issueNo) {
        Intent intent = new Intent(context, HomeNewspaperListActivity.class);
        intent.putExtra(ISSUE_NO, issueNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.home_newspaper_list_activity;
    }

    @Override
    protected void createViewModel() {
    }

    @Override
    protected void initView() {
        adapter = new ArticleAdapter(this);
        dataBinding.rvNewspaperList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvNewspaperList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String issueNo = getIntent().getStringExtra(ISSUE_NO);
        // A null or empty issue number gives a generic title; otherwise the title includes the
        // number.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(issueNo) ? "数字报" : "经观数字报第" + issueNo + "期");
        Map<String, String> params = new HashMap<>();
        // A null number is sent as an empty string, not left out of the params.
        params.put("issueNo", issueNo == null ? "" : issueNo);
        new BaseHttpRequest().requestString("https://api.example/api/newspaper/v0/issueArticleList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Only codes "200" and "0" with non-null data are parsed; any other response adds
                // no rows.
                JSONArray list = ("200".equals(code) || "0".equals(code)) && data.getData() != null ? JSONArray.parseArray(data.getData()) : null;
                if (list == null) {
                    return;
                }
                // Starts as null, so the first article counts as a new column unless its own
                // column is also null, because TextUtils.equals treats two nulls as equal.
                String section = null;
                for (int i = 0; i < list.size(); i++) {
                    JSONObject article = list.getJSONObject(i);
                    ItemBean<JSONObject> item = new ItemBean<>();
                    // Example: columns A, A, B give types 1, 0, 1, so A's title shows above the
                    // first row and B's above the third.
                    String current = article.getString("column");
                    // the section title shows above the first article of each section
                    item.setItem_type(TextUtils.equals(section, current) ? 0 : 1);
                    section = current;
                    item.setObject(article);
                    // Each article is appended as soon as it is parsed; rows already in the
                    // adapter stay.
                    adapter.add(item);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        // an article of the issue opens in the article details screen
        adapter.setOnItemClickListener((holder, position) -> {
            Bundle bundle = new Bundle();
            // The cast holds because initData stores a JSONObject in every item; its "id" becomes
            // news_id for the details screen.
            bundle.putString("news_id", ((JSONObject) adapter.getItem(position).getObject()).getString("id"));
            // The target is named by a class-name string and resolved by ARouter at run time.
            ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
        });
    }

    /**
     * Makes the holder's dataBinding reachable by ArticleAdapter through binding().
     */
    static class ArticleHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<HomeItemNewspaperListBinding> {
        ArticleHolder(HomeItemNewspaperListBinding binding) {
            super(binding);
        }

        HomeItemNewspaperListBinding binding() {
            return dataBinding;
        }
    }

    /**
     * Uses one row layout for every item; the item type is read only in onInitView, to decide
     * whether the column header shows.
     */
    static class ArticleAdapter extends BaseRecyclerAdapter<ItemBean> {
        ArticleAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is not consulted, so column-start rows and ordinary rows share
            // home_item_newspaper_list.
            HomeItemNewspaperListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.home_item_newspaper_list, parent, false);
            return new ArticleHolder(binding);
        }

        @Override
        public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
            HomeItemNewspaperListBinding binding = ((ArticleHolder) holder).binding();
            JSONObject article = (JSONObject) itemBean.getObject();
            boolean first = itemBean.getItem_type() == 1;
            // Visibility is set both ways because a recycled holder may last have shown a row of
            // the other type.
            binding.llTitle.setVisibility(first ? View.VISIBLE : View.GONE);
            binding.tvListTitle.setText(article.getString("column"));
            binding.tvTitle.setText(article.getString("title"));
            binding.tvAuthor.setText(article.getString("author"));
            ImageUtils.setNormalImage(mContext, article.getString("image"), binding.ivCover);
        }
    }
}
