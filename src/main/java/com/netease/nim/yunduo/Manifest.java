/*
 * Holds the app's custom permission names as string constants in a nested permission class. Code
 * can refer to these names through constants instead of repeating the literal strings.
 */
package com.netease.nim.yunduo;

public final class Manifest {
  /**
   * Each constant is the full permission name, prefixed with the app package name.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.netease.nim.yunduo.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.netease.nim.yunduo.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.netease.nim.yunduo.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.netease.nim.yunduo.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.netease.nim.yunduo.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.netease.nim.yunduo.permission.PUSH_WRITE_PROVIDER";

    public static final String RECEIVE_MSG = "com.netease.nim.yunduo.permission.RECEIVE_MSG";
  }
}
