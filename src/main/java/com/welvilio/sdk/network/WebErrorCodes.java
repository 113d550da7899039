/*
 * Holds a flat table of integer codes and short string tags as private static fields. The class
 * has no methods, so these values can be reached only from inside it. The WEBVIEW_ERROR entries
 * run consecutively from -1 down to -16. The remaining integers are positive codes and HTTP-style
 * statuses.
 */
package com.welvilio.sdk.network;

public final class WebErrorCodes {
    private static int ERROR_CODE_641 = 641;
    /**
     * Shares 641 with ERROR_CODE_641, so a value on its own cannot tell which of the two names it
     * came from.
     */
    private static int ERROR_CODE_641_ALT = 641;
    private static int ERROR_CODE_642 = 642;
    private static int ERROR_CODE_643 = 643;
    private static int ERROR_CODE_600 = 600;
    private static int WEBVIEW_ERROR_UNKNOWN = -1;
    private static int WEBVIEW_ERROR_HOST_LOOKUP = -2;
    private static int WEBVIEW_ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    private static int WEBVIEW_ERROR_AUTHENTICATION = -4;
    private static int WEBVIEW_ERROR_PROXY_AUTHENTICATION = -5;
    private static int WEBVIEW_ERROR_CONNECT = -6;
    private static int WEBVIEW_ERROR_IO = -7;
    private static int WEBVIEW_ERROR_TIMEOUT = -8;
    private static int WEBVIEW_ERROR_REDIRECT_LOOP = -9;
    private static int WEBVIEW_ERROR_UNSUPPORTED_SCHEME = -10;
    private static int WEBVIEW_ERROR_FAILED_SSL_HANDSHAKE = -11;
    private static int WEBVIEW_ERROR_BAD_URL = -12;
    private static int WEBVIEW_ERROR_FILE = -13;
    private static int WEBVIEW_ERROR_FILE_NOT_FOUND = -14;
    private static int WEBVIEW_ERROR_TOO_MANY_REQUESTS = -15;
    private static int WEBVIEW_ERROR_UNSAFE_RESOURCE = -16;

    private static String JS_TAG = "js";
    private static String MPAAS_TAG = "mpaas";
    private static String HTTP_SCHEME = "http";

    private static String ANDROID_WEBVIEW_TAG = "android_webview";
    private static String ANDROID_WEBVIEW_SSL_TAG = "android_webview_ssl";

    private static int CODE_1 = 1;
    private static int CODE_2 = 2;
    private static int CODE_3 = 3;
    private static int CODE_4 = 4;
    private static int STATUS_200 = 200;

    private static int STATUS_400 = 400;
    private static int CODE_600 = 600;
    private static int CODE_602 = 602;
    /**
     * CODE_641 through CODE_643 repeat the values of ERROR_CODE_641 through ERROR_CODE_643 under
     * second names.
     */
    private static int CODE_641 = 641;
    private static int CODE_642 = 642;
    private static int CODE_643 = 643;
    private static int CODE_652 = 652;
    private static int CODE_653 = 653;
    private static int CODE_659 = 659;
    private static int CODE_660 = 660;
    private static int CODE_691 = 691;
    /**
     * CODE_652_ALT, CODE_659_ALT and CODE_659_OTHER duplicate values already declared above.
     * Likewise, CODE_653_ALT and CODE_653_OTHER further down both equal CODE_653.
     */
    private static int CODE_652_ALT = 652;
    private static int CODE_659_ALT = 659;
    private static int CODE_659_OTHER = 659;
    private static int CODE_125 = 125;
    private static int CODE_102 = 102;
    private static int CODE_104 = 104;
    private static int CODE_110 = 110;
    private static int CODE_111 = 111;
    private static int CODE_653_ALT = 653;
    private static int CODE_653_OTHER = 653;
}
