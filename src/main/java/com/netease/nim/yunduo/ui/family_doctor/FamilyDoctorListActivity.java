/*
 * Lists doctors page by page on top of BaseListActivity. getData starts an asynchronous request
 * through loadDoctors, and its callback advances pageNo and passes the merged rows to setmData.
 * The two static helpers receive the request object, url and callbacks as parameters, so they keep
 * no activity state. Signing from a row resets pageNo to 1 before reloading, so the refreshed list
 * replaces the shown rows rather than extending them.
 */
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
    /**
     * One request object serves both the page loads and the sign taps.
     */
    private final BasePostRequest basePostRequest = new BasePostRequest();

    @Override
    public int bindLayout() {
        return super.bindLayout();
    }

    @Override
    protected void initView() {
        super.initView();
        ((SignedFamilyDoctorListAdapter) adapter).setOnClickListener(rowTap(basePostRequest, CommonNet.FDOCTOR_SIGN, () -> {
            // Resetting to 1 makes loadDoctors drop the old rows; if pageNo were left at, say, 3,
            // the fresh page would be appended after the rows already shown.
            pageNo = 1;
            getData();
        }));
    }

    @Override
    protected List<FamilyDoctorForHomeBean> getData() {
        // pageNo is passed by value, so the increment in the callback only affects the next
        // getData call; a non-"0000" answer never reaches the callback, so the same page is asked
        // for again next time.
        loadDoctors(basePostRequest, CommonNet.FDOCTOR_NEARBYS, pageNo, pageSize, adapter, rows -> {
            pageNo++;
            setmData(rows);
        });
        // Rows arrive later through setmData, so this method returns nothing useful here.
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new SignedFamilyDoctorListAdapter(this);
    }

    /**
     * A row tap asks url about that doctor (doctorId) and shows the answer's message; on "0000"
     * reload reads the list again.
     */
    static SignedFamilyDoctorListAdapter.OnItemClickListener rowTap(BasePostRequest request, String url, Runnable reload) {
        return new SignedFamilyDoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                Map<String, String> params = new HashMap<>();
                params.put("doctorId", ((FamilyDoctorForHomeBean) object).getUuid());
                request.requestString(url, params, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        // The message is shown for any code, whether the sign succeeded or not.
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        if ("0000".equals(code)) {
                            reload.run();
                        }
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Long presses are not consumed.
                return false;
            }
        };
    }

    /**
     * Asks url for one page of doctors (data.doctorList) and hands shown the rows to show: after
     * the ones the adapter shows when it is a later page. An answer other than "0000"
     * shows its message.
     */
    static void loadDoctors(BasePostRequest request, String url, int pageNo, int pageSize, BaseAdapter shownRows,
                            Consumer<List<FamilyDoctorForHomeBean>> shown) {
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
                List<FamilyDoctorForHomeBean> rows = new ArrayList<>();
                // Example: with 10 rows shown and pageNo 2, rows starts with those 10 and the new
                // page follows; on page 1 it starts empty.
                if (pageNo > 1) {
                    rows.addAll(shownRows.mItems);
                }
                JSONArray page = JSON.parseObject(data).getJSONArray("doctorList");
                // A missing doctorList leaves only the earlier rows, but shown still runs, so the
                // caller still advances its page.
                if (page != null) {
                    rows.addAll(page.toJavaList(FamilyDoctorForHomeBean.class));
                }
                shown.accept(rows);
            }
        });
    }
}
