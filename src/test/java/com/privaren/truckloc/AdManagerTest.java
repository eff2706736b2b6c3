/*
 * Robolectric tests of the ad manager against a local backend. They cover the splash ad's outcome
 * for each config, the main screen's banner fallback, and the praise dialog's interval and saved
 * praise. Each test starts from a fresh event bus and backend, and configure pushes its own keys,
 * reloads them as the app does, and waits for them to arrive.
 */
package com.privaren.truckloc;

import static com.privaren.truckloc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privaren.truckloc.net.InterfaceManager.LoginInterface;
import com.privaren.truckloc.ui.activity.MainActivity;
import com.valnero.ad.AdManager;
import com.valnero.ad.config.AdConfig;
import com.valnero.ad.interfaceimpl.SelfBannerView;
import com.valnero.ad.interfaceimpl.SplashCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void startBackend() throws Exception {
        TestSupport.newEventBus();
        BackendServer.start();
        // Reset so keys added by an earlier test's configure do not carry over.
        BackendServer.resetConfigs();
    }

    /** Serves the configs from the backend and loads them as the app does. */
    private void configure(String... keysAndValues) throws Exception {
        // Arguments come as key, value pairs, and an odd count would index past the end.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            BackendServer.configs().put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Clearing the local configs first makes the wait below meaningful: praise reads as off
        // until the backend's configs have loaded, so the served configs must turn it on.
        AdConfig.setConfigs(null);
        LoginInterface.loadConfigs();
        waitFor("the configs", AdConfig::isPraiseDialogEnabled);
    }

    private List<String> splash(MainActivity activity) {
        List<String> calls = new ArrayList<>();
        // A fresh full-size container for each call, so each splash gets its own view and call
        // list.
        RelativeLayout layout = new RelativeLayout(activity);
        activity.addContentView(layout, new ViewGroup.LayoutParams(-1, -1));
        AdManager.showSplashAd(activity, layout, null, new SplashCallback() {
            public void onDismissed() {
                calls.add("dismissed");
            }

            public void onFailed(String msg) {
                calls.add("failed " + msg);
            }

            public void onPresent() {
                calls.add("present");
            }

            public void onClicked() {
            }

            public void onTick(long millisUntilFinished) {
            }
        });
        return calls;
    }

    @Test
    public void theSplashAdFailsWhenOffAndOtherwiseEndsByItsType() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        configure("ad_kp_enabled", "false");
        // With the splash ad off, only onFailed is called, carrying the backend-off message.
        assertEquals(List.of("failed 后台不展示开屏广告"), splash(activity));
        configure("ad_kp_enabled", "true", "ad_kp_type", "self");
        List<String> self = splash(activity);
        // The self type presents at once, and dismissal waits for the 3 s delay that SelfKPView
        // posts.
        assertEquals(List.of("present"), self);
        // Advancing the main looper 3 s runs that delayed dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("present", "dismissed"), self);
        configure("ad_kp_enabled", "true", "ad_kp_type", "gdt");
        // The gdt type ends in onFailed with the no-ad message.
        assertEquals(List.of("failed 没有广告"), splash(activity));
    }

    @Test
    public void theMainScreensBannerFallsBackToTheSelfBanner() throws Exception {
        // Configured before the activity is built, so the main screen reads these configs when it
        // is created. setConfigs stores the id string under type gdt2.
        configure("ad_kp_enabled", "true", "ad_banner_type", "gdt2", "ad_banner_id_gdt2", "1101152570,4080052898050840");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = activity.findViewById(R.id.banner_layout);
        // Exactly one child, and it is the self banner, so no other banner was added beside it.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof SelfBannerView);
    }

    /** Sets when the praise dialog last had its turn, as if that long ago. */
    private static void lastPraiseTurn(long millisAgo) throws Exception {
        // Reflection on AdManager's private static field. Renaming that field makes this throw
        // NoSuchFieldException.
        Field lastSplashTime = AdManager.class.getDeclaredField("lastSplashTime");
        lastSplashTime.setAccessible(true);
        // Set relative to now, so millisAgo is the time the dialog sees as elapsed.
        lastSplashTime.set(null, System.currentTimeMillis() - millisAgo);
    }

    @Test
    public void thePraiseDialogWaitsItsIntervalAndSavesThePraise() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        configure("ad_kp_enabled", "true");
        AdManager adManager = new AdManager();
        // Reset so getLatestAlertDialog returns only dialogs shown from here on.
        ShadowAlertDialog.reset();
        lastPraiseTurn(60_000);
        adManager.showPraiseDialog(activity);
        // 60 s is too soon, so no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        lastPraiseTurn(121_000);
        // At 121 s the dialog shows.
        adManager.showPraiseDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("申请开放超级街景", shadowOf(dialog).getTitle().toString());
        assertFalse(AdManager.isPraised(activity));
        // Confirming saves the praise and opens the market page for the package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the click run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.isPraised(activity));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.privaren.truckloc", market.getDataString());

        lastPraiseTurn(121_000);
        adManager.showPraiseDialog(activity);
        // Once the praise is saved, no new dialog appears even after the interval, so the latest
        // dialog is still the first.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
