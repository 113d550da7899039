/*
 * Loads the conversation list and posts it through the inherited result LiveData as a one-entry
 * map, keyed "success" with the parsed list or "fail" with null.
 */
package com.galsalor.lib_im.view_model;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.dalrevex.im.database.UserDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentContactsListViewModel extends BaseViewModel {
    private BaseHttpRequest baseHttpRequest;
    public FragmentContactsListViewModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }
    /**
     * Sends an empty parameter map. Code "0" parses the data as UserDataEntity items; any other
     * code, and a failed request, both post {"fail": null}, so observers get one update per call
     * either way.
     */
    public void requestConversationList() {
        Map<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/chat/v0/conversation_list/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<UserDataEntity>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<UserDataEntity> bean = JSONObject.parseArray(
                            data.getData(), UserDataEntity.class);
                    map.put("success", bean);
                }else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String code, String msg) {
                Map<String, List<UserDataEntity>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
