/*
 * Models one installed TV application read from a text listing. parseInfoList splits the text into
 * records on '>' and each record into fields on '::', and parseInfo turns one field array into an
 * object or null. getSize adds the three size figures, and the comparator orders apps by that
 * total. equals treats two entries as the same app by package name alone, and copy overwrites
 * every field of one object with another's.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsadex.tcastsdk.mediacontroller.TvAppsController;
import com.ralsadex.tcastsdk.util.TCastLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class TVAppsInfo implements Serializable {

    private String pkgName;   // 包名
    private String appName;   // app 名称
    private String iconPath;  // icon 路径
    private long cacheSize;   // 缓存大小
    private long dataSize;    // 数据大小
    private long codeSize;    // 应用程序大小
    private int versionCode;     // 版本号
    private String versionName;     // 版本名
    private boolean systemApp;    // 是否为系统应用
    private static final String TAG = TCastLog.getTag(TVAppsInfo.class);

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public long getCodeSize() {
        return codeSize;
    }

    public void setCodeSize(long codeSize) {
        this.codeSize = codeSize;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Total size is code + data + cache; e.g. 30 + 20 + 10 gives 60.
     */
    public long getSize() {
        return codeSize + dataSize + cacheSize;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Only the package name is compared, so entries with the same pkgName are equal even if
        // their names or sizes differ; this.pkgName must be non-null, which parseInfo guarantees.
        if (o instanceof TVAppsInfo && pkgName.equals(((TVAppsInfo) o).getPkgName())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "packageName:" + pkgName + "-appName:" + appName + "-iconPath:" + iconPath
                + "-versionCode:" + versionCode + "-versionName:" + versionName + "-cacheSize:" + cacheSize + "-dataSize:" + dataSize
                + "-codeSize:" + codeSize + "-isSystem:" + systemApp;
    }

    public static List<TVAppsInfo> parseInfoList(String text) {
        // Records that parseInfo rejects are skipped, so an empty string yields an empty list.
        // Example: a::A::i.png>b::B::j.png::3::1.0::10::20::30::0 yields two entries, the second
        // with versionCode 3, size 60 and systemApp true.
        List<TVAppsInfo> list = new ArrayList<>();
        String[] records = text.split(">");
        for (String record : records) {
            // String.split drops trailing empty fields, so a record like a::A:: becomes two fields
            // and is rejected.
            String[] fields = record.split("::");
            TVAppsInfo info = TVAppsInfo.parseInfo(fields);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 应用信息，各字段以"::"分隔
     * 包名::应用名称::应用图标::应用版本号::应用版本名::应用缓存大小::应用数据大小::应用大小::应用是否为系统应用(0 为系统应用)
     *
     * 只有前三个字段时仅解析包名、应用名称和应用图标
     */
    public static TVAppsInfo parseInfo(String[] mbrs) {
        // The package and app name must be non-empty and at least three fields must be present;
        // the icon path may be any string, even empty.
        if ((mbrs.length >= 3) && !TextUtils.isEmpty(mbrs[0]) && !TextUtils.isEmpty(mbrs[1])) {
            // 包名称 应用名称 应用图标
            TVAppsInfo info = new TVAppsInfo();
            info.setPkgName(mbrs[0]);
            info.setAppName(mbrs[1]);
            info.setIconPath(mbrs[2]);
            // Fields 3 to 7 are read only when at least eight fields exist; a record with four to
            // seven fields keeps just the first three, leaving the numbers at 0 and versionName
            // null.
            if (mbrs.length >= 8) {
                info.setVersionCode(TvAppsController.MediaUtils.parseIntOrDefault(mbrs[3], 0));
                info.setVersionName(mbrs[4]);
                info.setCacheSize(TvAppsController.MediaUtils.parseLongOrDefault(mbrs[5], 0L));
                info.setDataSize(TvAppsController.MediaUtils.parseLongOrDefault(mbrs[6], 0L));
                info.setCodeSize(TvAppsController.MediaUtils.parseLongOrDefault(mbrs[7], 0L));
            }
            if (mbrs.length >= 9) {
                // systemApp becomes true only when field 8 yields 0, with 1 passed as the default;
                // with fewer than nine fields it stays false.
                info.setSystemApp(TvAppsController.MediaUtils.parseIntOrDefault(mbrs[8], 1) == 0);
            }
            return info;
        } else {
            return null;
        }
    }

    /**
     * Overwrites all nine fields of dst with src's values, sharing the String references; dst
     * keeps its identity.
     */
    public static void copy(TVAppsInfo src, TVAppsInfo dst) {
        dst.setPkgName(src.pkgName);
        dst.setAppName(src.appName);
        dst.setIconPath(src.iconPath);
        dst.setVersionCode(src.versionCode);
        dst.setVersionName(src.versionName);
        dst.setCacheSize(src.cacheSize);
        dst.setDataSize(src.dataSize);
        dst.setCodeSize(src.codeSize);
        dst.setSystemApp(src.systemApp);
    }

    public TvAppsController.MediaUtils getAppItem() {
        return new TvAppsController.MediaUtils();
    }

}
