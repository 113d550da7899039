// Stand-in for the xiaozhibo demo app's TCELKReportMgr (not published): the report service is not rebuilt; events are logged.
package com.tencent.qcloud.xiaozhibo.common.report;

import android.util.Log;

public class TCELKReportMgr {
    private static final TCELKReportMgr INSTANCE = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return INSTANCE;
    }

    public void reportELK(String type, String userId, long code, String msg, Object extra) {
        Log.i("TCELKReportMgr", type + " user=" + userId + " code=" + code + " " + msg);
    }
}
