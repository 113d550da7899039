/*
 * Opens the real-name screen with no flag for callers holding IMineService, so success leads to
 * the mine tab.
 */
package com.dalrevex.lib_mine.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.IMineService;
import com.dalrevex.lib_mine.activity.RealNameAuthActivity;

public class ApiMineServiceImpl implements IMineService {

    @Override
    public void startRealNameAuthActivity(Context context) {
        RealNameAuthActivity.startRealNameAuthActivity(context);
    }
}
