/*
 * Tests the settings screen. openSettings builds the main screen without an index extra, switches
 * to the "my" tab and opens settings. It is shared with the feedback test. One test checks the
 * shown version and that the update check ends in an alert naming a newer version. The other
 * checks that logging out clears the app's token, starts the login screen and closes settings.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Rule
    public Backend backend = new Backend();

    static SetActivity openSettings() {
        // With no "index" extra, the tab is chosen by clicking tab_my below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        click(main, R.id.go_set);
        return Robolectric.buildActivity(SetActivity.class, next(main, SetActivity.class)).setup().get();
    }

    @Test
    public void checksForANewerVersion() {
        SetActivity set = openSettings();
        assertEquals("当前版本号 v1.9.1", ((TextView) set.findViewById(R.id.set_verson)).getText().toString());
        // Clears dialogs from earlier steps so the wait below only matches the update check's
        // alert.
        ShadowDialog.reset();
        click(set, R.id.set_update);
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The alert's message must name the newer version the backend reports.
        assertTrue(message.getText().toString().contains("v1.9.2"));
    }

    @Test
    public void logsOutToTheLoginScreen() {
        // A member must be logged in, or logging out would not change the token.
        backend.login("13800000001");
        SetActivity set = openSettings();
        click(set, R.id.set_loginout);
        // Fails unless logging out started the login screen.
        next(set, LoginOneStepActivity.class);
        assertTrue(App.getInstance().getToken().isEmpty());
        assertTrue(set.isFinishing());
    }
}
