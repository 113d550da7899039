/*
 * Holds the user's current verification status: whether identity is already confirmed, and the
 * stored name and ID number shown when it is. It also carries the HTML tip and captcha switch used
 * when it is not, agreement text and URL, and a merge-account tip, all through plain getters and
 * setters.
 */
package com.dalrevex.lib_mine.bean;

public class RealNameBean {
    private String realName;
    private String agreement;
    private String agreementUrl;
    private String idCard;
    /**
     * Rendered with Html.fromHtml, so it may carry markup rather than plain text.
     */
    private String tip;
    private String mergeAccountTip;
    /**
     * Read through isIsIdentify; true selects the read-only view, where the tip and showCode are
     * not consulted.
     */
    private boolean isIdentify;
    /**
     * Sets only the initial visibility of the captcha row; a newly loaded captcha image shows the
     * row regardless of this value.
     */
    private boolean showCode;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public boolean isIsIdentify() {
        return isIdentify;
    }

    public void setIsIdentify(boolean isIdentify) {
        this.isIdentify = isIdentify;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isShowCode() {
        return showCode;
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }

    public String getMergeAccountTip() {
        return mergeAccountTip;
    }

    public void setMergeAccountTip(String mergeAccountTip) {
        this.mergeAccountTip = mergeAccountTip;
    }
}
