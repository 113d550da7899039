/*
 * Serializable holder of message counts, with one getter and one setter per field and no
 * validation.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;

public class MessageInfoBean implements Serializable {
    /**
     * All counts default to 0 until set. Nothing here computes messageAll from the other counts,
     * so callers set it themselves.
     */
    private int messageAll; //全部消息数量
    private int sys;//系统通知数量
    private int commission;//新佣金数量
    private int logistics;//物流信息数量
    private int doctorAdvice;//客服数量


    public int getMessageAll() {
        return messageAll;
    }

    public void setMessageAll(int messageAll) {
        this.messageAll = messageAll;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getLogistics() {
        return logistics;
    }

    public void setLogistics(int logistics) {
        this.logistics = logistics;
    }

    public int getDoctorAdvice() {
        return doctorAdvice;
    }

    public void setDoctorAdvice(int doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }
}
