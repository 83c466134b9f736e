/*
 * Opens the company screen from its entry on the home tab and checks that it loads without an
 * error. find searches the view tree for the entry text, the test climbs to a clickable ancestor
 * and builds CompanyActivity from the intent it started. No showing dialog and no toast count as a
 * clean load.
 */
package com.quavetor.ui.my.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.quavetor.Screens.dialogShowing;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CompanyActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensFromTheHomeTabAndShowsTheCompany() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Ui.waitUntil(() -> find(root, "企业合作") != null);
        View entry = find(root, "企业合作");
        // The matched text view may not take clicks itself, so the loop climbs to the nearest
        // clickable ancestor.
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, next(main, CompanyActivity.class)).setup().get();
        Ui.waitUntil(() -> !dialogShowing());
        // No toast at all means loading showed no error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null; contentEquals compares the characters, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
