package com.netease.nim.yunduo.author.bean.message;

import java.io.Serializable;

public class MessageNewListBean implements Serializable {
}
