/*
 * Holds the customer-service lookup result that ApiImServiceImpl parses from the server reply and
 * passes to SingleImActivity unless the caller is the service account. The bean is filled through
 * its setters, so conversationType and myselfRole keep their defaults when the reply leaves them
 * out. custSvcUsers lists the role id and user id pairs of the service team.
 */
package com.galsalor.lib_im.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceImBean implements Serializable {
    /**
     * isCurrentCustSvc   false非客服，true为客服
     */
    //转化的类型
    private String type;
    //当前聊着类型 1：咨询，2：聊天中，3：无会话(跟随其他人进来的)，4：已结束
    private String conversationType="3";
    //自己的身份 1 消费者 2 供应商 3 平台 4 创作者，必传字段
    private String myselfRole="1";
    private String custSvcTeamId;
    private String custSvcTeamName;
    private String avatar;
    /**
     * This field is read through isIsCurrentCustSvc. The setter name setIsCurrentCustSvc gives the
     * bean property isCurrentCustSvc, the same key the comment above describes.
     */
    private boolean isCurrentCustSvc;
    /**
     * This stays null when the reply carries no users. The element class is Serializable too,
     * which Java serialization of this bean needs for the list contents.
     */
    private List<CustSvcUsersDTO> custSvcUsers;
    private String welcomeMessage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public List<CustSvcUsersDTO> getCustSvcUsers() {
        return custSvcUsers;
    }

    public void setCustSvcUsers(List<CustSvcUsersDTO> custSvcUsers) {
        this.custSvcUsers = custSvcUsers;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public String getCustSvcTeamName() {
        return custSvcTeamName;
    }

    public void setCustSvcTeamName(String custSvcTeamName) {
        this.custSvcTeamName = custSvcTeamName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * ApiImServiceImpl checks this value to choose between showing a toast and opening
     * SingleImActivity.
     */
    public boolean isIsCurrentCustSvc() {
        return isCurrentCustSvc;
    }

    public void setIsCurrentCustSvc(boolean currentCustSvc) {
        isCurrentCustSvc = currentCustSvc;
    }

    public static class CustSvcUsersDTO implements Serializable {

        private String roleId;
        private String userId;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
