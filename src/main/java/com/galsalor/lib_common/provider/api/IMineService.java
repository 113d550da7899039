/*
 * Contract for starting the real-name verification screen from a context.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IMineService {
    /**
     * 启动实名认证
     */
    public void startRealNameAuthActivity(Context context);
}
