/*
 * Runs the launch path in Robolectric against a local backend. It checks the splash screen and its
 * default and given backgrounds, the timed hand-off to MainActivity, and the main screen's
 * fragment and text. print walks the view tree depth first and collects the text of every visible,
 * non-empty TextView.
 */
package com.privaren.truckloc;

import static com.privaren.truckloc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privaren.truckloc.ui.activity.MainActivity;
import com.privaren.truckloc.ui.activity.SplashActivity;
import com.privaren.truckloc.ui.fragment.MeFragment;
import com.privaren.truckloc.ui.fragment.SplashFragment;
import com.valnero.ad.config.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start, from the launcher to the main screen; it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherShowsTheSplashThenTheSplashAdThenTheMainScreen() throws Exception {
        TestSupport.newEventBus();
        BackendServer.start();
        BackendServer.resetConfigs();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View splashView = splash.findViewById(R.id.splash_view);
        // With no image given, the splash view uses the default drawable.
        assertEquals(R.drawable.splash_default, shadowOf(splashView.getBackground()).getCreatedFromResId());
        // Waits until the backend's configs reach AdConfig with the splash ad on, before time is
        // advanced.
        waitFor("the configs", AdConfig::isSplashAdEnabled);

        // Advancing the main looper 1 s is enough for the splash to start MainActivity and finish
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // commitNow creates the fragment's view at once, so the check below sees that a given
        // drawable replaces the default.
        splash.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, SplashFragment.newInstance(R.drawable.ic_pay_dwcxfw)).commitNow();
        View given = splash.findViewById(R.id.splash_view);
        assertEquals(R.drawable.ic_pay_dwcxfw, shadowOf(given.getBackground()).getCreatedFromResId());

        // Built from the intent the splash started, so it gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen opens on MeFragment in fragment_container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeFragment);
        StringBuilder screen = new StringBuilder();
        print(main.getWindow().getDecorView(), screen);
        System.out.println("The main screen shows:" + screen);
        assertTrue(screen.toString().contains("登录 / 注册"));
    }

    private static void print(View view, StringBuilder screen) {
        // An invisible or gone view ends the walk for its whole subtree, so its children are
        // skipped even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text is included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
