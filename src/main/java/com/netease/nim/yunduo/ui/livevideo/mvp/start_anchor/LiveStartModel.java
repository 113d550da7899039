/*
 * Keeps the anchor start-live screen's state: a start info bean built from parameters, plus room,
 * anchor, share and status beans parsed from server JSON by GsonUtil, and the latest like value.
 * Setters replace the stored value, and getters return whatever was last set. Before any set,
 * getters return null, except getLiveState and the like value, which have defaults.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStateBean;
import com.netease.nim.yunduo.utils.GsonUtil;

public class LiveStartModel implements LiveStartContract.model {

    private LiveStartInfoBean startInfoBean;
    private LiveStartRoomBean startRoomBean;
    private LiveAnchorBean liveAnchorBean;
    private SharedInfo sharedInfo;
    private LiveStateBean liveStateBean;
    /**
     * Starts as "0" and is replaced by each getLiveLike call.
     */
    private String liveLike = "0";
    @Override
    public void setStartInfo(String liveMeetingId, String anchorUuid, String coverPicUrl, String liveMeetingTitle, String appToken, int haveProduct) {
        startInfoBean = new LiveStartInfoBean(liveMeetingId, anchorUuid, coverPicUrl, liveMeetingTitle, appToken, haveProduct);
    }

    @Override
    public LiveStartInfoBean getStartInfo() {
        return startInfoBean;
    }

    @Override
    public void setAnchorData(String anchorData) {
        liveAnchorBean = GsonUtil.changeGsonToBean(anchorData,LiveAnchorBean.class);
    }

    @Override
    public LiveAnchorBean getAnchorData() {
        return liveAnchorBean;
    }

    public LiveStartRoomBean getStartRoomBean() {
        return startRoomBean;
    }

    /**
     * There are two setStartRoomBean overloads: this one parses JSON, and the other assigns a
     * ready bean.
     */
    public void setStartRoomBean(String data) {
        startRoomBean = GsonUtil.changeGsonToBean(data,LiveStartRoomBean.class);
    }

    /**
     * Replaces the bean built by setStartInfo, so whichever of the two runs last wins.
     */
    public void setStartInfoBean(LiveStartInfoBean startInfoBean) {
        this.startInfoBean = startInfoBean;
    }

    public void setStartRoomBean(LiveStartRoomBean startRoomBean) {
        this.startRoomBean = startRoomBean;
    }

    public void setLiveAnchorBean(LiveAnchorBean liveAnchorBean) {
        this.liveAnchorBean = liveAnchorBean;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String sharedInfo) {
        this.sharedInfo = GsonUtil.changeGsonToBean(sharedInfo,SharedInfo.class);
    }
    @Override
    public void setLiveState(String liveState) {
        this.liveStateBean = GsonUtil.changeGsonToBean(liveState,LiveStateBean.class);
    }

    @Override
    public int getLiveState() {
        // Falls back to 7 when no state has been parsed yet, or when parsing left the bean null.
        return liveStateBean != null ? liveStateBean.getStatus() : 7;
    }

    @Override
    public String getLiveLike(String params) {
        // Although named as a getter, this parses params as a JSON string value, overwrites
        // liveLike with it and returns it.
        return liveLike = GsonUtil.changeGsonToBean(params,String.class);
    }


}
