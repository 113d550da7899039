/*
 * Supplies fixed configuration values. The protocol and API base addresses and the publish channel
 * are constants, while the SDK identifiers, keys and app type return 0 or null.
 */
package com.galsalor.lib_action.api.impl;

import androidx.fragment.app.Fragment;

import com.belraria.configer.AppValueService;

public class AppValueServiceImpl implements AppValueService {
    @Override
    public String BASE_PROTOCO_URL() {
        return "https://portal.example/wap";
    }

    @Override
    public String getBaseUrl() {
        return "https://portal.example/api/";
    }

    @Override
    public String getPublishChannel() {
        return "YDYS";
    }

    /**
     * Each SDK-related getter returns a constant: 0 for the numeric ids and null for the string
     * keys, on every call.
     */
    @Override
    public int TENCENT_SDKAPPID() {
        return 0;
    }

    @Override
    public String TENCENT_LICENCE_URL() {
        return null;
    }

    @Override
    public String TENCENT_LICENCE_KEY() {
        return null;
    }

    @Override
    public String TENCENT_SECRETKEY() {
        return null;
    }

    @Override
    public int getTencentVideoPlayId() {
        return 0;
    }

    @Override
    public int getAppType() {
        return 0;
    }

    @Override
    public Fragment getAuthorFragment(String authorUuid, String addressUrl) {
        // Returns null for any arguments, so callers receive no fragment from this implementation.
        return null;
    }
}
