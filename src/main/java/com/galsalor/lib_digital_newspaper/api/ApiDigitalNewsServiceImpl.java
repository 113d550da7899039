/*
 * Bridges the shared IDigitalNewspaperService contract to this module: its one method passes the
 * context and newspaperType unchanged to HomeNewspaperListActivity.statrNewspaperListActivity.
 */
package com.galsalor.lib_digital_newspaper.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;

public class ApiDigitalNewsServiceImpl implements IDigitalNewspaperService {
    @Override
    public void startNewspaperListActivity(Context context,String newspaperType) {
        HomeNewspaperListActivity.statrNewspaperListActivity(context,newspaperType);
    }
}
