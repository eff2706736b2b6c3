/*
 * newEventBus makes the next EventBus.getDefault() build a fresh bus. waitFor alternates idling
 * the main looper with checking a condition, so results handed back from worker threads get run.
 */
package com.privaren.truckloc;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Waits for work that the app does on its worker threads and hands back to the main thread. */
public class TestSupport {

    /**
     * A new EventBus for each test: the default one outlives the test's main looper and would
     * still hold the activities of earlier tests.
     */
    public static void newEventBus() throws Exception {
        // Nulling the private static defaultInstance makes the next getDefault() create a new bus.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Up to 300 rounds of idle, check and 50 ms sleep, about 15 seconds in all, before failing
     * with what was awaited. Idling comes first so that work already posted runs before the first
     * check.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }
}
