/*
 * Static helpers that drive Robolectric screens: clicking by view or id, typing into an EditText,
 * checking which activity a screen starts next, and finding a showing ProgressDialog.
 */
package com.quavetor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on a screen: tap, type, and follow to the screen it opens. */
public class Screens {

    public static void click(Activity activity, int id) {
        // If the id is not on the current layout, findViewById returns null and the click throws.
        click(activity.findViewById(id));
    }

    /**
     * Clicks and lets the main looper run what the click posted, among it ButterKnife's re-enabling
     * of clicks, which would otherwise swallow the next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen to start the expected activity and returns its intent. */
    public static Intent next(Activity activity, Class<?> expected) {
        // Waits because the screen may start its next activity only after a backend answer
        // arrives.
        Ui.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Unlike the peek used while waiting, this call consumes the intent, so a second call
        // would see the one after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether a screen's loading dialog shows (the main screen's update dialog may show too). */
    public static boolean dialogShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a ProgressDialog that is still showing counts, so other shown dialogs never
            // make this true.
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
