/*
 * Tests server-time retrieval against two loopback servers started for each test: an HTTP server
 * for the time URL, and an SNTP server whose clock runs SKEW ahead of this machine. setUp points
 * the static NTP settings at the SNTP server's port and clears the ServerTimeManager singleton by
 * reflection, so no manager state carries over between tests. The HTTP tests go through fetch,
 * which turns the fetcher's callback into a blocking call. The SNTP tests check the measured
 * offset, or the derived server time, against SKEW to within one second.
 */
package com.zenratra.sdk.dataacqu.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zenratra.sdk.dataacqu.NtpConfig;
import com.zenratra.sdk.dataacqu.SdkConfig;

import callbacks.TimeCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.zenratra.SntpServer;
import stubs.zenratra.ZenratraServer;

@RunWith(RobolectricTestRunner.class)
public class ServerTimeTest {
    /** The SNTP stand-in's clock is 90 minutes ahead of this machine's. */
    private static final long SKEW = 90 * 60_000L;
    private HttpServer http;
    private SntpServer sntp;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the tests read it back through
        // getAddress().getPort() and sntp.getPort().
        http = ZenratraServer.start(0);
        sntp = SntpServer.start(0, SKEW);
        // These NtpConfig fields are static and shared by all tests; the retry test changes
        // ntpPort, so setUp must set them again every time.
        NtpConfig.ntpServers = Collections.singletonList("127.0.0.1");
        NtpConfig.ntpPort = sntp.getPort();
        // Setting the private static field to null means a later getInstance call cannot return a
        // manager, with its sync state, left by an earlier test.
        Field instance = ServerTimeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        http.stop(0);
        sntp.close();
    }

    @Test
    public void httpTimeIsTheServersCurrentTime() throws Exception {
        SdkConfig.getInstance().timeUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/gettime";
        String answer = fetch();
        // The answer is parsed as yyyyMMddHHmmss in the default time zone. The 5-second tolerance
        // covers the request time and the format's one-second resolution.
        long serverTime = new SimpleDateFormat("yyyyMMddHHmmss").parse(answer).getTime();
        assertTrue(answer, Math.abs(serverTime - Instant.now().toEpochMilli()) < 5_000);
    }

    @Test
    public void emptyOrFailedTimeAnswerReportsAnError() throws Exception {
        // A second loopback server sends no body on either path (length -1): /empty with status
        // 200, /broken with status 503.
        HttpServer bad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bad.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        bad.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        bad.start();
        try {
            SdkConfig.getInstance().timeUrl = "http://127.0.0.1:" + bad.getAddress().getPort() + "/empty";
            // fetch formats errors as "error <code> <message>". An empty 200 answer must give code
            // 401, and an HTTP error status must give 402.
            assertTrue(fetch().startsWith("error 401"));
            SdkConfig.getInstance().timeUrl = "http://127.0.0.1:" + bad.getAddress().getPort() + "/broken";
            assertTrue(fetch().startsWith("error 402"));
        } finally {
            bad.stop(0);
        }
    }

    @Test
    public void sntpGivesTheClockOffset() {
        TimeProbe probe = new TimeProbe();
        assertTrue(probe.requestOffset("127.0.0.1", 3000));
        // SKEW is 90 × 60,000 = 5,400,000 ms, so the offset must lie between 5,399,000 and
        // 5,401,000.
        assertTrue(Math.abs(probe.getClockOffset() - SKEW) < 1_000);
    }

    @Test
    public void syncIsRetriedAfterAFailureAndThenFollowsTheServer() throws Exception {
        ServerTimeManager manager = ServerTimeManager.getInstance();
        CountDownLatch synced = new CountDownLatch(1);
        manager.setListener(synced::countDown);
        // A bound UDP socket that never replies makes the SNTP request go unanswered. The loop
        // polls the syncing flag every 50 ms, for at most 200 × 50 ms = 10 s.
        try (DatagramSocket silent = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))) {
            NtpConfig.ntpPort = silent.getLocalPort();
            manager.startSync();
            for (int i = 0; i < 200 && manager.syncing; i++) {
                Thread.sleep(50);
            }
            assertFalse(manager.syncing);
            // Both flags must be false once the failed attempt ends. The second startSync below
            // then checks that a sync can start again after a failure.
            assertFalse(manager.isSynced());
        }

        NtpConfig.ntpPort = sntp.getPort();
        manager.startSync();
        // The listener counts down the latch, so this waits up to 5 s for the retried sync to
        // report success.
        assertTrue(synced.await(5, TimeUnit.SECONDS));
        assertTrue(manager.isSynced());
        // The server time must be local time plus SKEW, about now + 5,400,000 ms.
        assertTrue(Math.abs(manager.getServerTimeMillis() - (Instant.now().toEpochMilli() + SKEW)) < 1_000);
    }

    private static String fetch() throws InterruptedException {
        // The queue holds one answer and carries it from the callback's thread to this one. A
        // second callback would make add throw, because the queue would be full.
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);
        ServerTimeFetcher.fetchServerTime(new TimeCallback() {
            @Override
            public void onSuccess(String time) {
                answers.add(time);
            }

            @Override
            public void onError(int code, String message) {
                answers.add("error " + code + " " + message);
            }
        });
        // poll waits up to 5 s; null means no callback arrived, and the assertion below fails the
        // test.
        String answer = answers.poll(5, TimeUnit.SECONDS);
        assertTrue(answer != null);
        return answer;
    }
}
