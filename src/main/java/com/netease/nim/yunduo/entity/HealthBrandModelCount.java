/*
 * Carries a single brand total, stored as a String rather than a number.
 */
package com.netease.nim.yunduo.entity;

public class HealthBrandModelCount {
    public String brandAllcount;
}
