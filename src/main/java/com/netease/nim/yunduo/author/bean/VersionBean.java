package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {
}
