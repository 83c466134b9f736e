/*
 * Tests recharging from the wallet. openRecharge reaches the screen through the wallet helper and
 * waits for its four recharge rules. trades() asks the server for the member's trade records,
 * using the token the app's DataManager holds. Each tap of the recharge button is judged by its
 * toast and by the change in that record list.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Returns only when all four rules are shown, so tests can click a rule by its position.
     */
    private RechargeActivity openRecharge() {
        MyWalletActivity wallet = MyWalletActivityTest.openWallet(backend);
        click(wallet, R.id.go_charge);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next(wallet, RechargeActivity.class)).setup().get();
        RecyclerView rules = recharge.findViewById(R.id.view_main);
        Ui.waitUntil(() -> rules.getChildCount() == 4);
        return recharge;
    }

    /** The recharge records the server holds for the logged-in member, newest first. */
    private JsonArray trades() {
        // Read fresh on each call from the app, since the login happens inside openRecharge.
        String token = App.getAppComponent().getDataManager().getToken();
        return backend.post("/lxn/member/trade/record/mobile/v1/find", Collections.singletonMap("token", token)).getAsJsonArray("data");
    }

    @Test
    public void alipayAnswersUnpaidAndWechatGetsItsOrder() {
        // The default rule and platform are used; the record list gains an "alipay" entry even
        // though the payment reports failure.
        RechargeActivity recharge = openRecharge();
        click(recharge, R.id.recharge);
        Ui.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", trades().get(0).getAsJsonObject().get("payPlatform").getAsString());

        // Choosing the WeChat row switches the platform, so the next recharge creates a "wxpay"
        // record.
        click(recharge, R.id.recharge_wx_layout);
        click(recharge, R.id.recharge);
        // The seed's one record, plus the "alipay" one and this one, gives 3; the size is awaited
        // because the request is asynchronous.
        Ui.waitUntil(() -> trades().size() == 3);
        assertEquals("wxpay", trades().get(0).getAsJsonObject().get("payPlatform").getAsString());
        // The new record's payPlatformStatus is still 0 right after the order is made.
        assertEquals(0, trades().get(0).getAsJsonObject().get("payPlatformStatus").getAsInt());
    }

    @Test
    public void aClosedRuleIsRefused() {
        RechargeActivity recharge = openRecharge();
        RecyclerView rules = recharge.findViewById(R.id.view_main);
        // The fourth rule is the seed's closed one; the recharge must be refused before any record
        // is made.
        rules.getChildAt(3).performClick();
        click(recharge, R.id.recharge);
        Ui.waitUntil(() -> "该充值活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        // Still only the seed's single record, so the refused attempt left nothing on the server.
        assertEquals(1, trades().size());
    }
}
