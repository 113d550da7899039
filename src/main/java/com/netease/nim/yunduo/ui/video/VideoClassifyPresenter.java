/*
 * Handles three jobs for the channels screen through one BasePostRequest. The token request sends
 * the app id and secret and stores the parsed token in the shared CommonNet.TCL_TOKEN. The channel
 * request passes the parsed list, or an error, to the view. startSearch opens the search screen.
 * Callbacks check the view for null because onDestroy clears it, and replies can arrive after the
 * screen has gone.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.content.Context;

import com.galsalor.lib_common.constants.CommonNet;
import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.video.vip.bean.TokenBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets the platform token and the list of video channels; the search box opens the video search.
 */
public class VideoClassifyPresenter implements VideoClassifyContract.presenter {
    private final Context context;
    private VideoClassifyContract.view view;
    private BasePostRequest request = new BasePostRequest();

    public VideoClassifyPresenter(Context context, VideoClassifyContract.view view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Late network callbacks then find a null view and skip the update instead of touching a
        // destroyed screen.
        view = null;
    }

    @Override
    public void requestTclToken() {
        Map<String, String> map = new HashMap<>();
        map.put("appId", VipVideoApi.APP_ID);
        map.put("appSecret", VipVideoApi.APP_SECRET);
        request.requestStringGet_vip(VipVideoApi.TOKEN, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // If parsing gives null, CommonNet.TCL_TOKEN keeps its earlier value. A failed
                // request changes nothing either.
                TokenBean token = GsonUtil.changeGsonToBean(response, TokenBean.class);
                if (token != null) {
                    CommonNet.TCL_TOKEN = token.getToken();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestClassifyData() {
        // Source id "9" is passed with no channel id.
        Map<String, String> map = VipVideoApi.params("9", null);
        request.requestStringGet_vip(VipVideoApi.CHANNELS, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<VideoChannelBean> list = GsonUtil.changeGsonToList(response, VideoChannelBean.class);
                if (view != null) {
                    // A reply that does not parse as a list goes to the view as error "-1" with a
                    // fixed message, the same callback a network failure uses.
                    if (list != null) {
                        view.updateVideoClassify(list);
                    } else {
                        view.onUpdateVideoClassifyError("-1", "接口数据异常");
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (view != null) {
                    view.onUpdateVideoClassifyError(code, message);
                }
            }
        });
    }

    @Override
    public void startSearch() {
        // Search opens only when the stored context is an Activity; with any other context the
        // call does nothing. Null is passed as the second argument.
        if (context instanceof Activity) {
            SearchVideoActivity.gotoSearchVideoActivity((Activity) context, null);
        }
    }
}
