/*
 * Contract for opening the details main screen for an id and a title.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IDetailsService {
    /**
     * 跳转到详情主页
     */
    void startDetailsMainActivity(Context context,String id,String title);
}
