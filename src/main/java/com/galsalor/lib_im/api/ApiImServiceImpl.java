/*
 * Opens a one-to-one chat with customer service for a product, an order or an author, and passes
 * calls through to the contacts screens and IM client start-up. Each chat method posts one id to
 * its own backend endpoint. When the reply's msgId is "0", the data is parsed into a
 * ServiceImBean. If that bean says the current account is itself the service account, a toast is
 * shown; otherwise SingleImActivity starts with the bean. Nothing is kept between calls: each call
 * builds its own request and callback.
 */
package com.galsalor.lib_im.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_im.activity.ContactsListActivity;
import com.galsalor.lib_im.activity.RoleTabActivity;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.utils.UnionImInit;

import java.util.HashMap;
import java.util.Map;

public class ApiImServiceImpl implements IImService {
    @Override
    public void startProductChart(final Context context, String uuid, ProductCard productCard) {
        // Each call uses a fresh request. The context is declared final because the anonymous
        // callback reads it when the reply arrives, after this method has returned.
        BaseHttpRequest request = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", uuid);
        request.sendPostData("https://app-backend.example/api/cs/service/v0/getProductCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String msgId) {
                // Only msgId "0" counts as success. Any other id, like a call to requestFail
                // below, ends the flow with no toast and no screen.
                if (msgId.equals("0")) {
                    ServiceImBean data = FastJsonInstrumentation.parseObject(response.getData(), ServiceImBean.class);
                    // When the server marks the caller as the service account itself, no chat
                    // opens; the toast tells the user that this account is the order's service
                    // account.
                    if (data.isIsCurrentCustSvc()) {
                        ToastUtil.showToast("该账号为当前订单的客服账号");
                    } else {
                        SingleImActivity.start(context, data,productCard);
                    }
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    @Override
    public void startOrderChart(final Context context, String uuid, OrderCard orderCard) {
        BaseHttpRequest request = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", uuid);
        request.sendPostData("https://app-backend.example/api/cs/service/v0/getOrderCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String msgId) {
                if (msgId.equals("0")) {
                    ServiceImBean data = FastJsonInstrumentation.parseObject(response.getData(), ServiceImBean.class);
                    if (data.isIsCurrentCustSvc()) {
                        ToastUtil.showToast("该账号为当前订单的客服账号");
                    } else {
                        // This is the same branch as the product flow, except that the order card
                        // is passed to SingleImActivity.
                        SingleImActivity.start(context, data,orderCard);
                    }
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    @Override
    public void startAuthorChart(final Context context, String uuid) {
        BaseHttpRequest request = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key authorId to a different endpoint from the product and order
        // flows; the reply is handled the same way.
        map.put("authorId", uuid);
        request.sendPostData("https://app-backend.example/api/cs/service/v0/getNewsManCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String msg, String msgId) {
                if (msgId.equals("0")) {
                    ServiceImBean data = FastJsonInstrumentation.parseObject(response.getData(), ServiceImBean.class);
                    if (data.isIsCurrentCustSvc()) {
                        ToastUtil.showToast("该账号为当前订单的客服账号");
                    } else {
                        // No card goes with an author chat; an empty string fills the argument
                        // where the other flows pass their card.
                        SingleImActivity.start(context, data,"");
                    }
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    @Override
    public Fragment getContactsListFragment() {
        return ContactsListFragment.createFragment("");
    }

    @Override
    public void startContactsListActivity(Context context) {
        ContactsListActivity.start(context);
    }

    @Override
    public void startRoleTab(Context context) {
        RoleTabActivity.start(context);
    }

    @Override
    public void startUnionImInit(Context context) {
        // ImApp calls this one-argument form when module data starts; the overload below also
        // forwards an isSaveSystemMsg flag to UnionImInit.
        UnionImInit.init(context);
    }

    @Override
    public void startUnionImInit(Context context, boolean isSaveSystemMsg) {
        UnionImInit.init(context, isSaveSystemMsg);
    }
}
