/*
 * Step-by-step picker for an address across four levels. The top grid, with four columns, shows
 * the entries chosen so far. The bottom list shows candidates for the current level, fetched by
 * getArea. Picking at levels 0–2 records the choice and loads the next level. Picking at level 3
 * returns all chosen entries to the caller under "model" and closes. The caller's "uuid" extra is
 * sent with every request.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectAddressBottomAdapter;
import com.netease.nim.yunduo.adapter.SelectAddressTopAdapter;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName SelectAddressActivity
 * @Description 地址选择Activity
 */

public class SelectAddressActivity extends BaseActivity implements SelectAddressTopAdapter.OnAddressItemClickListener, SelectAddressBottomAdapter.OnItemClickListener {

    @BindView(R.id.rv_select_address_detail)
    RecyclerView topRecyclerView;

    @BindView(R.id.rv_select_address)
    RecyclerView bottomRecyclerView;
    @BindView(R.id.img_head_left)
    ImageView leftImg;

    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    private SelectAddressTopAdapter topAdapter;
    private SelectAddressBottomAdapter bottomAdapter;
    private String userUuid;
    /**
     * Indexed by level position, so only positions 0–3 are valid; a larger one would throw
     * ArrayIndexOutOfBoundsException in getArea.
     */
    private final String[] types = {"","city","region","street" };

    @Override
    public int bindLayout() {
        return R.layout.activity_select_detail;
    }

    /**
     * Records the choice at its level, then either loads the next level or finishes. For example,
     * a pick at position 1 calls getArea with 2, which sends "region"; a pick at position 3 ends
     * the flow.
     */
    @Override
    public void addressSelect(DialogListBean bean, int position) {
        topAdapter.setModel(bean,position);
        if(position < 3) {
            getArea(bean,position + 1);
        }else {
            // The result reuses the launching intent, so the caller's own extras come back
            // alongside "model".
            ArrayList<DialogListBean> selectAddress = topAdapter.getSelectAddress();
            Intent intent = getIntent();
            intent.putParcelableArrayListExtra("model",selectAddress);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Skips the request when the bottom list already shows that level. The level is updated only
     * after a successful load, so a failed request allows a retry.
     */
    @Override
    public void addAddress(DialogListBean bean,int position) {
        if(bottomAdapter.getAreaType() != position) {
            getArea(bean,position);
        }
    }

    /**
     * Unlike addAddress, always reloads, even for the level already shown.
     */
    @Override
    public void changeAddress(DialogListBean bean, int position) {
        getArea(bean,position);
    }

    @OnClick(R.id.img_head_left)
    public void onViewClick(View view) {
        finish();
    }
    @Override
    public void doBusiness(Context mContext) {
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setText("选择地址");

        // Four columns, one per address level.
        topRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        topAdapter = new SelectAddressTopAdapter(this);
        topAdapter.setOnAddressItemClickListener(this);
        topRecyclerView.setAdapter(topAdapter);

        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        bottomRecyclerView.addItemDecoration(divider);
        bottomAdapter = new SelectAddressBottomAdapter();
        bottomAdapter.setOnItemClickListener(this);
        bottomRecyclerView.setAdapter(bottomAdapter);

        initData();

    }

    @Override
    public void onDestroyView() {

    }

    private void initData() {
        // Must be read before the first request, because getArea sends it as showCustomerUuid.
        userUuid = getIntent().getStringExtra("uuid");
        // The first load has no parent entry, so it uses position 0 and an empty AreaId.
        getArea(null,0);
    }

    /**
     * Posts the customer id, the level name for position and the parent's uuid as AreaId. On
     * success it replaces the bottom list with that level's entries; in any other case it shows a
     * toast and leaves the list unchanged.
     */
    private void getArea(DialogListBean bean, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("showCustomerUuid", userUuid);
        params.put("requestType", types[position]);
        if(bean != null) {
            params.put("AreaId",bean.getUuid());
        }else {
            params.put("AreaId","");
        }
        BasePostRequest request = new BasePostRequest();
        request.requestString("https://new.appserver.example/api/appinteface/apptopmanagercontroller/getArea", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        JSONObject obj = JSON.parseObject(result);
                        // The outer response is parsed with fastjson, and only its "list" field is
                        // converted to beans through GsonUtil.
                        List<DialogListBean> list = GsonUtil.changeGsonToList(obj.getString("list"), DialogListBean.class);
                        // The level is set before the models so that later taps are reported
                        // against the newly shown level.
                        bottomAdapter.setAreaType(position);
                        bottomAdapter.setModels(list);
                    }else {
                        // The success code came with an empty result, so the server message is
                        // shown briefly.
                        ToastUtils.showShort(AppGlobals.getsApplication(), message);
                    }
                } else {
                    // Any other code shows the server message as a long toast.
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String error, String showMsg) {
                // Network-level failures show the error text; showMsg is not used.
                ToastUtils.showShort(AppGlobals.getsApplication(), error);
            }
        });
    }
}
