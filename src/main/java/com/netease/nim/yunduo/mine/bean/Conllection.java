/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.netease.nim.yunduo.mine.bean;

public interface Conllection {
}
