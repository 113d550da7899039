/*
 * Shows one page of product brands for a category in a three-column grid. newInstance stores the
 * category id and a page index in the fragment's arguments. initView reads them back, attaches an
 * empty adapter, then calls getBrand. getBrand posts the query and fills the adapter from the
 * parsed JSON reply.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthBrandAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.HealthBrandModel;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;

/**
 * Describe:品牌档案页
 */
public class HealthBrandFragment extends BaseFragment{
    @BindView(R.id.rv_health_brand)
    RecyclerView recyclerView;

    private HealthBrandAdapter adapter;

    /**
     * Page index read from the arguments and sent as pageNo. It stays 0 when there are no
     * arguments.
     */
    private int position;
    private String categoryUuid;
    @Override
    public void DetoryViewAndThing() {

    }

    public static HealthBrandFragment newInstance(String uuid, int position){
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("uuid", uuid);
        HealthBrandFragment fragment = new HealthBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_brnad;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // Without arguments, categoryUuid stays null and position stays 0, and getBrand still runs
        // with those values.
        if(arguments != null){
            position = arguments.getInt("position");
            categoryUuid = arguments.getString("uuid");
        }
        adapter = new HealthBrandAdapter(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        getBrand(categoryUuid,position);
    }

    /**
     * Sends categoryUuid, pageNo and a fixed page size of 12 as string form fields. For uuid "a1"
     * and index 2, the map holds categoryUuid=a1, pageNo=2 and pageShow=12.
     */
    public void getBrand(String uuid,int index){
        String url = "https://health-api.example/api/appinteface/apphealthexamination/getProductBrandModelList";
        HashMap<String,String> map=new HashMap<>();
        map.put("categoryUuid", uuid);
        map.put("pageNo", String.valueOf(index));
        map.put("pageShow", "12");

        BasePostRequest basePostRequest = new BasePostRequest();
        basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String statecode, String message) {
                // The reply comes back through a callback, so the view may already be gone by
                // then. A null recyclerView ends the handler.
                if (recyclerView == null) {
                    return;
                }
                HealthBrandModel brandModel = GsonUtil.changeGsonToBean(json,HealthBrandModel.class);
                adapter.setModels(brandModel.brandModels);

            }

            // Failures are ignored, which leaves the grid as it was.
            @Override
            public void requestFail(String code, String message) {

            }
        });
    }
}
