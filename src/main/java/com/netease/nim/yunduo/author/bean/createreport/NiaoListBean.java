package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;

/**
 * Urine test reading of a report: the device's values as read (keys as the device names them) and the measuring time
 * split into hour, minute, second, day, month and year. Sent as JSON in DeviceData.
 */
public class NiaoListBean implements Serializable {

    private String URO;
    private String BLD;
    private String PH;
    private String BIL;
    private String KET;
    private String PRO;
    private String LEU;
    private String GLU;
    private String NIT;
    private String SG;
    private String VC;
    private String Hour;
    private String Min;
    private String Sec;
    private String Day;
    private String Month;
    private String Year;

    public NiaoListBean(String URO, String BLD, String PH, String BIL, String KET, String PRO, String LEU, String GLU, String NIT, String SG, String VC, String Hour, String Min, String Sec, String Day, String Month, String Year) {
        this.URO = URO;
        this.BLD = BLD;
        this.PH = PH;
        this.BIL = BIL;
        this.KET = KET;
        this.PRO = PRO;
        this.LEU = LEU;
        this.GLU = GLU;
        this.NIT = NIT;
        this.SG = SG;
        this.VC = VC;
        this.Hour = Hour;
        this.Min = Min;
        this.Sec = Sec;
        this.Day = Day;
        this.Month = Month;
        this.Year = Year;
    }
}
