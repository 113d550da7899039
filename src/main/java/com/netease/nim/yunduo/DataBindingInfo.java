/*
 * Declares an empty public class with no fields or methods.
 */
package com.netease.nim.yunduo;

public class DataBindingInfo {
}
