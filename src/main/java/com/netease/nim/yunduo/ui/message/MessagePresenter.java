package com.netease.nim.yunduo.ui.message;

import butterknife.BindString;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter implements MessageContract.presenter {
    @BindString(R.string.networkError)
    String networkError;
    private MessageContract.view messageView;
    private BasePostRequest basePostRequest;
    public MessagePresenter(MessageContract.view messageView) {
        this.messageView=messageView;
    }
    @Override
    public void requestMessageCount() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://app.service.example/api/appinteface/innerMessageNew/getMessageAllCount", map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String message, String returnCode) {
                try {
                    if ("0000".equals(returnCode)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject allMessage=JSON.parseObject(data);
                            JSONObject messageCount=JSON.parseObject(allMessage.getString("allMessageCount"));

                            Map<String,Integer> countMap=new HashMap<>();
                            if (messageCount.size()!=0){
                                countMap.put("6", messageCount.getInteger("6"));
                                countMap.put("1", messageCount.getInteger("1"));
                                countMap.put("2", messageCount.getInteger("2"));
                                countMap.put("5", messageCount.getInteger("5"));
                                countMap.put("all", messageCount.getInteger("all"));//所有
                            }
                            messageView.messageCountData(countMap);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        messageView.resultFail(message);
                    }
                } catch (Exception e) {
                    messageView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorDetail) {
                messageView.resultFail(errorMsg);

            }
        });

    }

    @Override
    public void onCreate() {
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (messageView != null) {
            messageView = null;
        }
    }

}
