/*
 * Backs the real-name authentication screen with three POST requests, each publishing its outcome
 * to a LiveData as a one-entry map keyed "success" or "fail". initIdentityInfo fetches the screen
 * setup, caches the agreement link and code flag, and posts to the inherited result LiveData.
 * identity submits name, ID number and code to identityData, and getPictureCode posts the
 * image-code data to codeData. setShowCode links them: whenever a response turns the flag on, a
 * new picture code is requested at once.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.dalrevex.lib_mine.bean.IdentityBean;
import com.dalrevex.lib_mine.bean.RealNameBean;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthActivityViewModel extends BaseViewModel<RealNameBean> implements IRealNameAuthViewModel {
    /**
     * One request helper, created in the constructor and shared by all three calls.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Receives the picture-code response's data string, stored as-is under "success".
     */
    private MutableLiveData<Map<String,String>> codeData = new MutableLiveData<>();
    private MutableLiveData<Map<String,IdentityBean>> identityData = new MutableLiveData<>();
    /**
     * False until a response sets it; changed only through setShowCode.
     */
    private boolean showCode = false;
    /**
     * Null until initIdentityInfo succeeds; a failed call leaves the previous value.
     */
    private String agreementUrl;

    public RealNameAuthActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void initIdentityInfo() {
        // The request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        baseHttpRequest.sendPostData("https://api.service.example/api/user/account/v0/initIdentityInfo/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                final Map<String, RealNameBean> result = new HashMap<>();
                // "0" is the only success code; any other code posts a "fail" entry and leaves the
                // cached flag and link unchanged.
                if (code.equals("0")) {
                    RealNameBean data = GsonUtil.changeGsonToBean(responseData.getData(), RealNameBean.class);
                    // Set before result is posted, so when the flag is on, the picture-code
                    // request has already started by the time observers see success.
                    setShowCode(data.isShowCode());
                    agreementUrl = data.getAgreementUrl();
                    result.put("success",data);
                }else{
                    result.put("fail",null);
                }
                // Qualified with the outer class because the local map named result shadows the
                // inherited field.
                RealNameAuthActivityViewModel.this.result.setValue(result);

            }

            @Override
            public void requestFail(String message, String code) {
                final Map<String, RealNameBean> result = new HashMap<>();
                result.put("fail",null);
                RealNameAuthActivityViewModel.this.result.setValue(result);
            }
        });
    }


    /**
     * 获取图形验证码
     */
    @Override
    public void getPictureCode() {
        HashMap<String, Object> params = new HashMap<>();
        baseHttpRequest.sendPostData("https://api.service.example/api/user/account/v0/getPictureCode/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                final Map<String, String> result = new HashMap<>();
                if (code.equals("0")) {
                    String data = responseData.getData();
                    result.put("success",data);

                }else{
                    result.put("fail",null);
                }
                codeData.setValue(result);

            }

            @Override
            public void requestFail(String message, String code) {
                final Map<String, String> result = new HashMap<>();
                result.put("fail",null);
                codeData.setValue(result);
            }
        });
    }

    @Override
    public void identity(String params_real_name, String params_card, String params_code) {
        // Sent under the keys realName, idCard and code.
        Map<String, Object> params = new HashMap<>();
        params.put("realName",params_real_name);
        params.put("idCard",params_card);
        params.put("code",params_code);
        baseHttpRequest.sendPostData("https://api.service.example/api/user/account/v0/identity/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    IdentityBean data = GsonUtil.changeGsonToBean(responseData.getData(), IdentityBean.class);
                    setShowCode(data.isShowCode());
                    // Copies the envelope's code and message into the bean, so observers read
                    // everything from the single map value.
                    data.setCode(responseData.getCode());
                    data.setMessage(responseData.getMessage());
                    final Map<String, IdentityBean> result = new HashMap<>();
                    result.put("success",data);
                    identityData.setValue(result);

                }else{
                    final Map<String, IdentityBean> result = new HashMap<>();
                    result.put("fail",null);
                    identityData.setValue(result);
                }

            }

            @Override
            public void requestFail(String message, String code) {
                // A transport failure posts the same {"fail": null} as a non-"0" code, so
                // observers cannot tell the two apart.
                final Map<String, IdentityBean> result = new HashMap<>();
                result.put("fail",null);
                identityData.setValue(result);
            }
        });
    }

    @Override
    public MutableLiveData getCodeData() {
        return codeData;
    }

    @Override
    public MutableLiveData<Map<String, IdentityBean>> getIdentityData() {
        return identityData;
    }

    @Override
    public boolean isShowCode() {
        return showCode;
    }

    @Override
    public String getAgreementUrl() {
        return agreementUrl;
    }

    @Override
    public void setShowCode(boolean show_code) {
        // Example: setShowCode(true) sets the flag, then getPictureCode later posts {"success":
        // data} or {"fail": null} to codeData; setShowCode(false) only clears the flag.
        this.showCode = show_code;
        if (show_code) getPictureCode();
    }

}
