/*
 * Replaces the process-wide uncaught exception handler with a singleton. When a thread dies, it
 * gathers the app version and Build fields into a map, writes them plus the stack traces to a
 * timestamped log file, then passes the exception on to the handler that was installed before it.
 * init must run first with a context, because collecting device info reads the package manager
 * from that context. The info map is never cleared, so each crash adds to or overwrites entries
 * left by earlier ones.
 */
package com.zenratra.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zenratra.sdk.dataacqu.SdkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    // CrashHandler实例
    private static CrashHandler INSTANCE = new CrashHandler();
    // 程序的Context对象
    private Context mContext ;
    // 用来存储设备信息和异常信息
    private Map<String, String> infos = new HashMap<>();

    // 用于格式化日期,作为日志文件名的一部分
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /** 保证只有一个CrashHandler实例 */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }


    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The previous default handler is saved before this one is installed, so the chain to it
        // is kept.
        mContext = context ;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so a real exception is logged
        // and then forwarded whenever a previous handler existed; without forwarding, that handler
        // would never see the exception.
        if (handleException(ex) && mDefaultHandler != null) {
            // 处理后再交给系统默认的异常处理器
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存日志.
     * @param ex 异常
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 收集设备参数信息
        collectDeviceInfo(mContext);
        AppLogger.error("handleException System Fafal Exception:" + ex);
        // 保存日志文件
        if (SdkConfig.isStorageAvailable()) {
            saveCrashLog(ex);
        }
        return true;
    }

    /**
     * 收集设备参数信息
     */
    private void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            // Version name and code go in first; a missing package is ignored and the Build fields
            // are still collected.
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = Integer.toString(pi.versionCode);
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Every declared field of Build is read through reflection with a null receiver; a field
        // whose value is null, or that cannot be read that way, throws and is skipped on its own.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 保存错误信息到文件中
     * @param ex 异常
     */
    private void saveCrashLog(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        // Device info is written as one key=value line per entry, in HashMap iteration order,
        // before the stack trace.
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append("=").append(value).append("\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Each cause in the chain is printed again after the main trace.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        FileOutputStream fos = null;
        try {
            long timestamp = System.currentTimeMillis();
            // 日志
            String fileName = "temp" + "-" + formatter.format(new Date()) + "-" + timestamp + ".log" ;
            if (!SdkConfig.isStorageAvailable()){
                return ;
            }
            // 创建目录
            File dir = SdkConfig.getStorageDir();
            // Nothing is written unless the storage directory already exists; the ".syscra"
            // subdirectory under it is created on demand.
            if (dir != null && dir.exists()){
                String path =  dir.getAbsolutePath() + File.separator + ".syscra" ;
                dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // 写文件
                fos = new FileOutputStream(path + File.separator + fileName);
                fos.write(sb.toString().getBytes());
            }
        } catch (Exception e) {
        }finally {
            // Write errors are swallowed and the stream is closed here, so saving never throws
            // back into uncaughtException.
            if (fos!=null){
                try {
                    fos.close();
                } catch (IOException e) {
                }

            }
        }

    }


}
