package com.torvavel.work.bus.query.app;

/**
 * Mode values are plain ints. MODE_DEFAULT is 0, which matches an unset int field.
 */
public class StatusCodes {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;
}
