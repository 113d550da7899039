package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

public class ElectricModel implements Serializable {
}
