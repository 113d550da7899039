package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class VideoInfoBean implements Serializable {
}
