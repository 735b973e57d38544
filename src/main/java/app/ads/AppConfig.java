/*
 * Compile-time constants that tag this build with a channel identifier, a build type string and a
 * debug flag.
 */
package app.ads;

public final class AppConfig {
    public static final String CHANNEL = "com.example.xiaomi";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
