/*
 * An empty class with no fields or methods; instances carry only their type.
 */
package com.netease.nim.yunduo.constants;

public class FinishEvent {
}
