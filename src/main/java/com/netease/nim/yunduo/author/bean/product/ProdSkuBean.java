package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * Parsed from an API answer and handed on as a whole; the app reads none of its fields.
 */
public class ProdSkuBean implements Serializable {
}
