/*
 * Orders apps with non-system entries before system ones and, within each group, by descending
 * total size, so the largest non-system app sorts first and equal sizes compare as 0.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import androidx.annotation.Keep;

import java.util.Comparator;

@Keep
public class TVAppsInfoComparator implements Comparator<TVAppsInfo> {
    @Override
    public int compare(TVAppsInfo lhs, TVAppsInfo rhs) {
        // 先按是否为系统应用进行排序
        // 非系统应用在前系统应用在后
        if (lhs.isSystemApp() ^ rhs.isSystemApp()) {
            return lhs.isSystemApp() ? 1 : -1;
        }
        // 按大小降序
        if (lhs.getSize() < rhs.getSize()) {
            return 1;
        } else if (lhs.getSize() == rhs.getSize()) {
            return 0;
        } else {
            return -1;
        }
    }

}
