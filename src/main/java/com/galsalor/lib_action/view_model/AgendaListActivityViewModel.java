/*
 * Loads the agenda entries for one agenda uuid through a GET to a proxy endpoint and posts them to
 * the base result LiveData as a map keyed "success" or "fail". setAgendaUuid must be called before
 * requestAgendaList, which reads the uuid back through getAgendaUuid; otherwise a null uuid is
 * sent.
 */
package com.galsalor.lib_action.view_model;

import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgendaListActivityViewModel extends BaseViewModel<List<AgendaListBean>> implements IAgendaViewModel {

    private String agendaUuid;
    private BaseHttpRequest baseHttpRequest;

    @Override
    public void setAgendaUuid(String customerUuid) {
        this.agendaUuid = customerUuid;
    }

    public AgendaListActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    @Override
    public void requestAgendaList() {
        Map<String, String> params = new HashMap<>();
        params.put("agendaUuid", getAgendaUuid());

        // The proxy call carries the target module and path in these headers rather than in the
        // URL.
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "topic-module");
        headers.put("real-path", "/public/activity/agendaList");

        baseHttpRequest.requestStringGet1("https://api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<AgendaListBean>> resultMap = new HashMap<>();

                // This endpoint reports success as "200", not the "0" checked by the activity
                // requests in this package.
                if (code.equals("200")) {
                    // Null or "[]" data is posted as "fail", as in the activity list, so observers
                    // see no empty-success case.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("fail", null);
                        result.setValue(resultMap);
                        return;
                    }
                    // Gson parses the data string into a list of AgendaListBean.
                    List<AgendaListBean> actionBeans = GsonUtil.changeGsonToList(responseData.getData(), AgendaListBean.class);
                    resultMap.put("success", actionBeans);
                } else {
                    resultMap.put("fail", null);
                }
                result.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<AgendaListBean>> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                result.setValue(resultMap);
            }
        });
    }

    @Override
    public String getAgendaUuid() {
        return agendaUuid;
    }
}
