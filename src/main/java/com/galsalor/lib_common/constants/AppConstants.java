/*
 * Central constants: string keys and values, integer row and section codes for lists, result
 * markers, and a helper that maps the publish channel to an author type. Most fields are
 * compile-time constants that callers inline, so editing one needs callers rebuilt. The two
 * channel fields and getAuthorType instead query the service factory at run time. Many names
 * mirror AppConstant, but several differ in value or type, so the imported class decides what a
 * caller gets.
 */
package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.belraria.configer.AppValueService;

public class AppConstants {

    public static final int EMPTY_TYPE = -1;
    public static final String SHARED_POSTER_OBSERVER = "shared_poster_observer";

    public static final int NO_DATA_TYPE = -2;
    /**
     * Not a compile-time constant. The service is asked once, during class initialization. The
     * first use of this field or of getAuthorType triggers that initialization; reading an inlined
     * constant such as EMPTY_TYPE does not. The service must be reachable by then. If getService
     * returned null, the dereference would throw and the class would fail to initialize. Later
     * channel changes are not seen here.
     */
    public static final String PUBLISHCHANNEL = JGServiceFactory.getInstance().getService(AppValueService.class).getPublishChannel();

    /**
     * Filled by a second, identical call during class initialization; nothing here limits it to
     * one channel.
     */
    public static final String PUBLISH_CHANNEL_LB = JGServiceFactory.getInstance().getService(AppValueService.class).getPublishChannel();

    public static final String LIVE_KEY = "video_live";

    public static final String CHANNEL_KEY = "channel_key";
    public static final int CHANNEL_RECOMMENDED = 0;
    public static final int CHANNEL_INDUSTRY = 1;

    public static final String AUTHOR_KEY = "author_key";
    public static final String AUTHOR_RECOMEND = "recommended";
    public static final String AUTHOR_FOLLOW = "focusOn";
    public static final String AUTHOR_ALL = "all";

    /**
     * These three strings equal the AUTHOR_* values above, so code that compares by value cannot
     * tell them apart. The int codes from 101 up sit well above VIDEO_CONTENT (0).
     */
    public static final String VIDEO_FOCUS_ON = "focusOn";
    public static final String VIDEO_RECOMMENDED = "recommended";
    public static final String VIDEO_ALL = "all";
    public static final int VIDEO_CONTENT = 0;
    public static final int VIDEO_PRAISE = 101;
    public static final int VIDEO_COMMENT = 102;
    public static final int VIDEO_SHARE = 103;
    public static final int VIDEO_ATTENTION = 104;

    public static final String WORKS_KEY = "works_key";
    /**
     * Values differ from the same-named AppConstant fields, for example "article" here versus
     * "works_article" there.
     */
    public static final String WORKS_TYPE_RECOMMEND = "recommended";
    public static final String WORKS_TYPE_ARTICLE = "article";
    public static final String WORKS_TYPE_VIDEO = "vdo";
    public static final String WORKS_TYPE_LIVING = "live";

    public static final String FONT_SIZE = "font_size";


    /**
     * As in AppConstant, SEARCH_HOT equals SEARCH_ALL and SEARCH_RECORD equals SEARCH_VIDEO, so no
     * single switch can take both names of a pair as case labels.
     */
    public static final int SEARCH_ALL = 0;
    public static final int SEARCH_INFORMATION = 1;
    public static final int SEARCH_VIDEO = 2;
    public static final int SEARCH_HOT = 0;
    public static final int SEARCH_RECORD = 2;

    public static final int SEARCH_INFORMATION_TITLE = 4;
    public static final int SEARCH_VIDEO_TITLE = 6;
    public static final int SEARCH_IAGME_TITLE = 5;
    public static final int SEARCH_HOT_TITLE = 1;

    public static final int SEARCH_INFORMATION_MORE = 7;
    public static final int SEARCH_VIDEO_MORE = 9;
    public static final int SEARCH_IAGME_MORE = 8;

    public static final int SEARCH_IAGME = 3;

    public static final String COMMON_NEWS_TYPE = "news_type";
    public static final String COMMON_NEWS_ID = "news_id";
    public static final String COMMON_CHANNEL_ID = "channel_id";


    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_SUCCESS2 = "success2";
    public static final String RESULT_FAIL = "fail";
    public static final String SHAREDOBSERVER = "shared_observer";
    /**
     * Detail row codes are listed out of order. Together with the groups below, they use each
     * number from 0 to 20 once, except 1 and 12. A new row type must take a free number so it does
     * not collide with an existing one.
     */
    public static final int COMMON_DETAILS_TITLE = 0;
    public static final int COMMON_DETAILS_VIDEO = 2;
    public static final int COMMON_DETAILS_COMMENT_TITLE = 6;
    public static final int COMMON_DETAILS_COMMENT = 7;
    public static final int COMMON_DETAILS_NEWS_TITLE = 8;
    public static final int COMMON_DETAILS_NEWS = 9;
    public static final int COMMON_DETAILS_COMMENT_EMPTY = 11;
    public static final int COMMON_DETAILS_COMMENT_MORE = 13;
    public static final int COMMON_DETAILS_AUTHOR = 4;


    public static final int COMMON_REFER_COMMENT_MORE = 15;
    public static final int COMMON_REFER_COMMENT = 16;
    public static final int COMMON_NEW_IMAGE = 17;


    public static final int COMMON_DETAILS_COPYRIGHT = 10;
    public static final int COMMON_DETAILS_ARTICLE = 3;
    public static final int COMMON_DETAILS_ADVERTISEMENT = 5;
    public static final int COMMON_DETAILS_NOT_SUBSCRIBED = 18;

    public static final int COMMON_NEW_COMMENT_TITLE = 14;

    public static final int COMMON_DETAILS_RECOMMENDED_TITLE = 19;
    public static final int COMMON_DETAILS_RECOMMENDED = 20;

    public static final String COMMON_ARTICLE_IMG = "common_article_img";
    public static final String COMMON_ARTICLE_READ = "common_article_read";
    public static final String COMMON_ARTICLE_TITTLE = "common_article_tittle";

    public static final String COMMON_ARTICLE_AUTHOR_NAME = "common_article_author_name";
    public static final String COMMON_ARTICLE_TIME = "common_article_time";

    public static final String COMMON_ARTICLE_ORIGINAL = "common_article_original";
    public static final String COMMON_ARTICLE_CHARGE = "common_article_charge";

    public static final String COMMON_ARTICLE_ABSTRACT = "common_article_abstract";

    public static final String EMPTY_TYPE_DESC = "EMPTY_TYPE_DESC_";
    public static final String AUTHOR_BACK = "author_back";

    /**
     * The same codes 0 to 4 as AppConstant's HOME_* fields, extended with 5 and 6.
     */
    public static final int HOME_BANNER = 0;
    public static final int HOME_INDEX = 1;
    public static final int HOME_CONTENT = 2;
    public static final int HOME_NEWS = 3;
    public static final int HOME_ADVERTISEMENT = 4;
    public static final int HOME_OBSERVATION_TYPE = 5;
    public static final int HOME_OBSERVATION_EDU_TYPE = 6;


    public static final int HOME_CHARACTER_HEADER = 0;
    public static final int HOME_CHARACTER_CONTENT = 1;
    public static final int HOME_CHARACTER_TITLE = 2;

    /**
     * Topic row codes run from 1 to 11 with no gap, and unlike most groups here they start at 1.
     */
    public static final int TOPIC_TYPE_HEADER = 1;
    public static final int TOPIC_TYPE_INTRODUCE_TITLE = 2;
    public static final int TOPIC_TYPE_INTRODUCE = 3;
    public static final int TOPIC_TYPE_TITLE = 4;
    public static final int TOPIC_TYPE_FOCUS = 5;
    public static final int TOPIC_TYPE_FOCUS_MORE = 6;
    public static final int TOPIC_TYPE_CLASSES = 7;
    public static final int TOPIC_TYPE_IMAGE_BANNER = 8;
    public static final int TOPIC_TYPE_VIDEO_BANNER = 9;
    public static final int TOPIC_TYPE_FLASH = 10;
    public static final int TOPIC_TYPE_UP_DATA = 11;


    public static final int HOME_DEPTH_BANNER = 0;
    public static final int HOME_DEPTH_CONTENT = 1;

    /**
     * Action row codes are all distinct and cover 0 to 28 except 5. QR (22),
     * ACTION_TYPE_ORGANIZE_ARTICLE_ (23) and the later groups break numeric order, so check the
     * whole list before adding a code.
     */
    public static final int ACTION_TYPE_IMAGE = 0;
    public static final int ACTION_TYPE_VIDEO_OR_LIVE = 1;
    public static final int ACTION_TYPE_INTRODUCTION = 2;
    public static final int ACTION_TYPE_GUEST = 3;
    public static final int ACTION_TYPE_MEETING = 4;
    public static final int ACTION_TYPE_ARTICLE = 6;
    public static final int ACTION_TYPE_REPORT = 7;
    public static final int ACTION_TYPE_QR = 22;


    public static final int ACTION_TYPE_ARTICLE_MORE = 8;
    public static final int ACTION_TYPE_REPORE_MORE = 9;

    public static final int ACTION_TYPE_ORGANIZE = 10;

    public static final int ACTION_TYPE_VIDEO_OR_LIVE_TITLE = 11;
    public static final int ACTION_TYPE_INTRODUCTION_TITLE = 12;
    public static final int ACTION_TYPE_GUEST_TITLE = 13;
    public static final int ACTION_TYPE_MEETING_TITLE = 14;
    public static final int ACTION_TYPE_ARTICLE_TITLE = 15;
    public static final int ACTION_TYPE_REPORT_TITLE = 16;
    public static final int ACTION_TYPE_ORGANIZE_TITLE = 17;

    public static final int ACTION_TYPE_ORGANIZE_ARTICLE_ = 23;

    public static final int ACTION_TYPE_PAST_REVIEW_TITLE = 18;
    public static final int ACTION_TYPE_PAST_REVIEW = 19;

    public static final int ACTION_TYPE_PAST_REVIEW_MORE = 20;


    public static final int ACTION_TYPE_IPC = 21;

    public static final int ACTION_TYPE_PLAY_BACK_TITLE = 24;
    public static final int ACTION_TYPE_PLAY_BACK = 25;
    public static final int ACTION_TYPE_PLAY_BACK_MORE = 26;

    public static final int ACTION_TYPE_PICTURE_LIST = 27;
    public static final int ACTION_TYPE_PICTURE_LIST_IMG = 28;

    public static final int ESG_TYPE_COVER = 1;
    public static final int ESG_TYPE_INDEX = 2;
    public static final int ESG_TYPE_TABLE = 3;
    public static final int ESG_TYPE_WEB = 4;
    public static final int ESG_TYPE_SDGs = 5;

    public static final int ESG_TYPE_MENU = 6;
    public static final int ESG_TYPE_ARTICLE = 7;
    public static final int ESG_TYPE_JUMP = 8;

    /**
     * LIVE_LIVE is a String here but an int (0) in AppConstant. It also equals WORKS_TYPE_LIVING
     * ("live").
     */
    public static final String LIVE_APPOINTMENT = "appointment";
    public static final String LIVE_LIVE = "live";
    public static final String LIVE_REPLAY = "replay";
    public static final String LIVE_NEAR = "near";

    public static final String AUTHOR_TYPE = "author_type";
    /**
     * Equal to what getAuthorType returns by default and for the JG channel.
     */
    public static final String AUTHOR_ONE = "1";

    /**
     * Queries the channel on every call instead of reusing PUBLISHCHANNEL. The null check comes
     * first because a switch on a null String throws NullPointerException. Matching uses
     * String.equals, so it is case-sensitive: "JG" gives "1", "LB" or "TCL" gives "2", and null,
     * "lb" or any other value keeps the default "1".
     */
    public static final String getAuthorType(){
        String authorType = "1";
        String type =  JGServiceFactory.getInstance().getService(AppValueService.class).getPublishChannel();
        if (type == null)
            return authorType;
        switch (type){
            case "JG":
                authorType = "1";
                break;
            case "LB":
            case "TCL":
                authorType = "2";
                break;

        }
        return authorType;
    }

    public static final String ORDER_BZDD = "bzdd";
    public static final String ORDER_TEMPLATE_ID = "dzbmb";
    public static final String ORDER_XNDD = "virtual";
    public static final String ORDER_AUTHOR = "zzzlmb";
    public static final String ORDER_SPECIAL = "ztzlmb";
    public static final String ORDER_MALL = "mall";

    public static final String SEARCH_TYPE_TOPIC = "topic";
    public static final String SEARCH_TYPE_ACTIVITY = "activity";

    public static final int NFT_CATEGORY = 2;

    /**
     * Mall row codes run from 0 to 4 in a row.
     */
    public static final int  MALL_TYPE_COMMODITY  =0;
    public static final int  MALL_TYPE_BANNER  =1;
    public static final int  MALL_TYPE_BOOK_AMBASSADOR  =2;
    public static final int  MALL_TYPE_CULTURAL_MALL  =3;
    public static final int  MALL_TYPE_LIVE  =4;

}
