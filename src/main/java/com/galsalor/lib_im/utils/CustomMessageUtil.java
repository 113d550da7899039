/*
 * Decodes chat message bodies with fastjson. A custom message body is a JSON object whose "text"
 * field holds a second JSON string, and that inner object carries a numeric "type" plus payload
 * keys such as "allCustSvc", "supplierInfo", "orderInfo" and "productInfo". getCustomType reads
 * that inner type, getMessageItem turns it into a list item type, and the card and transfer
 * getters parse the inner payload into beans. getShowTransfer stores the caller's team in shared
 * static state, and getSelectAllCustSvc later filters the same agent list by it, so the two are
 * meant to be called in that order.
 */
package com.galsalor.lib_im.utils;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbImageInfo;
import com.dalrevex.im.processor.bean.content.PbImageMessage;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.processor.bean.content.PbTextMessage;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.utils.Logs;
import com.dalrevex.im.utils.StringUtil;

import java.util.List;

/**
 * 聊天消息工具类
 */
public class CustomMessageUtil {

     /**
     * 会话界面的
     */

    private static String typeTeam;

    /**
     * 记录
     */
    public static PbRecordMessage getPbRecordMessage(String json){
        return JSONObject.parseObject(json, PbRecordMessage.class);
    }

    /**
     * 订单
     */
    public static OrderCard getOrderCard(String json){
        // An order card is the entire inner text JSON, whereas a transfer message nests it under
        // "orderInfo" (see getTransferOrderCard).
        return JSONObject.parseObject(getText(json), OrderCard.class);
    }

    /**
     * 可转接人数据
     */
    public static List<AllCustSvcBean> getAllCustSvc(String json){
        // When "allCustSvc" is absent, getText returns an empty string, so callers check the
        // result for null or empty before using it.
        return JSONObject.parseArray(getText(json,"allCustSvc"), AllCustSvcBean.class);
    }

    /**
     * 是否需要转接
     */
    public static int getShowTransfer(MessageDataEntity messageDataEntity, String mTypeTeam){
        // Kept in the static field so getSelectAllCustSvc filters by the same team; each later
        // call overwrites it for every caller.
        typeTeam = mTypeTeam;
        if (messageDataEntity.getMessageType() == MessageType.MessageContentType.CUSTOM.getMsgContentType()) {//自定义消息数据处理
            switch (getCustomType(messageDataEntity.getMessageBody())) {
                case 101://转接请求
                case 102://转接请求
                    // Transfer requests (inner type 101 or 102) yield -1, product or order cards
                    // (1 or 2) yield 1 when another team can take over, and everything else yields
                    // 0.
                    return -1;
                case 1:
                case 2:
                    final List<AllCustSvcBean> allCustSvcBeanList = getAllCustSvc(messageDataEntity.getMessageBody());
                    if(allCustSvcBeanList!=null && allCustSvcBeanList.size()!=0){
                        for (int i = 0; i < allCustSvcBeanList.size(); i++) {
                            // Entries of the caller's own team are dropped, and i-- makes up for
                            // the shift after remove so the next element is not skipped; for
                            // example, types [A, B, A] with team A leave [B], and the method
                            // returns 1.
                            if (allCustSvcBeanList.get(i).getType().equals(typeTeam)) {
                                allCustSvcBeanList.remove(i);
                                i--;
                            }
                        }
                        if(allCustSvcBeanList.size()!=0){//需要转接
                            Logs.w("需要转接");
                            return 1;
                        }
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * 可用处理人员
     */
    public static List<AllCustSvcBean> getSelectAllCustSvc(MessageDataEntity messageDataEntity){
        // Repeats the filtering in getShowTransfer but returns the remaining list instead of a
        // flag, using the typeTeam last stored there; if none was stored, equals never matches
        // null and nothing is removed.
        if (messageDataEntity.getMessageType() == MessageType.MessageContentType.CUSTOM.getMsgContentType()) {//自定义消息数据处理
            switch (getCustomType(messageDataEntity.getMessageBody())) {
                case 101://转接请求
                case 102://转接请求
                    break;
                case 1:
                case 2:
                    final List<AllCustSvcBean> allCustSvcBeanList = getAllCustSvc(messageDataEntity.getMessageBody());
                    if(allCustSvcBeanList!=null && allCustSvcBeanList.size()!=0){
                        for (int i = 0; i < allCustSvcBeanList.size(); i++) {
                            if (allCustSvcBeanList.get(i).getType().equals(typeTeam)) {
                                allCustSvcBeanList.remove(i);
                                i--;
                            }
                        }
                        if(allCustSvcBeanList.size()!=0){//需要转接
                            Logs.w("需要转接");
                            return allCustSvcBeanList;
                        }
                    }
                    break;
            }
        }
        // Null means there are no transfer candidates: the message is not a custom card, it is a
        // transfer request, or every agent belongs to the current team.
        return null;
    }

    /**
     * 供应商信息
     */
    public static SupplierInfoBean getSupplierInfoBean(String json){
        return JSONObject.parseObject(getText(json,"supplierInfo"),SupplierInfoBean.class);
    }

     /**
     * 转接的订单
     */
     public static OrderCard getTransferOrderCard(String json){
         return JSONObject.parseObject(getText(json,"orderInfo"),OrderCard.class);
     }

     /**
     * 转接的商品
     */
     public static ProductCard getTransferProductCard(String json){
         return JSONObject.parseObject(getText(json,"productInfo"),ProductCard.class);
     }

    /**
     * 商品
     */
    public static ProductCard getProductCard(String json){
        return JSONObject.parseObject(getText(json), ProductCard.class);
    }
    public static String getText(String json){
        return JSONObject.parseObject(json, PbTextMessage.class).getText();
    }
    public static String getText(String json,String key){
        // Returns the value under key from the inner text JSON, or an empty string when the key is
        // missing.
        JSONObject data = JSONObject.parseObject(getText(json));
        if(data.containsKey(key)){
            return data.getString(key);
        }
        return "";
    }
    /**
     * 获取图片URL
     */
    public static String getPicUrl(String json){
        PbImageMessage result = JSONObject.parseObject(json,PbImageMessage.class);
        // Only the first image URL is returned; a missing message or an empty image list gives an
        // empty string.
        if(result!=null && result.getImageArry()!=null && result.getImageArry().size()>0){
            return result.getImageArry().get(0).getUrl();
        }
        return "";
    }

    /**
     * 自定义消息类型
     */
    public static int getCustomType(String json){
        JSONObject data = JSONObject.parseObject(json);
        // The inner type is read only when "text" exists and passes StringUtil.getJSONType;
        // otherwise, or when there is no "type" key, the result is 0.
        if(data.containsKey("text") && StringUtil.getJSONType(data.getString("text"))){
            data = JSONObject.parseObject(data.getString("text"));
            if(data.containsKey("type")){
                return data.getInteger("type");
            }
        }
        return 0;
    }
    /**
     * 自定义消息类型
     */
    public static ItemBean getCustomItem(ItemBean item, String json){
        // Text that is missing or fails the JSON check makes the item plain text, while JSON text
        // without a "type" key leaves the item type unchanged.
        JSONObject data = JSONObject.parseObject(json);
        if(data.containsKey("text") && StringUtil.getJSONType(data.getString("text"))){
            data = JSONObject.parseObject(data.getString("text"));
            if(data.containsKey("type")){
                // The combined type is the custom content type times 100 plus the inner type, so
                // inner types 1, 2, 101 and 102 map to distinct item types; with a content type of
                // c, inner type 2 becomes c*100+2.
                item.setItem_type(MessageType.MessageContentType.CUSTOM.getMsgContentType() * 100 + data.getInteger("type"));
            }
        }else {
            item.setItem_type(MessageType.MessageContentType.TEXT.getMsgContentType());
        }
        return item;
    }

    /**
     * 消息信息转换消息item
     */
    public static ItemBean getMessageItem(MessageDataEntity messageDataEntity){
        ItemBean item = new ItemBean();
        // Custom messages take their item type from the inner JSON, and all others use the message
        // type directly; the entity is attached so the list item can render it.
        if (messageDataEntity.getMessageType() == MessageType.MessageContentType.CUSTOM.getMsgContentType()) {//自定义消息数据处理
            item = getCustomItem(item,messageDataEntity.getMessageBody());
        }else {
            item.setItem_type(messageDataEntity.getMessageType());
        }
        item.setObject(messageDataEntity);
        return item;
    }

    // 获取供应的未读消息数
    public static int getMessageUnread() {
        return 0;
    }
    // 获取买家的未读消息数
    public static int getMessageRoleUnread() {
        return 0;
    }
}
