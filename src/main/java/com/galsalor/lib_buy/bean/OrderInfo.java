/*
 * Holds the data for placing an order: a list of XnorderDetailVoBean items, each pairing a goods
 * id with a duration type, plus order-level strings for share id, page type, renewal, money,
 * amount, category and template. Every scalar is a String with a plain getter and setter and no
 * validation. The list setter stores the reference it is given, so later changes to the caller's
 * list show through this object, and the getter returns null until a list is set.
 */
package com.galsalor.lib_buy.bean;

import java.util.List;

public class OrderInfo {

    /**
     * The capitalised field name is matched by the getter and setter names, so renaming it means
     * renaming both accessors as well.
     */
    private List<XnorderDetailVoBean> XnorderDetailVo;
    private String shareId;
    private String orderType;//页面类型，传2
    /**
     * Stored as an opaque string beside isRenew; this class does not enforce that the two agree.
     */
    private String renewId;
    private String orderMoney;//订单金额
    private String orderAmount;//订单数量
    private String isRenew;
    private String orderCategory;//订单类型1:报纸期刊，2：试读，3：赠刊
    private String templateId;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getRenewId() {
        return renewId;
    }

    public void setRenewId(String renewId) {
        this.renewId = renewId;
    }

    public String getIsRenew() {
        return isRenew;
    }

    public void setIsRenew(String isRenew) {
        this.isRenew = isRenew;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public List<XnorderDetailVoBean> getXnorderDetailVo() {
        return XnorderDetailVo;
    }

    public void setXnorderDetailVo(List<XnorderDetailVoBean> XnorderDetailVo) {
        this.XnorderDetailVo = XnorderDetailVo;
    }

    /**
     * One line item of the order; static, so it can be created without an OrderInfo instance.
     */
    public static class XnorderDetailVoBean {

        private String goodsId;
        private String durationType;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getDurationType() {
            return durationType;
        }

        public void setDurationType(String durationType) {
            this.durationType = durationType;
        }
    }
}
