/*
 * Backs a single chat screen: setIntent reads the launch extras, opens or resumes a conversation
 * over HTTP, then loads message history and posts it through the inherited result LiveData under a
 * status key. Conversation identity comes from the intent or the open-conversation reply and is
 * stored in conversationId, tittle and sendBaseInfo, which later history paging, transfers and
 * team lookups read back. Team type (typeTeam) must be set before history arrives, because the
 * history callback uses it to decide whether a transfer prompt is shown through allCustSvcBeans.
 * Side requests fetch customer-service lists for product or order cards and announce them as
 * CEventCenter events.
 */
package com.galsalor.lib_im.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_im.bean.OpenConversationBean;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.utils.SendMessage;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.SendBaseInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySingleImViewModel extends BaseViewModel<List<MessageDataEntity>> implements IActivitySingleImViewModel {
    /**
     * Reply of the last successful requestOpenConversation with explicit fields. It stays null on
     * the chatType 0 path, which takes its data from userDataBean.
     */
    private OpenConversationBean openConversationBean;
    private BaseHttpRequest baseHttpRequest;
    private SupplierInfoBean supplierInfoBean;
    private ServiceImBean serviceImBean;
    private UserDataBean userDataBean;
    private MutableLiveData<ProductCard> productCard=new MutableLiveData<>();
    private MutableLiveData<OrderCard> orderCard=new MutableLiveData<>();
    /**
     * Target of history and trans-history requests. It is set from the intent (chatType 0) or from
     * the open-conversation reply, so one of these must run before those requests.
     */
    private String conversationId;
    /**
     * Holds the "record" extra for chatType 3 and stays empty otherwise unless setRecord changes
     * it.
     */
    private String record="";
    /**
     * Paging cursor and page size sent with requestHistory. The size is sent as a string, e.g.
     * "20", and setStartSequence moves the cursor for the next call.
     */
    private String startSequence = "0";
    /**
     * Team type passed to CustomMessageUtil.getShowTransfer. It is set from the ServiceImBean
     * extra or from the team-info reply.
     */
    private String typeTeam="";
    private int length = 20;
    //0用户，1商品，2订单，3进店
    private int chatType=0;
    /**
     * Chat partner's nick, taken from the intent or from the open-conversation reply.
     */
    private MutableLiveData<String> tittle = new MutableLiveData();
    /**
     * Identity used to send messages and to look up the team and the transfer customer.
     * requestGetCustSvcTeamInfo and the transfer overload of requestOpenConversation call
     * getValue() on it, so it must hold a value before either runs.
     */
    private MutableLiveData<SendBaseInfo> sendBaseInfo=new MutableLiveData<>();
    /**
     * Receives the first history message for which getShowTransfer returns 1.
     */
    private MutableLiveData<MessageDataEntity> allCustSvcBeans=new MutableLiveData<>();
    /**
     * Receives the custom message built after a transfer conversation opens.
     */
    private MutableLiveData<MessageDataEntity> transferData=new MutableLiveData<>();
    /**
     * A value of 0 means the transfer scan in requestHistory has not settled. Any other value the
     * scan leaves, including -1 or 1, skips later scans until setTransferFlag resets it.
     */
    private int transferFlag = 0;
    public ActivitySingleImViewModel() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }
    /**
     * A missing chatType extra defaults to 0. Values outside 0 to 3 match no case and leave the
     * model unchanged.
     */
    @Override
    public void setIntent(Intent intent ) {
        chatType = intent.getIntExtra("chatType",0);
        switch (chatType){
            //聊天界面
            case 0:
                // Case 0 reads a UserDataBean under the key "ServiceImBean", the same key that
                // cases 1 to 3 read as a ServiceImBean.
                userDataBean= (UserDataBean) intent.getSerializableExtra("ServiceImBean");
                tittle.setValue(userDataBean.getNick());
                conversationId=userDataBean.getConversationId();
                // TextUtils.isEmpty treats null and empty alike, so the otherId and otherRole
                // passed on are never null.
                SendBaseInfo sendBaseInfo=new SendBaseInfo(userDataBean.getConversationId(),userDataBean.getConversationType(),
                        TextUtils.isEmpty(userDataBean.getOtherId()) ? "" : userDataBean.getOtherId(),
                        TextUtils.isEmpty(userDataBean.getOtherRole()) ? "" : userDataBean.getOtherRole(),
                        userDataBean.getMyselfRole(),"",userDataBean.getCustSvcTeamId());
                // This must come before requestGetCustSvcTeamInfo, which reads the team id back
                // from this LiveData.
                this.sendBaseInfo.setValue(sendBaseInfo);
                requestGetCustSvcTeamInfo();
                break;
            case 1 :
                // Cases 1 to 3 differ only in the extra they keep (product card, order card or
                // record). Each then opens a conversation with empty otherId and otherRole.
                ProductCard productCard= (ProductCard) intent.getSerializableExtra("message_product_data");
                this.productCard.setValue(productCard);
                serviceImBean= (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam=serviceImBean.getType();
                requestOpenConversation(serviceImBean.getConversationType(),serviceImBean.getMyselfRole(),"","",serviceImBean.getCustSvcTeamId());
                break;
            case 2 :
                OrderCard orderCard= (OrderCard) intent.getSerializableExtra("message_order_data");
                this.orderCard.setValue(orderCard);
                serviceImBean= (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam=serviceImBean.getType();
                requestOpenConversation(serviceImBean.getConversationType(),serviceImBean.getMyselfRole(),"","",serviceImBean.getCustSvcTeamId());
                break;
            case 3 :
                serviceImBean= (ServiceImBean) intent.getSerializableExtra("ServiceImBean");
                typeTeam=serviceImBean.getType();
                record = intent.getStringExtra("record");
                requestOpenConversation(serviceImBean.getConversationType(),serviceImBean.getMyselfRole(),"","",serviceImBean.getCustSvcTeamId());
                break;
        }

    }
    public MutableLiveData<MessageDataEntity> getAllCustSvcBeans() {
        return allCustSvcBeans;
    }

    public MutableLiveData<MessageDataEntity> getTransferData() {
        return transferData;
    }

    public String getTypeTeam() {
        return typeTeam;
    }

    public void setTypeTeam(String typeTeam) {
        this.typeTeam = typeTeam;
    }

    public String getRecord() {
        return record;
    }

    public int getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    /**
     * Opens or resumes a conversation. On code "0" it stores the reply, sets the title and
     * conversationId, then loads the first history page; conversationId is set first because
     * requestHistory reads it. A failure or non-zero code posts nothing.
     */
    @Override
    public void requestOpenConversation(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversationType", conversationType);
        map.put("myselfRole", myselfRole);
        map.put("otherId", otherId);
        map.put("otherRole", otherRole);
        map.put("custSvcTeamId", custSvcTeamId);
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/chat/v0/open_conversation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    openConversationBean = GsonUtil.changeGsonToBean(data.getData(), OpenConversationBean.class);
                    tittle.setValue(openConversationBean.getNick());
                    conversationId=openConversationBean.getConversationId();
                    requestHistory();
                    // Replaces sendBaseInfo with the server's conversation id, type, role and
                    // team, leaving other id and role empty.
                    SendBaseInfo sendBaseInfo=new SendBaseInfo(openConversationBean.getConversationId(),openConversationBean.getConversationType(),
                            "","",openConversationBean.getMyselfRole(),"",openConversationBean.getCustSvcTeamId());
                    ActivitySingleImViewModel.this.sendBaseInfo.setValue(sendBaseInfo);
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Transfer variant: opens a conversation of type "3" with role "1" for the customer in
     * sendBaseInfo's otherId and the chosen team, then sends a custom message about it into the
     * current chat. If sendBaseInfo holds no value, getValue() returns null and the call throws.
     */
    @Override
    public void requestOpenConversation(MessageDataEntity messageDataEntity, AllCustSvcBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversationType", "3");
        map.put("myselfRole", "1");
        map.put("customerUuid", sendBaseInfo.getValue().getOtherId());
        map.put("custSvcTeamId", bean.getCustSvcTeamId());
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/chat/v0/open_conversation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    // This local variable shadows the field, so the current conversation's
                    // openConversationBean is left unchanged.
                    OpenConversationBean openConversationBean = GsonUtil.changeGsonToBean(data.getData(), OpenConversationBean.class);
                    SupplierInfoBean supplierInfoBean=new SupplierInfoBean();
                    supplierInfoBean.setConversationId(openConversationBean.getConversationId());
                    supplierInfoBean.setCustSvcTeamId(openConversationBean.getCustSvcTeamId());
                    supplierInfoBean.setNick(openConversationBean.getNick());
                    // Appending "" turns the original message's sequence id into the string the
                    // bean stores.
                    supplierInfoBean.setSequenceId(messageDataEntity.getSequenceId()+"");
                    SendMessage sendMessage=new SendMessage();
                    sendMessage.setSendBaseInfo(sendBaseInfo.getValue());
                    // SendMessage uses the current chat's sendBaseInfo, so the notice is sent into
                    // this conversation and the built message is posted to transferData.
                    MessageDataEntity message=sendMessage.sendCustomMsg(messageDataEntity,supplierInfoBean);
                    transferData.setValue(message);
                }

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Posts a message text on behalf of the given user and ignores both outcomes. requestHistory
     * uses it to send the welcome text.
     */
    @Override
    public void requestDesignationMessage(String conversationType, String myselfRole, String otherId, String otherRole, String custSvcTeamId, String text, String conversationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("conversationType", conversationType);
        map.put("myselfRole", myselfRole);
        map.put("otherId", otherId);
        map.put("otherRole", otherRole);
        map.put("custSvcTeamId", custSvcTeamId);
        map.put("text", text);
        map.put("conversationId", conversationId);
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/designation_message/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Loads one page of length messages from startSequence for conversationId. On a reply it posts
     * {"success": list} or {"fail": null} to result; a failed request posts nothing.
     */
    @Override
    public void requestHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("startSequence", startSequence);
        map.put("conversationId", conversationId);
        map.put("length", length + "");
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/chat/v0/history/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String,List<MessageDataEntity>> map=new HashMap<>();
                if (code.equals("0")) {
                    List<MessageDataEntity> bean =
                            JSONObject.parseArray(data.getData(), MessageDataEntity.class);
                    // The welcome text is throttled per conversation through a timestamp stored
                    // under "sp_welcomeMessage_" plus conversationId.
                    SPUtils sp=SPUtils.getInstance("sp_user");
                    long millis=sp.getLong("sp_welcomeMessage_"+conversationId);
                    // 10 * 60 * 1000 is 600000 ms, ten minutes. A timestamp stored 5 minutes ago
                    // gives 300000 and skips the welcome; one stored 11 minutes ago gives 660000
                    // and sends it.
                    if (System.currentTimeMillis() - millis > 10 * 60 * 1000 ) {
                        //发一条欢迎语
                        if (serviceImBean != null&& serviceImBean.getCustSvcUsers()!=null&&serviceImBean.getCustSvcUsers().size()>0) {
                            // The timestamp is saved before the request goes out, so a failed send
                            // still blocks the welcome for the next ten minutes.
                            sp.put("sp_welcomeMessage_"+conversationId,System.currentTimeMillis());;
                            requestDesignationMessage(serviceImBean.getConversationType(), serviceImBean.getMyselfRole(), serviceImBean.getCustSvcUsers().get(0).getUserId(),
                                    serviceImBean.getCustSvcUsers().get(0).getRoleId(), serviceImBean.getCustSvcTeamId(), serviceImBean.getWelcomeMessage(), openConversationBean.getConversationId());
                        }
                    }
                    // Scans the page in order until getShowTransfer returns -1 (stop) or 1 (post
                    // that message on allCustSvcBeans and stop). Other results keep scanning and
                    // the last one stays in transferFlag. An empty page leaves the flag at 0, so
                    // the next page scans again.
                    if (transferFlag==0){
                        for (MessageDataEntity entity:bean){
                            transferFlag= CustomMessageUtil.getShowTransfer(entity,typeTeam);
                            if (transferFlag==-1){
                                break;
                            }else if (transferFlag==1){
                                allCustSvcBeans.setValue(entity);
                                break;
                            }
                        }
                    }
                    map.put("success",bean);
                }else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Looks up the team in sendBaseInfo's custSvcTeamId, stores its type, then loads history.
     * typeTeam is set first because the history callback passes it to getShowTransfer. The
     * chatType 0 path calls this because it has no ServiceImBean to supply the type.
     */
    @Override
    public void requestGetCustSvcTeamInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("custSvcTeamId", sendBaseInfo.getValue().getCustSvcTeamId());
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/getCustSvcTeamInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("0")) {
                    ServiceImBean bean = com.alibaba.fastjson.JSONObject.parseObject(data.getData(), ServiceImBean.class);
                    typeTeam=bean.getType();
                    requestHistory();
                }
            }

            @Override
            public void requestFail(String code, String msg) {
            }
        });
    }

    /**
     * Loads messages around a sequence id and posts them under "success", or "fail" on a non-zero
     * code. A failed request posts nothing.
     */
    @Override
    public void requestRecordWindow(String sequenceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sequenceId", sequenceId);
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/recordWindow/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<MessageDataEntity>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<MessageDataEntity> bean =
                            JSONObject.parseArray(data.getData(), MessageDataEntity.class);
                    map.put("success", bean);
                }else {
                    map.put("fail", null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Loads messages between two sequence ids of the current conversation. Results use the key
     * "success2" so observers can tell them from ordinary history pages. Non-zero codes and
     * failures post nothing.
     */
    @Override
    public void requestTransHistory(String startSequence, String endSequence) {
        Map<String, Object> map = new HashMap<>();
        map.put("startSequence", startSequence);
        map.put("conversationId", conversationId);
        map.put("endSequence", endSequence);
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/chat/v0/trans_history/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<MessageDataEntity>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<MessageDataEntity> bean = JSONObject.parseArray(
                            data.getData(), MessageDataEntity.class);
                    map.put("success2", bean);
                    result.setValue(map);
                }
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Attaches the order's customer-service list to the card and broadcasts that card as a
     * "chat_send_order" event with both integer arguments 0. Non-zero codes and failures send no
     * event.
     */
    @Override
    public void requestSendOrderData(OrderCard orderCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", orderCard.getOrderId());
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/getAllOrderCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<AllCustSvcBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> bean =
                            JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    orderCard.setAllCustSvc(bean);
                    CEventCenter.dispatchEvent("chat_send_order",0,0,orderCard);
                }
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Works like requestSendOrderData for a product card: it looks up by the product id and
     * broadcasts "chat_send_product".
     */
    @Override
    public void requestSendProductData(ProductCard productCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("productUuid", productCard.getId());
        baseHttpRequest.sendPostData("https://im.shop.example/api/cs/service/v0/getAllProductCustSvc/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<AllCustSvcBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    List<AllCustSvcBean> bean =
                            JSONObject.parseArray(data.getData(), AllCustSvcBean.class);
                    productCard.setAllCustSvc(bean);
                    CEventCenter.dispatchEvent("chat_send_product",0,0,productCard);
                }
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    public int getLength() {
        return length;
    }

    public String getStartSequence() {
        return startSequence;
    }

    public SupplierInfoBean getSupplierInfoBean() {
        return supplierInfoBean;
    }

    public void setSupplierInfoBean(SupplierInfoBean supplierInfoBean) {
        this.supplierInfoBean = supplierInfoBean;
    }

    public void setStartSequence(String startSequence) {
        this.startSequence = startSequence;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public MutableLiveData<String> getTittle() {
        return tittle;
    }

    public MutableLiveData<SendBaseInfo> getSendBaseInfo() {
        return sendBaseInfo;
    }

    public ServiceImBean getServiceImBean() {
        return serviceImBean;
    }

    public UserDataBean getUserDataBean() {
        return userDataBean;
    }

    public MutableLiveData<ProductCard> getProductCard() {
        return productCard;
    }

    public MutableLiveData<OrderCard> getOrderCard() {
        return orderCard;
    }
    private List<MessageDataEntity> addUserData(List<MessageDataEntity> list) {
        for (MessageDataEntity data : list
        ) {
            if (chatType==0) {
                data.setNick(userDataBean.getNick());
                data.setAvatar(userDataBean.getAvatar());
            } else {
                data.setNick(openConversationBean.getNick());
                data.setAvatar(openConversationBean.getAvatar());
            }
        }
        return list;
    }
}
