package com.netease.nim.yunduo.utils.view;

/**
 * The screen helper of com.netease.nim.yunduo.utils under the name the health screens import.
 */
public class ScreenUtils extends com.netease.nim.yunduo.utils.ScreenUtils {
}
