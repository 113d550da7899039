package com.netease.nim.yunduo.ui.family_doctor;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.adapter.SignedFamilyDoctorListAdapter;
import com.netease.nim.yunduo.author.bean.FamilyDoctorForHomeBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The family doctors the user can sign with (getFamilyDoctors, paged); a row tap signs that doctor
 * and the list is read again.
 */
public class FamilyDoctorListActivity extends BaseListActivity<FamilyDoctorForHomeBean> {
    private final BasePostRequest basePostRequest = new BasePostRequest();

    @Override
    public int bindLayout() {
        return super.bindLayout();
    }

    @Override
    protected void initView() {
        super.initView();
        ((SignedFamilyDoctorListAdapter) adapter).setOnClickListener(new SignedFamilyDoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                Map<String, String> params = new HashMap<>();
                params.put("doctorId", ((FamilyDoctorForHomeBean) object).getUuid());
                basePostRequest.requestString(CommonNet.FDOCTOR_SIGN, params, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        if ("0000".equals(code)) {
                            pageNo = 1;
                            getData();
                        }
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    @Override
    protected List<FamilyDoctorForHomeBean> getData() {
        loadDoctors(basePostRequest, CommonNet.FDOCTOR_NEARBYS, pageNo, pageSize, this::showPage);
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new SignedFamilyDoctorListAdapter(this);
    }

    /** Shows a page of doctors after the pages already shown. */
    private void showPage(List<FamilyDoctorForHomeBean> page) {
        List<FamilyDoctorForHomeBean> rows = new ArrayList<>();
        if (pageNo > 1) {
            rows.addAll(adapter.mItems);
        }
        rows.addAll(page);
        pageNo++;
        setmData(rows);
    }

    /**
     * Asks url for one page of doctors (data.doctorList) and hands it to shown; an answer other
     * than "0000" shows its message.
     */
    static void loadDoctors(BasePostRequest request, String url, int pageNo, int pageSize, Consumer<List<FamilyDoctorForHomeBean>> shown) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        request.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (!"0000".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    return;
                }
                JSONArray page = JSON.parseObject(data).getJSONArray("doctorList");
                shown.accept(page == null ? new ArrayList<>() : page.toJavaList(FamilyDoctorForHomeBean.class));
            }
        });
    }
}
