/*
 * Holds the replay screen's state in three fields: start info built from launch extras, and
 * product popup and share data parsed from server JSON by GsonUtil. Each setter replaces the
 * previous value, and each getter returns null until its matching setter has run.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

public class LivePlayBackModel implements LivePlayBackContract.model {

    private LiveStartInfoBean startInfoBean;
    private LivePopupBean livePopupBean;
    private SharedInfo sharedInfo;

    @Override
    public void setStartInfo(String liveReplayId, String anchorUuid, String coverPicUrl, String livereplayTitle, String appToken, int virtualSum) {
        startInfoBean = new LiveStartInfoBean(liveReplayId, anchorUuid, coverPicUrl, livereplayTitle, appToken, virtualSum);
    }

    @Override
    public LiveStartInfoBean getStartInfo() {
        return startInfoBean;
    }

    @Override
    public void setProduct(String shopCart) {
        // LivePlayBackPresenter passes in the data string of a successful product popup response
        // and checks the parsed result for null before showing it.
        livePopupBean = GsonUtil.changeGsonToBean(shopCart, LivePopupBean.class);
    }

    @Override
    public LivePopupBean getProductData() {
        return livePopupBean;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String sharedJson) {
        this.sharedInfo = GsonUtil.changeGsonToBean(sharedJson,SharedInfo.class);
    }
}
