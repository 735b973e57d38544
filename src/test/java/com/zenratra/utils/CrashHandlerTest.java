/*
 * Checks the crash path end to end. A recording default handler is set first, then CrashHandler
 * and CrashReporter are installed on top of it. An exception thrown on a new thread must reach the
 * recorder unchanged and leave exactly two files under files/.syscra, both holding the exception's
 * type and message: one named temp- that also contains versionName=, and one named report-. The
 * original default handler is restored in finally so that later tests do not see these handlers.
 */
package com.zenratra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenratra.sdk.dataacqu.SdkConfig;
import com.zenratra.sdk.dataacqu.utils.CrashReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsStoredReportedAndPassedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkConfig.getInstance().context = app;
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // The recorder is set before init, so the handlers installed next find it as the previous
        // default handler to pass the crash on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.set(ex));
        try {
            CrashHandler.getInstance().init(app);
            CrashReporter.getInstance(app).install();
            IllegalStateException crash = new IllegalStateException("crash-7f3a");
            Thread thread = new Thread(() -> {
                throw crash;
            });
            thread.start();
            // The uncaught-exception handlers run on the dying thread before it ends, so after
            // join the files and passedOn can be checked at once.
            thread.join();

            assertSame(crash, passedOn.get());
            File[] files = new File(app.getFilesDir(), ".syscra").listFiles();
            assertEquals(2, files.length);
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
                assertTrue(file.getName(), text.contains("IllegalStateException: crash-7f3a"));
                if (file.getName().startsWith("temp-")) {
                    assertTrue(text.contains("versionName="));
                } else {
                    assertTrue(file.getName(), file.getName().startsWith("report-"));
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
