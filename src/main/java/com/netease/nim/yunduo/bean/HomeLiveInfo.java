package com.netease.nim.yunduo.bean;

/**
 * The home page's live-stream answer under the name the start-page interposer reads it by; the
 * same fields as com.netease.nim.yunduo.entity.HomeLiveInfo.
 */
public class HomeLiveInfo extends com.netease.nim.yunduo.entity.HomeLiveInfo {
}
