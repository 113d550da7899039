/*
 * Fixed configuration values for the topic module. Only the base URL and the publish channel
 * return real values; every other method returns null or 0.
 */
package com.galsalor.lib_topic.api.impl;

import androidx.fragment.app.Fragment;

import com.belraria.configer.AppValueService;

public class AppValueServiceImpl implements AppValueService {

    @Override
    public String getBaseUrl() {
        return "https://api.topic-host.example/api/";
    }

    /**
     * Always returns null, so this module supplies no author fragment.
     */
    @Override
    public Fragment getAuthorFragment(String tag, String url) {
        return null;
    }

    @Override
    public String getPublishChannel() {
        return "YDYS";
    }

    @Override
    public int getTencentVideoPlayId() {
        return 0;
    }

    @Override
    public int TENCENT_SDKAPPID() {
        return 0;
    }

    /**
     * The Tencent key, licence and protocol URL methods below all return null, and the numeric
     * Tencent IDs return 0.
     */
    @Override
    public String TENCENT_SECRETKEY() {
        return null;
    }

    @Override
    public String TENCENT_LICENCE_KEY() {
        return null;
    }

    @Override
    public String TENCENT_LICENCE_URL() {
        return null;
    }

    @Override
    public String BASE_PROTOCO_URL() {
        return null;
    }

    @Override
    public int getAppType() {
        return 0;
    }
}
