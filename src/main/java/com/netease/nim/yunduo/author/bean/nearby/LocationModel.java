package com.netease.nim.yunduo.author.bean.nearby;

import java.io.Serializable;

public class LocationModel implements Serializable {
}
