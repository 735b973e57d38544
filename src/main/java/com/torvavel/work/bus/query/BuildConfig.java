package com.torvavel.work.bus.query;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torvavel.work.bus.query";
    public static final String BUILD_TYPE = "release";
}
