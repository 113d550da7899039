package com.netease.nim.yunduo.utils;

/**
 * The web-page launcher of com.netease.nim.yunduo.utils.html5 under the package the cart screen
 * imports it from.
 */
public class GoToH5PageUtils extends com.netease.nim.yunduo.utils.html5.GoToH5PageUtils {
}
