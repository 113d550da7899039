package com.galsalor.lib_common;

/**
 * Binding-variable ids of lib_common; 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
