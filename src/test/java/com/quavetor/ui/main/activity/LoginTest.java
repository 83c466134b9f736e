/*
 * Walks the login screens from the my tab of a logged-out user: login by code, login by password,
 * the two-step password reset, and the WeChat button. Each next screen is built from the intent
 * the previous one recorded, through Screens.next. The backend's server reports the code it
 * issued, so tests can type a right or a wrong one. Login state is read from App's token, which is
 * empty while logged out.
 */
package com.quavetor.ui.main.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.my.activity.FindPasswordStepOneActivity;
import com.quavetor.ui.my.activity.FindPasswordStepTwoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.dialogShowing;
import static com.quavetor.Screens.next;
import static com.quavetor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A well-formed number that is only used for login by code.
     */
    private static final String MOBILE = "13912345678";
    /**
     * The seeded user, who logs in with the password 123456 and later with the one set by the
     * reset.
     */
    private static final String SEED_MOBILE = "13800000001";

    @Rule
    public Backend backend = new Backend();

    /** The "my" tab of a logged-out user leads to the first login step. */
    private LoginOneStepActivity openLogin() {
        // Index 3 opens the main screen on the my tab, and a successful code login brings back the
        // same index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // While logged out, tapping the user info asks for the first login step.
        click(main, R.id.my_info);
        return Robolectric.buildActivity(LoginOneStepActivity.class, next(main, LoginOneStepActivity.class)).setup().get();
    }

    private static String token() {
        return App.getInstance().getToken();
    }

    @Test
    public void logsInWithTheCodeTheServerIssuedAndIsRefusedWithAWrongOne() {
        LoginOneStepActivity one = openLogin();
        type(one, R.id.l_mobile, MOBILE);
        click(one, R.id.l_login);
        LoginTwoStepActivity two = Robolectric.buildActivity(LoginTwoStepActivity.class, next(one, LoginTwoStepActivity.class)).setup().get();
        // The first step shows a dialog while the code is requested. Waiting until it closes means
        // the server has issued the code before lastCode reads it.
        Ui.waitUntil(() -> !dialogShowing());
        assertNull("one second step only", shadowOf(one).getNextStartedActivity());

        String code = backend.server.lastCode(MOBILE);
        // Choosing between two fixed values guarantees a code that differs from the one issued.
        type(two, R.id.l_code, code.equals("0000") ? "1111" : "0000");
        click(two, R.id.l_login);
        Ui.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialogShowing());
        // A wrong code leaves the token empty and closes the loading dialog.
        assertTrue(token().isEmpty());

        type(two, R.id.l_code, code);
        click(two, R.id.l_login);
        Intent main = next(two, MainActivity.class);
        // The right code goes back to the main screen with index 3, stores a token and finishes
        // the second step.
        assertEquals(3, main.getIntExtra("index", 0));
        assertFalse(token().isEmpty());
        assertTrue(two.isFinishing());
    }

    @Test
    public void aWrongPhoneNumberIsRefusedOnTheScreen() {
        LoginOneStepActivity one = openLogin();
        // Seven digits fail the format check on the screen, so no request is sent and the server
        // issues no code.
        type(one, R.id.l_mobile, "1391234");
        click(one, R.id.l_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
        assertNull(backend.server.lastCode("1391234"));
    }

    @Test
    public void logsInWithAPasswordAndIsRefusedWithAWrongOne() {
        LoginOneStepActivity one = openLogin();
        click(one, R.id.l_password_login);
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class, next(one, LoginPasswordActivity.class)).setup().get();
        type(password, R.id.l_mobile, SEED_MOBILE);
        type(password, R.id.l_password, "654321");
        click(password, R.id.l_login);
        // A wrong password shows the toast and closes the dialog without logging in.
        Ui.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialogShowing());

        type(password, R.id.l_password, "123456");
        click(password, R.id.l_login);
        next(password, MainActivity.class);
        assertFalse(token().isEmpty());
        // RESULT_OK is handed back to whatever started the password screen.
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
    }

    @Test
    public void aLostPasswordIsSetAgainInTwoStepsAndLogsIn() {
        // Built without an intent, so this password screen is the one the reset returns to.
        LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        click(password, R.id.l_find_password);
        FindPasswordStepOneActivity one = Robolectric.buildActivity(FindPasswordStepOneActivity.class, next(password, FindPasswordStepOneActivity.class)).setup().get();
        type(one, R.id.l_mobile, SEED_MOBILE);
        click(one, R.id.l_get_code);
        // The code is requested asynchronously, so the test waits until the server holds it before
        // typing it.
        Ui.waitUntil(() -> backend.server.lastCode(SEED_MOBILE) != null);
        type(one, R.id.l_code, backend.server.lastCode(SEED_MOBILE));
        click(one, R.id.l_next);
        FindPasswordStepTwoActivity two = Robolectric.buildActivity(FindPasswordStepTwoActivity.class, next(one, FindPasswordStepTwoActivity.class)).setup().get();
        type(two, R.id.l_password, "abcdef1");
        type(two, R.id.l_password_repeat, "abcdef1");
        click(two, R.id.l_confirm);
        Ui.waitUntil(two::isFinishing);
        // The reset step finishes with RESULT_OK, and the new password is then typed into the same
        // password screen.
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());

        type(password, R.id.l_mobile, SEED_MOBILE);
        type(password, R.id.l_password, "abcdef1");
        click(password, R.id.l_login);
        next(password, MainActivity.class);
        assertFalse(token().isEmpty());
    }

    @Test
    public void aWechatLoginWithoutAnAccountLeavesTheScreenUsable() {
        LoginOneStepActivity one = openLogin();
        // Without an account, the WeChat button closes its dialog, starts no screen and leaves the
        // token empty.
        click(one, R.id.l_wechat_auto_login);
        Ui.waitUntil(() -> !dialogShowing());
        assertNull(shadowOf(one).getNextStartedActivity());
        assertTrue(token().isEmpty());
    }
}
