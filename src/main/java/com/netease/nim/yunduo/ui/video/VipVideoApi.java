package com.netease.nim.yunduo.ui.video;

import com.galsalor.lib_common.constants.CommonNet;

import java.util.HashMap;
import java.util.Map;

/**
 * Addresses and common parameters of the VIP video platform that the video screens ask (the
 * same service VipPresenter uses): source, channel, app id and the token it handed out.
 */
final class VipVideoApi {
    static final String BASE = "https://hdmedia.api.my7v.com/tmop-api/v1/";
    static final String TOKEN = BASE + "token";
    static final String CHANNELS = BASE + "channelcfg";
    static final String SEARCH = BASE + "search";
    static final String CATEGORY = BASE + "category";
    static final String REGION = BASE + "region";
    static final String DETAIL = BASE + "detail";
    static final String ACTOR = BASE + "actor";
    static final String RECOMMEND = BASE + "recommend";
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_SECRET = "YOUR_APP_SECRET";

    private VipVideoApi() {
    }

    static Map<String, String> params(String sourceId, String channelId) {
        Map<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId == null ? "9" : sourceId);
        if (channelId != null) {
            map.put("channelId", channelId);
        }
        map.put("appId", APP_ID);
        map.put("token", CommonNet.TCL_TOKEN);
        return map;
    }
}
