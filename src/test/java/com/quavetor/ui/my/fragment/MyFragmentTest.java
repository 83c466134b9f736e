/*
 * Robolectric tests of the my tab of MainActivity, opened by the shared openMyTab helper. A
 * logged-in member's nickname loads and the coupon entry opens a web page with the token in its
 * URL; that page is then built to check what it loads and which JavaScript bridge it registers.
 * With no login, an entry that needs a member leads to the login screen instead.
 */
package com.quavetor.ui.my.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The "index" extra of 3 opens MainActivity on the my tab; it is static so other tests can
     * open the tab the same way.
     */
    static MainActivity openMyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheUserAndOpensTheCouponPage() {
        backend.login("13800000001");
        MainActivity main = openMyTab();
        TextView nickname = main.findViewById(R.id.my_nickname);
        // The profile loads after the activity is set up, so the nickname is polled rather than
        // read once.
        Ui.waitUntil(() -> "小鲜".equals(nickname.getText().toString()));

        click(main, R.id.my_active);
        Intent page = next(main, WebViewActivity.class);
        assertEquals("https://share.shop.example/share/index.html#/coupon?token=" + App.getInstance().getToken(), page.getStringExtra("url"));
        // The web screen is built from the same intent, so the URL it loads can be compared with
        // the extra.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        ShadowWebView shadow = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview));
        assertEquals(page.getStringExtra("url"), shadow.getLastLoadedUrl());
        // A JavaScript interface must be registered under the name LXNAPP for the page to call
        // into the app.
        assertNotNull(shadow.getJavascriptInterface("LXNAPP"));
    }

    @Test
    public void loggedOutEntriesLeadToLogin() {
        MainActivity main = openMyTab();
        click(main, R.id.my_all_order);
        // The check is made by Screens.next itself; there is no assert of its own.
        next(main, LoginOneStepActivity.class);
    }
}
