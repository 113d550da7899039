// Stand-in for com.blankj.utilcode.util.CacheUtils (utilcode 1.x; not in utilcodex): a named disk cache, kept by utilcodex's CacheDiskUtils.
package com.blankj.utilcode.util;

public class CacheUtils {
    private final CacheDiskUtils disk;

    private CacheUtils(CacheDiskUtils disk) {
        this.disk = disk;
    }

    public static CacheUtils getInstance(String cacheName) {
        return new CacheUtils(CacheDiskUtils.getInstance(cacheName));
    }

    public void put(String key, String value) {
        disk.put(key, value);
    }

    public boolean clear() {
        return disk.clear();
    }
}
