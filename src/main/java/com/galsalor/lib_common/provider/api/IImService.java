/*
 * Contract for the messaging module: logging in the service account, opening contact lists, and
 * opening chat windows for an author, a product or an order. It also supplies a contacts fragment.
 * Product and order chats carry a ProductCard or OrderCard from the shared bean package alongside
 * the id.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;

public interface IImService {

    /**
     * 云朵账号，服务号登录
     */
    void startUnionImInit(Context mContext);

    /**
     * 登陆云朵服务号,并跳到消息页面
     */
    void startUnionImInit(Context mContext, boolean init);

    /**
     * 去到联系人列表页
     */
    void startContactsListActivity(Context context);

    /**
     * 获取联系人fragment
     */
    Fragment getContactsListFragment();

    /**
     * 展示的是作者的聊天窗口
     */
    void startAuthorChart(Context context,String      id);

    /**
     * 展示的是产品的聊天窗口
     */
    void startProductChart(Context context,String     id,ProductCard product);

    /**
     * 展示的是订单的聊天窗口
     */
    void startOrderChart(Context context,String     id,OrderCard order);

    void startRoleTab(Context context);
}
