package com.belraria.configer;

import androidx.fragment.app.Fragment;

/**
 * The host's configuration values (server addresses, channel, Tencent settings, app type), registered
 * with JGServiceFactory by whichever module application comes first.
 */
public interface AppValueService {
    String BASE_PROTOCO_URL();

    String getBaseUrl();

    String getPublishChannel();

    int TENCENT_SDKAPPID();

    String TENCENT_LICENCE_URL();

    String TENCENT_LICENCE_KEY();

    String TENCENT_SECRETKEY();

    int getTencentVideoPlayId();

    int getAppType();

    Fragment getAuthorFragment(String authorUuid, String addressUrl);
}
