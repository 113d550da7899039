package com.galsalor.lib_common.bean.im;

import java.io.Serializable;

/**
 * A customer-service group a chat can be transferred to, with the text of its button.
 */
public class AllCustSvcBean implements Serializable {
    private String type;
    private String buttonText;
    private String custSvcTeamId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }
}
