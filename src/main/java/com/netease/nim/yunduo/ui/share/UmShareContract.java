/*
 * Groups the interfaces of the share sheet's view and presenter: the presenter takes a product id,
 * a target link and a request key, and the view receives the parsed JSON reply for posters or
 * product shares.
 */
package com.netease.nim.yunduo.ui.share;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmShareContract {
    public interface dataModel extends BaseInf.BaseModel {

    }

    /**
     * getProductInfo carries a platform along with the reply, and the activity shares to that
     * platform.
     */
    public interface View extends BaseInf.BaseView {
        void getPostInfo(JSONObject jsonObject);

        void getProductInfo(JSONObject jsonObject, SHARE_MEDIA type);
    }


    /**
     * The third String names the request kind; the activity passes productShare, newProductShare
     * or productPosterShare.
     */
    public interface presenter extends BaseInf.BasePresenter {
        void getPostInfo(String productUuid, String toUrl, String productPosterShare, Context context);

        void getProductInfo(String productUuid, String toUrl, String productShare, SHARE_MEDIA type, Context context);
    }
}
