package com.netease.nim.yunduo.utils;

/**
 * The app's name for the Gson helper of lib_common: the same class, reached through this package.
 */
public class GsonUtil extends com.galsalor.lib_common.utils.GsonUtil {
}
