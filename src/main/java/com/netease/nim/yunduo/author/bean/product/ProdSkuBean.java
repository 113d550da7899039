package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

public class ProdSkuBean implements Serializable {
}
