/*
 * Static logging facade over android.util.Log, with one mutable tag and a global debug switch that
 * starts off. While the switch is off, every output method returns at once; setDebug is the only
 * method that writes regardless. logTrace, logDetail and logMethodEntry go through info, which
 * drops empty messages, while error, logError and logThrowable go to Log.e. Exceptions thrown by
 * Log itself are caught and ignored, so logging never breaks the caller.
 */
package com.zenratra.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 *打印日志
 */
public class LogUtils {

    /**
     * Shared by every call; setTag and setTagPrefix both replace it.
     */
    private static String tag = "SDK_9999";
    /**
     * Only stored and returned; no logging method reads it.
     */
    private static int logId = 9999;
    private static boolean debug = false;

    public static void info(String message){
        if (!debug){
            return;
        }
        if (TextUtils.isEmpty(message)){
            return;
        }
        try{
            Log.i(tag , message);
        }catch (Exception e){

        }

    }

    /**
     * The tag parameter only goes into the message text and hides the static tag; e.g.
     * ("A","run",null,"ok") logs "A__run==>ok", and with tag "T" it logs "A__run__T==>ok", both
     * under the static tag.
     */
    public static void logTrace(String className, String methodName, String tag, String msg) {
        if (debug) {
            if (tag == null){
                  className = className +"__" + methodName + "==>" + msg ;
            }else{
                className = className +"__" + methodName + "__" + tag + "==>" + msg ;
            }
            info(className);
        }
    }

    /**
     * Each non-empty part adds a bracketed segment in a fixed order, e.g. class "A" and msg "done"
     * give " [class:A] done"; if every part is empty, nothing is logged.
     */
    public static void logDetail(String className, String methodName, String adplatform,String adType,String loadPage,String msg) {
        if (debug) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(className)){
                sb.append(" [class:").append(className).append("]");
            }
            if (!TextUtils.isEmpty(methodName)){
                sb.append(" [methodName:").append(methodName).append("]");
            }
            if (!TextUtils.isEmpty(adplatform)){
                sb.append(" [adPlatform:").append(adplatform).append("]");
            }
            if (!TextUtils.isEmpty(adType)){
                sb.append(" [adType:").append(adType).append("]");
            }
            if (!TextUtils.isEmpty(loadPage)){
                sb.append(" [page:").append(loadPage).append("]");
            }
            if (!TextUtils.isEmpty(msg)){
                sb.append( " ").append(msg);
            }
            if (!TextUtils.isEmpty(sb)){
                info(sb.toString());
            }
        }
    }
    /**
     * Unlike info, an empty or null message is still passed to Log.e.
     */
    public static void error(String message){
        if (!debug){
            return;
        }
        try{
            Log.e(tag , message);
        }catch (Exception e){

        }
    }
    /**
     * 根据字符串输出错误日志
     *
     * @param msg 日志信息
     * @param t   异常
     */
    public static void logError(String msg, Throwable t) {
        // With a message, the current thread name is prefixed as "{Thread:name} "; otherwise
        // "error:" is used, and the throwable is attached in both cases.
        if (!debug) return;
        try {
            if (!TextUtils.isEmpty(msg)) {
                Log.e(tag, "{Thread:" + Thread.currentThread().getName() + "} " + msg, t);
            } else {
                Log.e(tag, "error:", t);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 输出异常至日志
     *
     * @param t 异常
     */
    public static void logThrowable(Throwable t) {
        if (!debug) return;
        try {
            Log.e(tag, "error:", t);
        } catch (Exception ignored) {
        }
    }

    /**
     * 打印方法的调用
     *
     * @param methodName 方法名称
     */
    public static void logMethodEntry(String methodName) {
        if (!debug) return;
        LogUtils.info("Method [" + methodName + "] called!");
    }
    /**
     * 获取日志Id
     *
     * @return 日志Id
     */
    public static int getLogId() {
        return logId;
    }


    public static boolean isDebug() {
        return debug;
    }

    /**
     * 设置日志模式
     *
     * @param debug 日志模式
     */
    public static void setDebug(boolean debug) {
        // Logged before the flag changes and without checking it, so this line appears even when
        // debug is being turned off.
        Log.d(tag, "set appDebug = " + debug);
        LogUtils.debug = debug;
    }



    /**
     * 设置日志Tag
     *
     * @param tag 日志Tag
     */
    public static void setTag(String tag) {
        LogUtils.tag = tag;
    }

    /**
     * 设置日志TagPrefix
     *
     * @param tagPrefix 日志TagPrefix
     */
    public static void setTagPrefix(String tagPrefix) {
        // Assigns the value as the whole tag, the same as setTag.
        LogUtils.tag = tagPrefix;
    }

    /**
     * 设置日志Id
     *
     * @param logId 日志id
     */
    public static void setLogId(int logId) {
        LogUtils.logId = logId;
    }

}
