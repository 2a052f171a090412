/*
 * Checks the splash screen: both buttons stay hidden until 3 s of looper time pass, login starts a
 * BridgeActivity, and the demo button starts MainActivity while the splash finishes. A second test
 * makes the test instance an EventBus subscriber and sends the platform connectivity broadcast
 * under three Wi-Fi states. It records the NetworkStatus code posted for each and compares the
 * whole sequence.
 */
package core.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import core.android.shanglian.R;
import core.android.support.network.service.NetworkStatus;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.activity.SplashActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsItsButtonsAfterThreeSecondsAndStartsTheScreens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.login);
        View present = splash.findViewById(R.id.present);
        // Before the clock advances, neither button may be visible.
        assertTrue(login.getVisibility() != View.VISIBLE && present.getVisibility() != View.VISIBLE);

        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.VISIBLE, present.getVisibility());

        login.performClick();
        // Reading the intent removes it, so the next read returns the one started by the demo
        // button.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), intent.getComponent().getClassName());

        present.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is only checked after both clicks, so the test does not tell which click
        // finished the splash.
        assertTrue(splash.isFinishing());
    }

    /**
     * Filled by onEvent in arrival order; JUnit makes a new instance per test, so the list starts
     * empty.
     */
    private final List<Integer> statuses = new ArrayList<>();

    /**
     * EventBus finds this subscriber method by its onEvent name and parameter type, so it must
     * stay public with this signature.
     */
    public void onEvent(NetworkStatus status) {
        statuses.add(status.getStatus());
    }

    @Test
    public void connectivityBroadcastPostsWifiOnlyWhenWifiIsOnWithAnAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The default bus is a process-wide singleton, so registration is undone in finally even
        // when a step throws.
        EventBus.getDefault().register(this);
        try {
            // Wi-Fi is on but the connection info has no address set, and NORMAL is expected for
            // this broadcast.
            wifi.setWifiEnabled(true);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();

            // Giving the connection info an address is expected to make the next broadcast report
            // WIFI.
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
            shadowOf(wifi).setConnectionInfo(info);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();

            // With Wi-Fi off the status is expected to fall back to NORMAL.
            wifi.setWifiEnabled(false);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        List<Integer> expected = new ArrayList<>();
        expected.add(NetworkStatus.NORMAL);
        expected.add(NetworkStatus.WIFI);
        expected.add(NetworkStatus.NORMAL);
        // List equality checks order and count, so exactly one event must arrive per broadcast.
        assertEquals(expected, statuses);
    }
}
