package com.netease.nim.yunduo.utils.html5;

/**
 * lib_common's URL query helper, under the package of the browser screens that use it.
 */
public class RequestParametersUtil extends com.galsalor.lib_common.utils.RequestParametersUtil {
}
