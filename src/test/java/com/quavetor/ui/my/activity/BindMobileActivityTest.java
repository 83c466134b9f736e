/*
 * Binds a mobile number to a WeChat account through the bind screen. The test first logs in
 * through DataManager.wechatLogin to get a user without a mobile, then starts BindMobileActivity
 * with it and asks for a code. The code the server sent for the number is read back from the
 * Backend rule and typed in. Binding must finish the screen with OK, store a token and record the
 * mobile.
 */
package com.quavetor.ui.my.activity;

import android.app.Activity;
import android.content.Intent;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

    /**
     * Both the typed number and the key for the code lookup.
     */
    private static final String MOBILE = "13712345678";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void bindsAMobileToAWechatAccount() {
        // A WeChat account the server has just seen, as LoginPresenter hands it on: no mobile yet.
        Map<String, Object> param = new HashMap<>();
        param.put("wechatUnionId", "union-1");
        param.put("appOpenId", "open-1");
        param.put("nickname", "微信用户");
        // blockingFirst waits for the first answer of the call, so the user exists before the
        // screen starts.
        UserBean wechat = App.getAppComponent().getDataManager().wechatLogin(DataManager.getRequestBody(param)).blockingFirst().getData();
        // The ids from the request are set on the returned user so the bind screen gets them with
        // it.
        wechat.setWechatUnionId("union-1");
        wechat.setOpenId("open-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class).putExtra("user", wechat);
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();

        type(bind, R.id.l_mobile, MOBILE);
        click(bind, R.id.l_get_code);
        // The code appears on the server only after the request for it has been handled.
        Ui.waitUntil(() -> backend.server.lastCode(MOBILE) != null);
        type(bind, R.id.l_code, backend.server.lastCode(MOBILE));
        click(bind, R.id.l_bind);
        Ui.waitUntil(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // A token and the bound mobile are stored only after a successful bind.
        assertFalse(App.getInstance().getToken().isEmpty());
        assertEquals(MOBILE, App.getAppComponent().getDataManager().getMyMobile());
    }
}
