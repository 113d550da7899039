/*
 * Shows a paged list of training videos with pull-to-refresh and load-more. pageNo is shared by
 * both gestures and the initial load. It decides which page is requested and whether the reply
 * replaces or extends the adapter's data, and it advances only after a successful reply. Tapping a
 * course opens the video player when the course is free or already bought; otherwise it opens the
 * purchase page in BrowserActivity.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.HashMap;
import java.util.List;

public class MoreTrainListActivity extends BaseActivity implements TrainHomeListAdapter.OnItemClickListener {

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @BindView(R.id.img_head_left)
    ImageView ivLeft;

    @BindView(R.id.rv_more_train)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_more_train)
    PtrClassicFrameLayout refreshLayout;

    private TrainHomeListAdapter trainListAdapter;

    /**
     * Zero-based page to request next. 0 means the reply replaces the list; any other value means
     * it is appended.
     */
    private int pageNo = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_more_train_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvTitle.setText("培训");
        ivLeft.setVisibility(View.VISIBLE);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));

        // The adapter starts without data and is filled by the first reply.
        trainListAdapter = new TrainHomeListAdapter(this, null);
        trainListAdapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(trainListAdapter);

        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page 0, so the reply replaces the list instead of
                // appending to it.
                pageNo = 0;
                getTrainList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getTrainList();
            }
        });

        // Initial load of page 0.
        getTrainList();
    }



    @OnClick({R.id.img_head_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
        }
    }

    /**
     * Requests page pageNo with ten items per page.
     */
    private void getTrainList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageShow", "10");
        new BasePostRequest().requestString("https://app.example/api/appinterface/appvideocontroller/getNewZhiBoListByPaging", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Skips all UI updates when the bound views are no longer present.
                if (recyclerView == null) {
                    return;
                }
                List<TrainHomeBean> listHome = GsonUtil.changeGsonToList(data, TrainHomeBean.class);
                // After the first success pageNo is 1, so each load-more appends page 1, then page
                // 2, and so on.
                if (pageNo == 0) {
                    refreshLayout.refreshComplete();
                    trainListAdapter.setModel(listHome);
                } else {
                    refreshLayout.loadMoreComplete(true);
                    trainListAdapter.insertModel(listHome);
                }
                // Only a successful reply advances the page.
                pageNo++;
            }

            @Override
            public void requestFail(String failMessage, String code) {
                if (recyclerView == null) {
                    return;
                }
                ToastUtils.showShort(failMessage);

                // A failure stops whichever indicator is active and keeps pageNo, so the next
                // attempt asks for the same page.
                if (pageNo == 0) {
                    refreshLayout.refreshComplete();
                } else {
                    refreshLayout.loadMoreComplete(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onItemClick(View v, Object data, int pos) {
        TrainHomeBean model = (TrainHomeBean) data;
        if (model != null) {
            // A null or zero price counts as free and goes straight to the player, with request
            // code 3.
            if (model.getPrice() == null || model.getPrice() == 0) {//免费课程
                Intent intent = new Intent(this, TrainVideoPlayActivity.class);
                intent.putExtra("model", model);
                startActivityForResult(intent, 3);
            } else {//付费课程
                // A paid course opens the player only when buyState passes StringUtil.isNotNull
                // and is not "false"; every other case opens the purchase page for the course's
                // uuid.
                if (StringUtil.isNotNull(model.getBuyState())) {

                    if (model.getBuyState().equals("false")) {
                        BrowserActivity.open("https://app.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid());
                    } else {
                        Intent intent = new Intent(this, TrainVideoPlayActivity.class);
                        intent.putExtra("model", model);
                        startActivityForResult(intent, 3);
                    }

                } else {
                    BrowserActivity.open("https://app.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid());
                }

            }
        }
    }
}
