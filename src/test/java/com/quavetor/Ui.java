/*
 * Polls a condition every 20 ms, running the main looper's pending tasks before each check, and
 * fails with an AssertionError after 10 seconds.
 */
package com.quavetor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/**
 * Waits for what the app shows after an answer of the backend: requests run on RxJava's io
 * threads and their answers are handed to the main looper.
 */
public final class Ui {

    private Ui() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Idles once before the first check, so answers already queued are counted.
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                // Sleeping lets io threads deliver their answers; an interrupt is turned into a
                // test failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }
}
