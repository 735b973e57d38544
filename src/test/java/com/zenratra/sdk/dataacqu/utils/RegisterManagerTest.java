/*
 * Tests RegisterManager's once-a-day registration and its callback delivery against a local HTTP
 * server, plus HttpClient's non-200 answers and its gzip-plus-Base64 round trip. setUp gives
 * SdkConfig the app context, clears regData, starts a server on a free port and points regUrl at
 * its /egs path; tearDown stops that server. The last registration day is kept in the SDK's shared
 * preferences as a yyyyMMdd integer. Storing yesterday's day makes registerIfNeeded send a
 * request, while a failed request stores -1.
 */
package com.zenratra.sdk.dataacqu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;
import com.zenratra.sdk.dataacqu.SdkConfig;

import callbacks.RegCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.zenratra.ZenratraServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterManagerTest {
    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        NetworkStateManager.getInstance().init(app);
        SdkConfig.getInstance().context = app;
        // regData starts null, so the tests can wait for it to become non-null as the sign that an
        // answer arrived.
        SdkConfig.getInstance().regData = null;
        server = ZenratraServer.start(0);
        // The URL is built from the port actually bound, since port 0 picks any free port.
        SdkConfig.getInstance().regUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/egs";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("zenratra_sdk", 0);
    }

    /**
     * The eight digits of yyyyMMdd always parse as an int, since even 99991231 is below
     * 2147483647.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(millis));
    }

    /**
     * This polls up to 200 times with 25 ms sleeps, about 5 seconds, then asserts once more so
     * that a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void registersOnceADayAndStoresTheAnswer() throws Exception {
        // The days below are computed from ServerTimeManager's time, which matches the day
        // RegisterManager stores, as checked further down.
        long now = ServerTimeManager.getInstance().getServerTimeMillis();
        // 86 400 000 ms is one day, so storing yesterday's day makes this call register.
        prefs().edit().putInt("first_every_day__reg", Integer.parseInt(day(now - 86_400_000L))).commit();

        RegisterManager.registerIfNeeded();
        await(() -> SdkConfig.getInstance().regData != null);
        String answer = SdkConfig.getInstance().regData;
        assertTrue(answer.contains("region"));
        // The raw answer is also saved under __reg_reo_count.
        assertEquals(answer, prefs().getString("__reg_reo_count", null));
        assertEquals(Integer.parseInt(day(now)), prefs().getInt("first_every_day__reg", 0));

        // The same day: no second request.
        SdkConfig.getInstance().regData = null;
        RegisterManager.registerIfNeeded();
        // A request that should not happen cannot be awaited, so a 500 ms sleep gives one time to
        // arrive before checking that regData stayed null.
        Thread.sleep(500);
        assertNull(SdkConfig.getInstance().regData);

        // The next day it registers again.
        prefs().edit().putInt("first_every_day__reg", Integer.parseInt(day(now - 86_400_000L))).commit();
        RegisterManager.registerIfNeeded();
        await(() -> SdkConfig.getInstance().regData != null);
    }

    @Test
    public void registerWithCallbackHandsOverTheAnswer() throws Exception {
        // With capacity 2, add throws if a third answer arrives.
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
        RegisterManager.registerWithCallback(callback(answers));
        String answer = answers.poll(5, TimeUnit.SECONDS);
        assertTrue(answer, answer.contains("region"));
        assertEquals(answer, SdkConfig.getInstance().regData);
    }

    @Test
    public void non200RegistrationReportsAnErrorAndRearms() throws Exception {
        // This is a separate server on the loopback address whose /egs handler waits 300 ms, then
        // answers 500 with the body "busy".
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/egs", exchange -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
            }
            // The declared length of 4 bytes matches the body "busy".
            exchange.sendResponseHeaders(500, 4);
            exchange.getResponseBody().write("busy".getBytes());
            exchange.close();
        });
        failing.start();
        try {
            SdkConfig.getInstance().regUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/egs";
            // A direct get shows that a non-200 answer comes back as a Response carrying its
            // status and body.
            HttpClient.Response response = HttpClient.get(SdkConfig.getInstance().regUrl, null, null, false);
            assertEquals(500, response.statusCode);
            assertEquals("busy", response.body);

            // A caller queued behind the request in flight hears the error too, and only once;
            // when it asks again from its error answer, that new request answers it.
            BlockingQueue<String> answers = new ArrayBlockingQueue<>(3);
            RegisterManager.registerWithCallback(callback(answers));
            RegisterManager.registerWithCallback(
                    callback(answers, () -> RegisterManager.registerWithCallback(callback(answers))));
            for (int i = 0; i < 2; i++) {
                String answer = answers.poll(5, TimeUnit.SECONDS);
                // The first two answers are the error of the request in flight, each ending with
                // the status 500.
                assertTrue(answer, answer.startsWith("error:") && answer.endsWith("500"));
            }
            // The third answer comes from the registration started in afterError. It is also an
            // error, since the server still answers 500.
            assertTrue(answers.poll(5, TimeUnit.SECONDS).startsWith("error:"));
            // No fourth answer arrives within 500 ms, so each callback was answered once.
            assertNull(answers.poll(500, TimeUnit.MILLISECONDS));

            prefs().edit().putInt("first_every_day__reg", 0).commit();
            RegisterManager.registerIfNeeded();
            // Day 0 makes registerIfNeeded register. The 500 answer then stores -1 as the day and
            // leaves regData null.
            await(() -> prefs().getInt("first_every_day__reg", 0) == -1);
            assertNull(SdkConfig.getInstance().regData);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void gzipBase64BodiesDecodeBack() throws Exception {
        String text = "{\"region\":\"cn\"}";
        // Compressing and then decompressing returns the original JSON text.
        assertEquals(text, HttpClient.decompressFromBase64(HttpClient.compressToBase64(text)));
    }

    private static RegCallback callback(BlockingQueue<String> answers) {
        // This overload does nothing after an error.
        return callback(answers, () -> { });
    }

    /** Puts each answer on the queue, then runs afterError after an error. */
    private static RegCallback callback(BlockingQueue<String> answers, Runnable afterError) {
        // afterError runs only after the error is queued, so an answer to a request it starts
        // always follows this one in the queue.
        return new RegCallback() {
            @Override
            public void onSuccess(String regData) {
                answers.add(regData);
            }

            @Override
            public void onError(String message) {
                answers.add("error:" + message);
                afterError.run();
            }
        };
    }
}
