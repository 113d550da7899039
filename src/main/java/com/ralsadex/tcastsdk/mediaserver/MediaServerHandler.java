/*
 * Supplies an apps listener plus arrays of URLs and tags to its caller.
 */
package com.ralsadex.tcastsdk.mediaserver;

import com.ralsadex.tcastsdk.mediacontroller.TvAppsController;

public interface MediaServerHandler {
    TvAppsController.AppsListener getListener();
    String[] getUrls();
    String[] getTags();
}
