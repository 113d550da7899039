package com.belraria.common.customer;

/**
 * 附件类型的定义
 */
public interface CustomAttachmentType {

    // 自定义消息类型
    int PRODUCT_CARD = 1; //商品卡片消息
    /**
     * These values travel as the "card_type" extra of the CUSTOMER_MESSAGE broadcast and line up
     * with the isFrom values 1 and 2 read in SendMessage.
     */
    int ORDER_CARD = 2; //订单卡片消息

}
