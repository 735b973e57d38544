/*
 * Package and process queries against the Android PackageManager and ActivityManager. The
 * installed-package scan and the main-process check catch their own failures, log them and return
 * an empty set or false instead of throwing. Results are computed fresh on every call, with
 * nothing cached.
 */
package com.zenratra.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;

/**
 * 包信息工具
 */
public class PackageUtils {

    /**
     * 获取非系统包名列表
     *
     * @param ctx 上下文
     * @return 非系统包名
     */
    public static HashSet<String> getNonSystemPackages(Context ctx) {
        try {
            List<PackageInfo> packages = ctx.getPackageManager().getInstalledPackages(0);
            // Initial capacity assumes about 30 system packages, e.g. 100 installed packages give
            // room for 70, floored at 0 for short lists.
            HashSet<String> nonSystemPackageNames = new HashSet<String>(Math.max(0, packages.size() - 30));
            for (PackageInfo pkg : packages) {
                // A package counts as non-system only when the FLAG_SYSTEM bit of its application
                // flags is clear.
                if ((pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    nonSystemPackageNames.add(pkg.packageName);
                }
            }
            return nonSystemPackageNames;
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        // Reached only after an exception, giving callers an empty set instead of null.
        return new HashSet<String>();
    }


    /**
     * 是否有权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return boolean 是否权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null)
            return false;
        // The check is made against this app's own package name, and the result is logged.
        boolean ok = (PackageManager.PERMISSION_GRANTED
                == context.getPackageManager().checkPermission(permission, context.getPackageName()));
        AppLogger.info("_hasPermission permission: " + ok);
        return ok;
    }


    /**
     * 是否在主进程
     *
     * @param context 上下文
     * @return {@code true}: 是的<br>{@code false}: 不是
     */
    public boolean isMainProcess(Context context) {
        // An instance method, unlike the others. It takes the running-process entry whose pid
        // matches ours and compares its name to the package name, so a secondary process named
        // like "pkg:remote" yields false, as does no matching entry or any exception.
        try {
            String packageName = context.getPackageName();
            int pid = android.os.Process.myPid();
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo info : infos) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
            return processName != null && processName.equals(packageName);
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
        return false;
    }
}
