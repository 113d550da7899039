/*
 * Declares the contract of a chat view model. It exposes LiveData for the title, transferred
 * messages, customer-service lists, send info, and the order or product card to share. It also
 * holds paging state (start sequence, length, record) and declares calls that load history, open
 * or designate conversations, and send order or product cards.
 */
package com.galsalor.lib_im.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.SendBaseInfo;

public interface IActivitySingleImViewModel {
    MutableLiveData getResult();

    MutableLiveData<String> getTittle();

    UserDataBean getUserDataBean();

    ServiceImBean getServiceImBean();

    MutableLiveData<MessageDataEntity> getTransferData();

    MutableLiveData<MessageDataEntity> getAllCustSvcBeans();

    String getTypeTeam();

    void setTypeTeam(String mTypeTeam);

    void setIntent(Intent intent);

    void requestRecordWindow(String header);

    void requestHistory();

    void requestGetCustSvcTeamInfo();

    MutableLiveData<SendBaseInfo> getSendBaseInfo();

    MutableLiveData<OrderCard> getOrderCard();

    MutableLiveData<ProductCard> getProductCard();

    void requestOpenConversation(MessageDataEntity result, AllCustSvcBean allCustSvcBean);

    /**
     * Overload that opens a conversation from raw ids and type strings, instead of from a received
     * message and a customer-service entry.
     */
    void requestOpenConversation(String targetConversationId, String typeTeam, String mutualUserId, String type, String businessId);

    int getTransferFlag();

    void setTransferFlag(int transferFlag);

    void requestSendOrderData(OrderCard orderCard);

    void requestSendProductData(ProductCard productCard);

    String getStartSequence();

    void setStartSequence(String startSequence);

    int getLength();

    String getRecord();

    void setRecord(String record);

    String getConversationId();

    void requestTransHistory(String conversationId, String startSequence);

    void requestDesignationMessage(String targetConversationId, String mutualUserId, String type, String content, String uuid, String mMessageTxt, String header);

    SupplierInfoBean getSupplierInfoBean();

    void setSupplierInfoBean(SupplierInfoBean supplierInfoBean);
}
