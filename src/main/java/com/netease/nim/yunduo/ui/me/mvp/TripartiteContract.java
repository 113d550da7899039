package com.netease.nim.yunduo.ui.me.mvp;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * View and presenter of the third-party (QQ / WeChat) account bindings.
 */
public class TripartiteContract {

    public interface tripartiteListView extends BaseInf.BaseView {
        /** The bound third-party accounts, empty when none is bound. */
        void accountlist(List<QqWxbean> list);

        /** Gets the uuid of the unbound account. */
        void unbindQQWX(String type);

        /** type is "QQ" or "WX". */
        void bindQQWX(String type);

        void fail(String msg);
    }

    public interface tripartitePresenter extends BaseInf.BasePresenter {
        void accountlist();

        void unBindThirdLogin(Context context, String uuid);

        void qqlogin(Activity activity, String phone, String name, String unionid, String openid, String iconurl);

        void wxlogin(Activity activity, String phone, String name, String unionid, String openid, String iconurl);
    }
}
