/*
 * Shows one category's goods in a grid and reports the grid's height, counting two items per row,
 * to other parts of the home screen. getInstance stores the category id and tab position as
 * arguments, and initView reads them back and calls requestGoodCategory. The success callback
 * parses the JSON into HomeGoodsBean items and passes them to setGoodCategoryListData, which
 * installs a new MyGridViewAdapter and posts message 1001 after 1200 ms. The handler then computes
 * getItemHeight and posts a HomeCategoryHeight event through EventBusUtils, and onDestroy drops
 * pending messages and stores "0" under the category id.
 */
package com.netease.nim.yunduo.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.view.listview.MyGridView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCategoryFragment extends BaseFragment {

    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private int position = -1;
    private final String TAG = "HomeCategoryFragment";
    private int itemHeight;
    private String categoryId;
    private MyGridViewAdapter myGridViewAdapter;
    private List<HomeGoodsBean> dataList;
    /**
     * Only message 1001 is handled, and any exception from building or posting the event is caught
     * and printed so it does not crash the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    try {
                        EventBusUtils.homeCategoryHeight(new HomeCategoryHeight(getItemHeight(),categoryId,position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    MyGridView gv_home_category_list;
    private BasePostRequest basePostRequest;

    public HomeCategoryFragment() {
    }

    /**
     * Use this factory rather than the bare constructor, because initView reads the values back
     * from the bundle under the keys "categoryId" and "position".
     */
    public static HomeCategoryFragment getInstance(int position, String s) {
        HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", s);
        args.putInt("position", position);
        homeCategoryFragment.setArguments(args);
        return homeCategoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        gv_home_category_list = (MyGridView) view.findViewById(R.id.gv_home_category_list);
        // Runs after the grid field is assigned, so the adapter installed later has a view to
        // attach to.
        initView();
    }

    @Override
    public void DetoryViewAndThing() {

    }

    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString("categoryId");
            position = bundle.getInt("position");
        }
        requestGoodCategory(categoryId);
    }

    /**
     * 根据传递过来的categoryId请求数据
     */
    public void requestGoodCategory(String categoryId) {
        // When no customer uuid is stored, the request is skipped, so the grid stays empty and no
        // height event is sent.
        String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (token == null || token.isEmpty()) {
            return;
        }
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        Map<String, String> params = new HashMap<>();
        params.put("categoryUuid", categoryId);
        basePostRequest.requestString("https://shop.example/api/index/v0/homeGoodsList/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                List<HomeGoodsBean> list = GsonUtil.changeGsonToList(response,HomeGoodsBean.class);
                setGoodCategoryListData(list);
            }

            // Failures are ignored, with no retry and no height event.
            @Override
            public void requestFail(String response, String message) {
            }
        });
    }

    /**
     * 返回商品子列表中的item的高度
     */
    public int getItemHeight() {
        if (myGridViewAdapter != null && dataList != null) {
            // The row count is the item count divided by two, rounded up. For example, 5 items at
            // 200 px each give 5/2 = 2 rows (400 px) plus 5%2 = 1 extra row (200 px), for 600 px
            // in total.
            itemHeight = (dataList.size() / 2) * (myGridViewAdapter.getItemHeightPx()) + dataList.size() % 2 * myGridViewAdapter.getItemHeightPx();
        }
        // Without an adapter or data this returns the last stored value, which is 0 before any
        // load.
        return itemHeight;
    }

    /***
     * 设置商品列表数据
     */
    private void setGoodCategoryListData(List<HomeGoodsBean> list) {
        // A null list from the parser keeps the previous data, while an empty list installs an
        // empty adapter and later reports a height of 0.
        if (list == null) {
            return;
        }
        this.dataList = list;
        myGridViewAdapter = new MyGridViewAdapter(getActivity(), list);
        try {
            if (gv_home_category_list != null) {
                gv_home_category_list.setAdapter(myGridViewAdapter);
            }
            if (handler != null) {
                // This is skipped once onDestroy has nulled the handler, so a response that
                // arrives after destroy posts no event.
                handler.sendEmptyMessageDelayed(1001, 1200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The category id itself is the preference key, and its value is reset to "0" on destroy.
        SharedPreferencesUtil.put(getActivity(), categoryId, "0");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
