/*
 * Runs the app under Robolectric against the Backend rule and checks the launch chain, the bottom
 * tabs and the update offer of the main screen. The first test resolves the launcher entry and
 * takes the intent the welcome screen starts to build MainActivity, so the extras that reach the
 * main screen are the real ones. The second test opens MainActivity on the index extra, then
 * clicks each bottom tab and checks through assertShown which tagged fragment is visible. The
 * third test answers the update dialog, runs UpdateService by hand and reads the request it gave
 * to DownloadManager.
 */
package com.quavetor.ui.main.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.component.UpdateService;
import com.quavetor.ui.book.fragment.BookFragment;
import com.quavetor.ui.cart.fragment.CartFragment;
import com.quavetor.ui.catory.fragment.NewCatoryFragment;
import com.quavetor.ui.main.fragment.IndexFragment;
import com.quavetor.ui.my.fragment.MyFragment;
import com.quavetor.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Public because JUnit requires rule fields to be public; the download test also reads its
     * server url to build the expected address.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void launcherLeadsToTheMainScreenWithTheHomeTabFilled() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving within the app's own package checks that the manifest entry for the launcher
        // really points at the welcome screen.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(WelComeActivity.class.getName(), launcher.activityInfo.name);

        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
        // The welcome screen starts the next screen only after some pending work, so the test
        // waits; peeking leaves the intent queued for getNextStartedActivity below.
        Ui.waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen must finish itself, or the back key would lead to it again.
        assertTrue(welcome.isFinishing());

        // Built from the exact intent the welcome screen started, so whatever extras it carries
        // reach MainActivity as in a real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout categories = main.findViewById(R.id.tab_inex);
        // The category tabs are filled from a server answer, so they appear only after the request
        // returns; their order follows that answer.
        Ui.waitUntil(() -> categories.getTabCount() > 0);
        assertEquals("推荐", categories.getTabAt(0).getText().toString());
        assertEquals("拼团", categories.getTabAt(1).getText().toString());
        assertEquals("新鲜水果", categories.getTabAt(2).getText().toString());
    }

    @Test
    public void eachTabOpensWhenTappedAndTheIndexExtraPicksOne() {
        // Index 2 is expected to select the cart type, so the extra picks which fragment is shown
        // on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertShown(main, Constants.TYPE_CART, CartFragment.class);

        // Parallel arrays: for each i, clicking tabs[i] must show the fragment tagged with
        // types[i], of class fragments[i].
        int[] tabs = {R.id.tab_home, R.id.tab_catory, R.id.tab_book, R.id.tab_my};
        int[] types = {Constants.TYPE_HOME, Constants.TYPE_CATORY, Constants.TYPE_BOOK, Constants.TYPE_MY};
        Class<?>[] fragments = {IndexFragment.class, NewCatoryFragment.class, BookFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling the main looper runs the pending fragment transaction, so it is committed
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, types[i], fragments[i]);
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    /**
     * Fragments are tagged with String.valueOf(type), so the loop walks every type number from
     * TYPE_HOME through TYPE_BOOK and relies on them being consecutive ints. The expected one must
     * exist, have the given class and be visible; the others may never have been added, but if
     * they were, they must be hidden rather than showing too.
     */
    private static void assertShown(MainActivity main, int type, Class<?> fragmentClass) {
        for (int other = Constants.TYPE_HOME; other <= Constants.TYPE_BOOK; other++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(other));
            if (other == type) {
                assertEquals(fragmentClass, fragment.getClass());
                assertTrue(fragment.isVisible());
            } else {
                // Null means that tab was never opened; an earlier tab stays added, so it has to
                // be hidden.
                assertTrue(fragment == null || fragment.isHidden());
            }
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // Granted up front so the update path does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started without extras; the version check is expected to run on its own when the main
        // screen opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("版本号: v1.9.2"));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click posts the service start; idling lets it be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        // Robolectric only records a started service, so it is created and given one command by
        // hand, with flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // The expected address is the backend server url followed by the apk path, so the download
        // address is built from the server's answer.
        assertEquals(backend.server.url() + "/apk/shop-1.9.2.apk",
                shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
    }
}
