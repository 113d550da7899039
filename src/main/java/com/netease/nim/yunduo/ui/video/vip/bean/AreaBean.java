package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {
}
