package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {
}
