// Stand-in for KingBase's StringUtils (com.king.base.util), which no Maven Central package
// serves: the blank test the app uses.
package com.king.base.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotBlank(CharSequence str) {
        return str != null && str.toString().trim().length() > 0;
    }
}
