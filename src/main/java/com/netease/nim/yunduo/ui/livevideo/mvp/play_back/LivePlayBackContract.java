/*
 * Declares the replay screen's three roles as nested interfaces. The presenter reads launch extras
 * and calls the server for product, share and delete data. It stores the parsed results in the
 * model and pushes them to the view through these callbacks. A failed request reaches the view
 * through onError, carrying the server message.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;

public class LivePlayBackContract {
    public interface view extends BaseInf.BaseView {
        void onError(String msg);

        void initView(LiveStartInfoBean info);
        //显示商品相关
        void showProduct(String web_url);

        void showProduct(LivePopupBean info);

        void setShowShare(SharedInfo sharedInfo);

        void setShowSharePoster(SharedInfo sharedInfo);

        void showDelete();
    }

    public interface model extends BaseInf.BaseModel {
        /**
         * The last int is stored in the start info bean; LivePlayBackPresenter fills it from the
         * haveProduct extra, defaulting to 0.
         */
        void setStartInfo(String liveReplayId, String anchorUuid, String coverPicUrl, String livereplayTitle, String appToken, int virtualSum);
        LiveStartInfoBean getStartInfo();

        void setProduct(String shopCart);
        LivePopupBean getProductData();
        SharedInfo getSharedInfo();
        void setSharedInfo(String sharedJson);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void initInfo(Intent intent);

        void requestProduct();
        void goProductDetail(Context context);
        void showProduct();

        void goVideoReplay(Context context);

        //分享
        void requestShare(String id);
        //海报分享
        void requestSharePoster(String id, String inviteCode);
        //删除视频
        void requestDelete(String id);
    }
}
