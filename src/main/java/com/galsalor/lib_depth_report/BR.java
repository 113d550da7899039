package com.galsalor.lib_depth_report;

/**
 * Binding-variable ids of this module; 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
