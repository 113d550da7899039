/*
 * Declares the anchor start-live screen's contract as nested interfaces. The presenter reads
 * launch extras and calls the server to start, track and end the broadcast and to fetch anchor,
 * share, status and like data. The model keeps the parsed results, and the view receives them
 * through callbacks such as startPush, goToRoom and setLiveState.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import android.content.Intent;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;

public class LiveStartContract {
    public interface view extends BaseInf.BaseView {
        void onError(String msg);

        void showSet(String web_url);

        //显示优惠券
        void showCoupon(String web_url);

        //显示商品相关
        void showProduct(String web_url);

        //播流地址
        void startPush(String url, String liveId, String token);

        //前往直播间
        void goToRoom(LiveStartRoomBean liveStartRoomBean, LiveStartInfoBean liveLinkJoinBean, LiveAnchorBean liveAnchorBean);


        void setStartInfo(LiveStartInfoBean liveStartInfoBean);

        void setAnchorInfo(LiveAnchorBean liveAnchorBean, LiveStartInfoBean liveStartInfoBean);

        void setShowShare(SharedInfo sharedInfo);

        void setShowSharePoster(SharedInfo sharedInfo);

        void setLiveState(int status, LiveStartInfoBean liveStartInfoBean);

        void setLiveLike(String code);

        void endLive();
    }

    public interface model extends BaseInf.BaseModel {
        /**
         * LiveStartModel stores these values in a new LiveStartInfoBean; its implementation names
         * the last int haveProduct.
         */
        void setStartInfo(String meetingId, String anchorUuid, String coverPicUrl, String livemeetingTitle, String appToken, int virtualSum);
        LiveStartInfoBean getStartInfo();
        void setAnchorData(String anchorData);
        LiveAnchorBean getAnchorData();

        void setSharedInfo(String sharedInfo);
        SharedInfo getSharedInfo();

        void setLiveState(String liveState);
        /**
         * LiveStartModel returns 7 here until a state response has been parsed.
         */
        int getLiveState();

        /**
         * Parses params, keeps the result as the current like value and returns it.
         */
        String getLiveLike(String params);

    }

    public interface presenter extends BaseInf.BasePresenter {
        //初始化直播数据
        void initInfo(Intent intent);

        void initLiveInfo(Intent intent);
        //开始推流
        void requestStartLive();

        //初始化SDK
        void requestInitLive();
        //获取主播信息
        void requestAnchorInfo();

        //更新上报位置
        void requestUploadLocation();

        //结束直播
        void requestEndLive();
        //分享
        void requestShare(String meetingId);
        //海报分享
        void requestSharePoster(String meetingId, String inviteCode);
        //显示商品相关
        void showProduct(String token);
        //MCU混流
        void startMCUMixTranscode();
        void stopMCUMixTranscode();

        void getQuitLink();

        void requestLiveStatistics();
        //获取当前直播的状态
        void requestLiveStatus();

        void showSet(boolean isChat);

        void likeLikeGet();

        void showCoupon();

        void setCloseChat(String state);
    }
}
