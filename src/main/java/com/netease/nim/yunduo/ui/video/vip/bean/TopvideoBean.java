package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

public class TopvideoBean implements Serializable {
    public static class ListBean implements Serializable {
    }
}
