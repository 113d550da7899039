/*
 * Plain mutable holder with no checks. Each FingerprintVerifyManager.Builder makes its own and
 * fills it through these setters.
 */
package com.ralsadex.tclzj.biometriclib2;

/**
 * Texts and colours of the fingerprint prompt, and the IV of a saved secret.
 */
public class VerificationDialogStyleBean {
    /**
     * Null, the default, makes the dialog use its resource title.
     */
    private String title;
    private String subTitle;
    private String description;
    /**
     * Null makes the dialog use its resource cancel label.
     */
    private String cancelBtnText;
    private int cancelTextColor;
    /**
     * True adds a neutral use-password button, which cancels the sensor and calls onUsepwd.
     */
    private boolean usepwdVisible;
    /**
     * Kept as text; the bean neither checks nor converts it.
     */
    private String ivStr;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCancelBtnText() { return cancelBtnText; }
    public void setCancelBtnText(String cancelBtnText) { this.cancelBtnText = cancelBtnText; }
    public int getCancelTextColor() { return cancelTextColor; }
    public void setCancelTextColor(int cancelTextColor) { this.cancelTextColor = cancelTextColor; }
    public boolean isUsepwdVisible() { return usepwdVisible; }
    public void setUsepwdVisible(boolean usepwdVisible) { this.usepwdVisible = usepwdVisible; }
    public String getIvStr() { return ivStr; }
    public void setIvStr(String ivStr) { this.ivStr = ivStr; }
}
