/*
 * Runs a keyword search on the VIP video service and shows the first page of 30 results in a
 * three-column grid. The search button, the keyboard's search action and a non-empty keyword extra
 * all call search. search reads the box, builds the query from VipVideoApi.params and sends it
 * through requestStringGet_vip. The answer is parsed by VideoFilterPresenter.parseList and
 * replaces the grid. tvEmpty shows when nothing comes back or the request fails.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.Map;

/**
 * Searches the VIP videos by keyword (extra "keyword" fills the box and searches at once); a
 * result opens its detail.
 */
public class SearchVideoActivity extends BaseActivity {
    private EditText etKeyword;
    private TextView tvEmpty;
    private SearchVideoResultShowAdapter adapter;
    /**
     * One request object is reused for every search on this screen.
     */
    private final BasePostRequest request = new BasePostRequest();

    public static void gotoSearchVideoActivity(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        // With a null keyword no extra is added, so the screen opens with an empty box and runs no
        // search.
        if (keyword != null) {
            intent.putExtra("keyword", keyword);
        }
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_video;
    }

    @Override
    public void doBusiness(Context mContext) {
        findViewById(R.id.iv_search_video_back).setOnClickListener(v -> finish());
        etKeyword = findViewById(R.id.et_search_video_keyword);
        tvEmpty = findViewById(R.id.tv_search_video_empty);
        RecyclerView list = findViewById(R.id.rlv_search_video_result);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SearchVideoResultShowAdapter(this);
        adapter.addOnItemClickListener(new ItemClickListener<VideoDetailBean>() {
            @Override
            public void onClick(int position, VideoDetailBean bean) {
                VideoDetailActivity.gotoVideoDetailActivity(SearchVideoActivity.this, bean.getSourceId(), bean.getVid(), bean.getChannelId());
            }
        });
        list.setAdapter(adapter);
        findViewById(R.id.tv_search_video_go).setOnClickListener(v -> search());
        etKeyword.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the search action is handled. Returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        String keyword = getIntent().getStringExtra("keyword");
        // The keyword is written into the box before search runs, because search reads the box
        // rather than the extra.
        if (!TextUtils.isEmpty(keyword)) {
            etKeyword.setText(keyword);
            search();
        }
    }

    private void search() {
        // The keyword is trimmed, so one made only of spaces counts as empty and nothing is sent.
        String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Only page 1 with 30 entries is requested; no later page is asked for here.
        Map<String, String> map = VipVideoApi.params("9", null);
        map.put("keyword", keyword);
        map.put("pageNo", "1");
        map.put("pageSize", "30");
        request.requestStringGet_vip(VipVideoApi.SEARCH, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                java.util.List<VideoDetailBean> found = VideoFilterPresenter.parseList(response);
                // An empty result clears the grid and shows the empty text below.
                adapter.setDatas(found);
                tvEmpty.setVisibility(found.isEmpty() ? TextView.VISIBLE : TextView.GONE);
            }

            @Override
            public void requestFail(String message, String code) {
                // On failure the grid is not cleared, so any earlier results remain while the
                // empty text is shown.
                tvEmpty.setVisibility(TextView.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
