/*
 * Fetches one page of activities matching a keyword and posts it to the base result LiveData as a
 * map keyed "success" or "fail". Callers set the keyword and page number through the setters, then
 * call requestActionList. ActionListFragment observes the map through getResultCallBack and reads
 * pageNum to decide whether to clear the list or append to it.
 */
package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionListActivityViewModel extends BaseViewModel<List<ActionBean>> implements IActivonViewModel {

    /**
     * Starts at 0, which the fragment treats as a fresh first page.
     */
    private int pageNum;
    private String keyWord;
    private BaseHttpRequest baseHttpRequest;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public ActionListActivityViewModel() {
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
    public void requestActionList() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        // The page size comes from CommonNet.PAGE_SIZE, and the page number is whatever the caller
        // last set.
        params.put("pageSize", CommonNet.PAGE_SIZE);
        params.put("pageNum", getPageNum());
        baseHttpRequest.sendPostData("https://api.example/api//topicAndActive/v0/activityList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, List<ActionBean>> resultMap = new HashMap<>();

                // Server code "0" marks success; any other code falls through to "fail".
                if (code.equals("0")) {
                    // an empty page is reported as a failure so the list shows its empty/end item
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        resultMap.put("fail", null);
                        result.setValue(resultMap);
                        return;
                    }
                    // Gson parses the data string into the list of ActionBean posted under
                    // "success".
                    List<ActionBean> actionBeans = GsonUtil.changeGsonToList(responseData.getData(), ActionBean.class);
                    resultMap.put("success", actionBeans);
                } else {
                    resultMap.put("fail", null);
                }
                result.setValue(resultMap);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<ActionBean>> resultMap = new HashMap<>();
                resultMap.put("fail", null);
                result.setValue(resultMap);
            }
        });
    }

    @Override
    public MutableLiveData getResultCallBack() {
        return getResult();
    }
}
