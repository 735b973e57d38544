package com.torvavel.work.bus.query.app;

/**
 * Ids of the bindable names the layouts use; DataBinderMapperImpl.InnerBrLookup maps them back to
 * their names. _all stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
