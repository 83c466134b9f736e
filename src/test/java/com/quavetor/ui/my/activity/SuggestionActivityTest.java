/*
 * Tests the feedback form reached from settings. openFeedback logs the member in first, then opens
 * settings and the form. A filled form must be submitted, which closes the screen with a success
 * toast. An empty one must be refused with a toast while the screen stays open.
 */
package com.quavetor.ui.my.activity;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static com.quavetor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Rule
    public Backend backend = new Backend();

    private SuggestionActivity openFeedback() {
        // The login comes before settings are opened, so the screens see the member's token.
        backend.login("13800000001");
        SetActivity set = SetActivityTest.openSettings();
        click(set, R.id.suggestion);
        return Robolectric.buildActivity(SuggestionActivity.class, next(set, SuggestionActivity.class)).setup().get();
    }

    @Test
    public void sendsFeedback() {
        SuggestionActivity feedback = openFeedback();
        type(feedback, R.id.suggestion_content, "希望多上些时令水果");
        click(feedback, R.id.btn_submit);
        // The screen finishes only after the server accepts, so the toast is read once finishing
        // is seen.
        Ui.waitUntil(feedback::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        SuggestionActivity feedback = openFeedback();
        // The empty check happens on the tap itself, so the toast is read with no wait.
        click(feedback, R.id.btn_submit);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
