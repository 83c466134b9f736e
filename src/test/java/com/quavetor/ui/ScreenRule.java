/*
 * Builds activities through Robolectric, where setup takes a screen through create, start and
 * resume so it is shown. Also finds a shown TextView by exact text anywhere in a view tree.
 */
package com.quavetor.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/**
 * Starts screens for a test; the Backend rule destroys them after it.
 */
public class ScreenRule extends ExternalResource {

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view whose text is text, or null. */
    public static View withText(View view, String text) {
        // isShown also requires every ancestor to be visible, and toString compares plain
        // characters only. Unlike Views.text, this check does not look at the view's height.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
