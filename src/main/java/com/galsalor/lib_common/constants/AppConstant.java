/*
 * Compile-time constants: string keys and values, tab and channel codes, and list row type codes
 * for home and search screens. Callers inline these values, so changing one needs every user
 * rebuilt. Many names also exist in AppConstants with a different value or type, so the import
 * decides what a caller gets.
 */
package com.galsalor.lib_common.constants;

public class AppConstant {

    /**
     * Negative, outside the zero-based codes below, though LIVE_PLAYBACK also uses -1.
     */
    public static final int EMPTY_TYPE = -1;
    public static final int NO_DATA_TYPE = -2;

    /**
     * A fixed literal here, unlike the AppConstants field of the same name, which is read from a
     * service.
     */
    public static final String PUBLISHCHANNEL = "app";

    public static final String LIVE_KEY = "video_live";
    public static final int LIVE_LIVE = 0;
    public static final int LIVE_ORDER = 1;
    public static final int LIVE_PLAYBACK = -1;

    public static final String CHANNEL_KEY = "channel_key";
    public static final int CHANNEL_RECOMMENDED = 0;
    public static final int CHANNEL_INDUSTRY = 1;

    public static final String AUTHOR_KEY = "author_key";
    public static final String AUTHOR_RECOMEND = "recommended";
    public static final String AUTHOR_FOLLOW = "focusOn";
    public static final String AUTHOR_ALL = "all";

    public static final String WORKS_KEY = "works_key";
    /**
     * The values differ from the same-named AppConstants fields, for example "works_article" here
     * versus "article" there.
     */
    public static final String WORKS_TYPE_RECOMMEND = "works_recommend";
    public static final String WORKS_TYPE_ARTICLE = "works_article";
    public static final String WORKS_TYPE_VIDEO = "works_video";
    public static final String WORKS_TYPE_LIVING = "works_living";

    public static final String FONT_SIZE = "font_size";

    public static final int HOME_BANNER = 0;
    public static final int HOME_INDEX = 1;
    public static final int HOME_CONTENT = 2;
    public static final int HOME_NEWS = 3;
    public static final int HOME_ADVERTISEMENT = 4;

    public static final int HOME_CHARACTER_HEADER = 0;
    public static final int HOME_CHARACTER_CONTENT = 1;
    public static final int HOME_CHARACTER_TITLE = 2;

    public static final int HOME_DEPTH_BANNER = 0;
    public static final int HOME_DEPTH_CONTENT = 1;


    /**
     * Section and row codes overlap. SEARCH_HOT equals SEARCH_ALL (0), SEARCH_RECORD equals
     * SEARCH_VIDEO (2), and SEARCH_HOT_TITLE equals SEARCH_INFORMATION (1). So one switch cannot
     * list both names of a pair as case labels.
     */
    public static final int SEARCH_ALL = 0;
    public static final int SEARCH_INFORMATION = 1;
    public static final int SEARCH_VIDEO = 2;
    public static final int SEARCH_IAGME = 3;
    public static final int SEARCH_HOT = 0;
    public static final int SEARCH_RECORD = 2;

    public static final int SEARCH_INFORMATION_TITLE = 4;
    public static final int SEARCH_VIDEO_TITLE = 6;
    public static final int SEARCH_IAGME_TITLE = 5;
    public static final int SEARCH_HOT_TITLE = 1;

    public static final int SEARCH_INFORMATION_MORE = 7;
    public static final int SEARCH_VIDEO_MORE = 9;
    public static final int SEARCH_IAGME_MORE = 8;
}
