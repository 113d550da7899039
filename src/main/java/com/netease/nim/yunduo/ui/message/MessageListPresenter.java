/*
 * Fetches in-app messages for one mail type and marks one or all of them read, posting form
 * parameters through BasePostRequest and turning each reply into a view callback. Each success
 * callback follows the same outer ladder: returnCode "0000" with non-blank data goes on to
 * parsing, blank data or a thrown exception shows the networkError text in a long toast and calls
 * resultFail, and any other code toasts the server's own message. onCreate must run before any
 * request method, and onDestroy releases the view and request objects.
 */
package com.netease.nim.yunduo.ui.message;

import butterknife.BindString;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPresenter implements MessageListContract.presenter {
    /**
     * MessageListPresenter_ViewBinding fills this from R.string.networkError; it is the toast text
     * whenever data is blank or parsing throws.
     */
    @BindString(R.string.networkError)
    String networkError;
    private MessageListContract.view mView;
    private MessageModel model = new MessageModel();
    /**
     * Created in onCreate and set to null in onDestroy; every request method dereferences it, so
     * requests work only between those two calls.
     */
    private BasePostRequest basePostRequest;

    public MessageListPresenter(MessageListContract.view view) {
        this.mView = view;
    }

    @Override
    public void requestMessageData(String mailType, int pageNo, int pageShow) {
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);
        map.put("pageNo",pageNo+"");
        map.put("pageShow",pageShow+"");
        basePostRequest.requestString("https://app.service.example/api/appinteface/innerMessageNew/getMessageList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String returnCode) {
                try {
                    if ("0000".equals(returnCode)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            // A missing messageList or the literal "[]" counts as a valid empty
                            // page, so the view gets an empty list rather than an error.
                            if (StringUtil.isNotNull(jsonObject.getString("messageList")) && !jsonObject.getString("messageList").equals("[]")) {
                                List<MessaeDetailsBean> messaeDetailsBeanList = GsonUtil.changeGsonToList(jsonObject.getString("messageList"), MessaeDetailsBean.class);
                                // If array text was present but Gson produced null or no items,
                                // the reply is treated as a failure and shows the networkError
                                // toast.
                                if (messaeDetailsBeanList != null && messaeDetailsBeanList.size() > 0) {
                                    mView.resultMessageList(messaeDetailsBeanList);
                                } else {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                                    mView.resultFail(message);
                                }
                            } else {//数据为空
                                mView.resultMessageList(new ArrayList<MessaeDetailsBean>());
                            }
                        } else {//数据为空
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String errorMsg, String errorDetail) {
                mView.resultFail(errorMsg);
            }
        });

    }

    @Override
    public void readMessage(String mailType, String messageUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);
        map.put("messageUuid", messageUuid);
        basePostRequest.requestString("https://app.service.example/api/appinteface/innerMessageNew/readMessage", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String returnCode) {
                try {
                    if ("0000".equals(returnCode)) {
                        if (StringUtil.isNotNull(data)) {
                            // A missing flag makes getString return null, so equals throws and the
                            // catch below reports the failure; any other flag value ends with no
                            // view callback at all.
                            if (JSON.parseObject(data).getString("flag").equals("success")) {
                                mView.resultReadMessage("");
                            }
                        } else {//数据为空
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String errorMsg, String errorDetail) {
                mView.resultFail(errorMsg);
            }
        });

    }

    @Override
    public void onCreate() {
        // The null check keeps the existing request object if onCreate runs more than once.
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void readAllMessage(String mailType) {
        Map<String, String> map = new HashMap<>();
        map.put("mailType", mailType);
        basePostRequest.requestString("https://app.service.example/api/appinteface/innerMessageNew/readAllMessage", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String returnCode) {
                try {
                    if ("0000".equals(returnCode)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject=JSON.parseObject(data);
                            // Unlike readMessage, a missing flag is checked first here, so it
                            // yields no callback instead of reaching the catch block.
                            if (StringUtil.isNotNull(jsonObject.getString("flag")) && jsonObject.getString("flag").equals("success") ) {
                                // The view receives the flag text itself, which on this path can
                                // only be "success".
                                mView.resultReadAllMessage(jsonObject.getString("flag"));
                            }
                        } else {//数据为空
                            ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                            mView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), networkError);
                    mView.resultFail(message);
                }

            }

            @Override
            public void requestFail(String errorMsg, String errorDetail) {
                mView.resultFail(errorMsg);
            }
        });
    }
}
