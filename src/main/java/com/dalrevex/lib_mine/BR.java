package com.dalrevex.lib_mine;

/**
 * Binding-variable ids of this module; 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
