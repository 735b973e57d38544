/*
 * Tests NetworkStateManager, a singleton that setUp initialises with the network and phone state
 * permissions granted and with Wi-Fi reported on the active network. One test clears
 * ServerTimeManager's singleton by reflection and points NtpConfig at a local SNTP server. It then
 * fires the registered network callbacks' onLost and then onAvailable, and expects a time sync
 * within 5 seconds. The other test switches the shadow to cellular LTE, and shows that the network
 * type stays as first read until a CONNECTIVITY_ACTION broadcast is handled on the main looper.
 */
package com.zenratra.sdk.dataacqu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zenratra.sdk.dataacqu.NtpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.zenratra.SntpServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateManagerTest {
    private Application app;
    private ConnectivityManager cm;
    private NetworkStateManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_PHONE_STATE);
        cm = app.getSystemService(ConnectivityManager.class);
        manager = NetworkStateManager.getInstance();
        manager.init(app);
        // Wi-Fi is the starting transport, so the network type reads "wifi" until a test changes
        // it.
        setTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void setTransport(int transport) {
        // A new instance starts with no transports, so only the one added here is reported for the
        // active network.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void networkCallbackStartsTheTimeSyncWhenTheNetworkComesBack() throws Exception {
        // Port 0 lets the system pick a free port; try-with-resources stops the server when the
        // test ends.
        try (SntpServer sntp = SntpServer.start(0)) {
            NtpConfig.ntpServers = Collections.singletonList("127.0.0.1");
            NtpConfig.ntpPort = sntp.getPort();
            Field instance = ServerTimeManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Clearing the static field makes the next getInstance create a new ServerTimeManager
            // after NtpConfig was changed, and that instance gets the listener.
            instance.set(null, null);
            CountDownLatch synced = new CountDownLatch(1);
            ServerTimeManager.getInstance().setListener(synced::countDown);

            Network network = cm.getActiveNetwork();
            // These are the callbacks that init registered. onLost comes first, so onAvailable is
            // seen as the network coming back.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onLost(network);
            }
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(network);
            }
            // await returns false, failing the test, if no sync is reported within 5 seconds.
            assertTrue(synced.await(5, TimeUnit.SECONDS));
            assertEquals("wifi", manager.getNetworkType());
        }
    }

    @Test
    public void connectivityBroadcastMakesTheNetworkTypeBeReadAgain() {
        assertTrue(manager.isNetworkAvailable());
        manager.resetNetworkType();
        // After resetNetworkType, the type is read again from the current transport, Wi-Fi.
        assertEquals("wifi", manager.getNetworkType());

        setTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // The type read earlier is kept even though the transport is now cellular.
        assertEquals("wifi", manager.getNetworkType());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so it has to be idled before the type is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Cellular transport with the LTE data network type is reported as "4g".
        assertEquals("4g", manager.getNetworkType());
    }
}
