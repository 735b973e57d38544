/*
 * Queries PackageManager about installed apps: a private method collects every installed package
 * name, and isSystemApp checks one package's system flag.
 */
package com.torvavel.work.bus.query.scan.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PackageHelper {
    //获取安装包名称列表
    private List<String> getInstalledPackageNames(Context context) {
        // Any failure, including one midway through the loop, still returns the names gathered so
        // far, possibly none.
        List<String> packageNames = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            for (PackageInfo packageInfo : packageInfos) {
                packageNames.add(packageInfo.packageName);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return packageNames;
    }

    public static boolean isSystemApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            ApplicationInfo ai = pi.applicationInfo;

            // Bitwise test: the result is true whenever FLAG_SYSTEM is among the flags, whatever
            // other bits are set.
            if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Also reached when the package is not installed, after the stack trace is printed.
        return false;
    }
}
