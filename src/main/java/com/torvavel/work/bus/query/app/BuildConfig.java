package com.torvavel.work.bus.query.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torvavel.work.bus.query";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "opennoad";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.5";
}
