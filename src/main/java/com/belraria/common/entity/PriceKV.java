package com.belraria.common.entity;

import java.io.Serializable;

/**
 * One price entry of a product card price block.
 */
public class PriceKV implements Serializable {
}
