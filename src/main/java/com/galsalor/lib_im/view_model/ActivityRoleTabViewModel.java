/*
 * Fetches the role tab list and posts it through the inherited result LiveData as a one-entry map,
 * keyed "success" with the parsed list or "fail" with null.
 */
package com.galsalor.lib_im.view_model;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_im.bean.RoleTabBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRoleTabViewModel extends BaseViewModel<List<RoleTabBean>> implements IActivityRoleTabViewModel {
    private BaseHttpRequest baseHttpRequest;
    public ActivityRoleTabViewModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    public void requestGetTabbar() {
        // The request takes no parameters, so an empty map is passed.
        Map<String, Object> map = new HashMap<>();
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/getTabbar/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<RoleTabBean>> map = new HashMap<>();
                // Only code "0" is parsed as RoleTabBean items. Any other code, and a failed
                // request, both post {"fail": null}, so an observer gets one update per call and
                // can branch on the key.
                if (code.equals("0")) {
                    List<RoleTabBean> bean =
                            JSONObject.parseArray(data.getData(), RoleTabBean.class);
                    map.put("success", bean);
                }else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String code, String msg) {
                Map<String, List<RoleTabBean>> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }
}
