/*
 * Contract for opening the search screen, with or without a search type alongside the caller's
 * tag.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface ISearchService {

    /**
     * 去往搜索
     */
    void startSearchActivity(Context context, String tag);

    /**
     * 去往搜索
     */
    void startSearchActivity(Context context, String type, String tag);
}
