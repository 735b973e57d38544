package com.zenratra.sdk.dataacqu;

import com.zenratra.utils.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Takes crash reports: each is logged and kept as a "report-<millis>.log" file with its stack
 * trace in the crash store (".syscra" in the SDK's storage directory).
 */
public class CrashSink {
    public static void report(Throwable ex) {
        AppLogger.error("crash report: " + ex);
        if (ex == null || !SdkConfig.isStorageAvailable()) {
            return;
        }
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        File dir = new File(SdkConfig.getStorageDir(), ".syscra");
        dir.mkdirs();
        try (FileOutputStream fos = new FileOutputStream(new File(dir, "report-" + System.currentTimeMillis() + ".log"))) {
            fos.write(writer.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }
    }
}
