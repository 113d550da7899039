/*
 * Bottom popup that answers an incoming link invite. showBottom records the inviter's room id and
 * pull URL from a ConnectUserBean, fills in name and avatar, then shows the popup. Refuse posts
 * accept "0"; accept first hands the pull URL to the change listener, then posts accept "1". The
 * popup closes only after a successful post, and toLiveId stays fixed from construction.
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.PopupConnectInviteBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class ConnectInvitePopupWindow extends BaseBindingBottomPopupWindow<PopupConnectInviteBinding> {
    /**
     * Empty until showBottom runs, so the accept and refuse posts need showBottom to have been
     * called first.
     */
    private String fromLiveId="";
    private String pullUrl="";
    private String toLiveId="";
    protected BaseHttpRequest baseHttpRequest;
    public ConnectInvitePopupWindow(Context context,String toLiveId) {
        super(context, R.layout.popup_connect_invite, true, false);
        this.toLiveId=toLiveId;
    }



    @Override
    protected void initData() {
        // Created lazily so getLinkRequest always has a request helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void initView() {

    }

    public void showBottom(View view, ConnectUserBean userBean){
        fromLiveId=userBean.getRoomId();
        pullUrl=userBean.getAccpullUrl();
        dataBinding.nameTv.setText(userBean.getLiveRoomName());
        ImageUtils.setHeadImage(mContext,userBean.getThumbnailUrl(),dataBinding.headerIv);
        showAtLocationBottom(view);
    }

    @Override
    protected void onListener() {
        // Closing here sends no answer to the inviter.
        dataBinding.formCloseImg.setOnClickListener(v -> dismiss());
        dataBinding.refuseTv.setOnClickListener(v -> {
            getLinkRequest("0");
        });
        dataBinding.acceptTv.setOnClickListener(v -> {
           // The listener gets the pull URL before the request is sent, and whatever its outcome.
           setOnClick(pullUrl);
            getLinkRequest("1");
        });
    }
    private void setOnClick(String code){
        if (mOnChangeListener!=null){
            mOnChangeListener.OnClick(code);
        }
    }

    /**  收到连麦邀请   0否1是*/
    private void getLinkRequest(String accept) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromLiveId", fromLiveId);
        map.put("toLiveId", toLiveId);
        map.put("accept", accept);

        baseHttpRequest.sendPostData("https://live-api.example/api/media/v0/linkRequestResult/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String msg) {
                // Success is the only path that dismisses after an answer.
                dismiss();
            }

            // On failure the popup stays open, so the user can press accept or refuse again.
            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }
}
