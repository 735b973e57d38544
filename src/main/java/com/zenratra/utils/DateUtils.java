/*
 * Static helpers that convert between Date, epoch milliseconds and text, defaulting to the pattern
 * yyyy-MM-dd HH:mm:ss in the default locale and time zone. Each thread lazily gets its own
 * SimpleDateFormat from a ThreadLocal, because a SimpleDateFormat holds mutable state while
 * formatting and parsing. Callers can supply their own DateFormat through the With variants, which
 * do no such per-thread handling.
 */
package com.zenratra.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {
    private static final ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<SimpleDateFormat>();

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 格式化日期
     *
     * @param date 日期
     */
    public static String formatDate(Date date) {
        DateFormat format = getDefaultFormat();
        return formatWith(date, format);
    }

    public static String formatWith(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Created on a thread's first call and reused for all later calls on that thread.
     */
    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat format = threadLocalFormat.get();
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            threadLocalFormat.set(format);
        }
        return format;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String nowString() {
        return formatMillisWith(currentTimeMillis(), getDefaultFormat());
    }


    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * 格式化时间
     *
     * @param millis 毫秒
     */
    public static String formatMillis(long millis) {
        return formatMillisWith(millis, getDefaultFormat());
    }

    public static String formatMillisWith(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 解析日期
     *
     * @param dateString 日期字符串
     */
    public static Date parseDate(String dateString) {
        return parseDateWith(dateString, getDefaultFormat());
    }

    /**
     * For example, "abc" with the default pattern throws ParseException, which is printed, and
     * null is returned.
     */
    public static Date parseDateWith(String dateString, DateFormat format) {
        try {
            return format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解析时间
     *
     * @param dateString 日期字符串
     */
    public static long parseMillis(String dateString) {
        return parseMillisWith(dateString, getDefaultFormat());
    }

    /**
     * A mismatch returns -1 rather than null, so callers must check for -1.
     */
    public static long parseMillisWith(String dateString, DateFormat format) {
        try {
            Date date = format.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
