/*
 * Empty serializable bean with no fields, so instances carry no data.
 */
package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;

public class ForumBean implements Serializable {

}
