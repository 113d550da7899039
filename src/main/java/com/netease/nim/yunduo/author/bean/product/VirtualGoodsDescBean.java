/*
 * Holds the descriptive record of one virtual item as thirty-nine independent String fields, each
 * with a matching getter and setter. Nothing converts, parses or cross-checks values: flags,
 * counts, times and URLs are all kept as text exactly as set, and each is null until its setter
 * runs. No field depends on another, so setting one leaves every other unchanged.
 */
package com.netease.nim.yunduo.author.bean.product;

public class VirtualGoodsDescBean {
    private String documentFileName;
    private String relevantText;
    private String image3DFileUrl;
    private String notice;
    /**
     * limitCountNumber is text, not a number; code that treats it as a count must parse it and
     * cope with null or non-numeric values. It is not tied to limitCountFlag.
     */
    private String limitCountNumber;
    private String compare;
    /**
     * opeTime, publishTime and onSaleTime are plain strings with no enforced date format or time
     * zone, so the caller must parse them before ordering or comparing them.
     */
    private String opeTime;
    private String oper;
    /**
     * description, usageText, noticeText and the other text fields may hold text of any length, or
     * null; the bean neither trims nor escapes them.
     */
    private String description;
    private String usageText;
    /**
     * delFlag is kept as text, and this class applies no filtering based on it, so any handling of
     * its value lies with the code that reads it.
     */
    private String delFlag;
    private String component;
    private String uuid;
    private String cycle;
    private String productName;
    private String productUuid;
    private String trait;
    private String company;
    private String createUserImage;
    private String usages;
    private String orgIssuerUuid;
    private String publishTime;
    private String createUserCusomerUuid;
    /**
     * limitCountFlag is text like limitCountNumber; whether a limit applies is not decided
     * anywhere in this class, so readers of the bean must interpret both values themselves.
     */
    private String limitCountFlag;
    private String history;
    private String orgIssuerName;
    /**
     * xnStockCount is a String as well; stock arithmetic must parse it first and decide what to do
     * when it is null or not numeric.
     */
    private String xnStockCount;
    private String efficacy;
    /**
     * terminalType is an unconstrained String; no set of allowed values is enforced, so unexpected
     * text or null passes through unchanged.
     */
    private String terminalType;
    /**
     * saleTimeFlag and onSaleTime are separate fields with no link enforced here: setting the time
     * does not change the flag, and setting the flag does not change the time.
     */
    private String saleTimeFlag;
    private String useDefult;
    /**
     * documentFileUrl and documentFileName are set independently; neither setter checks or updates
     * the other.
     */
    private String documentFileUrl;
    private String createUserName;
    /**
     * The file URL fields image3DFileUrl, metaverseFileUrl, pdfCloverFileUrl and documentFileUrl
     * accept any string with no scheme or format check, so consumers must validate them before
     * loading anything.
     */
    private String metaverseFileUrl;
    private String pdfCloverFileUrl;
    private String purchaseCopy;
    private String productStoreAddress;
    private String noticeText;

    private String onSaleTime;

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public String getProductStoreAddress() {
        return productStoreAddress;
    }

    public void setProductStoreAddress(String productStoreAddress) {
        this.productStoreAddress = productStoreAddress;
    }


    public String getPdfCloverFileUrl() {
        return pdfCloverFileUrl;
    }

    public void setPdfCloverFileUrl(String pdfCloverFileUrl) {
        this.pdfCloverFileUrl = pdfCloverFileUrl;
    }

    public String getPurchaseCopy() {
        return purchaseCopy;
    }

    public void setPurchaseCopy(String purchaseCopy) {
        this.purchaseCopy = purchaseCopy;
    }

    public String getImage3DFileUrl() {
        return image3DFileUrl;
    }

    public void setImage3DFileUrl(String image3DFileUrl) {
        this.image3DFileUrl = image3DFileUrl;
    }

    public String getMetaverseFileUrl() {
        return metaverseFileUrl;
    }

    public void setMetaverseFileUrl(String metaverseFileUrl) {
        this.metaverseFileUrl = metaverseFileUrl;
    }

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public String getDocumentFileUrl() {
        return documentFileUrl;
    }

    public void setDocumentFileUrl(String documentFileUrl) {
        this.documentFileUrl = documentFileUrl;
    }

    public String getLimitCountNumber() {
        return limitCountNumber;
    }

    public void setLimitCountNumber(String limitCountNumber) {
        this.limitCountNumber = limitCountNumber;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getUsageText() {
        return usageText;
    }

    public void setUsageText(String usageText) {
        this.usageText = usageText;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getTrait() {
        return trait;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCreateUserImage() {
        return createUserImage;
    }

    public void setCreateUserImage(String createUserImage) {
        this.createUserImage = createUserImage;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getOrgIssuerUuid() {
        return orgIssuerUuid;
    }

    public void setOrgIssuerUuid(String orgIssuerUuid) {
        this.orgIssuerUuid = orgIssuerUuid;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateUserCusomerUuid() {
        return createUserCusomerUuid;
    }

    public void setCreateUserCusomerUuid(String createUserCusomerUuid) {
        this.createUserCusomerUuid = createUserCusomerUuid;
    }

    public String getLimitCountFlag() {
        return limitCountFlag;
    }

    public void setLimitCountFlag(String limitCountFlag) {
        this.limitCountFlag = limitCountFlag;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public String getOrgIssuerName() {
        return orgIssuerName;
    }

    public void setOrgIssuerName(String orgIssuerName) {
        this.orgIssuerName = orgIssuerName;
    }

    public String getXnStockCount() {
        return xnStockCount;
    }

    public void setXnStockCount(String xnStockCount) {
        this.xnStockCount = xnStockCount;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getSaleTimeFlag() {
        return saleTimeFlag;
    }

    public void setSaleTimeFlag(String saleTimeFlag) {
        this.saleTimeFlag = saleTimeFlag;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getRelevantText() {
        return relevantText;
    }

    public void setRelevantText(String relevantText) {
        this.relevantText = relevantText;
    }

    public String getUseDefult() {
        return useDefult;
    }

    public void setUseDefult(String useDefult) {
        this.useDefult = useDefult;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getNoticeText() {
        return noticeText;
    }

    /**
     * Like every setter here, this one overwrites the previous value without checks, so passing
     * null clears noticeText.
     */
    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }
}
