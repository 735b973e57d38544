/*
 * Shared URL string constants: the file scheme prefix and the blank page address used by UrlUtils.
 */
package app.web;

/**
 * 工具常量类
 */
public class UrlConstants {
    public static final String FILE_URL_PREFIX       = "file://";
    public static final String ABOUT_BLANK_URL = "about:blank";
}
