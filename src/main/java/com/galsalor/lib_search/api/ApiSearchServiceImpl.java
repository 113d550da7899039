package com.galsalor.lib_search.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_search.activity.NewSearchActivity;

/**
 * Opens this module's search screen for other modules. The tag names the search type ("topic",
 * "activity", or anything else for the news search); the three-argument form also passes the
 * title that the activity search shows as its hint.
 */
public class ApiSearchServiceImpl implements ISearchService {
    @Override
    public void startSearchActivity(Context context, String tag) {
        NewSearchActivity.startNewSearchActivity(context, tag);
    }

    @Override
    public void startSearchActivity(Context context, String type, String tag) {
        NewSearchActivity.startNewSearchActivity(context, type, tag);
    }
}
