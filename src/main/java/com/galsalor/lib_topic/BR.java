package com.galsalor.lib_topic;

/**
 * Binding-variable ids of this module; 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int testBean = 1;
}
