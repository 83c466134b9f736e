/*
 * Drives the membership card from the "my" tab. A member logs in, the test waits for the profile
 * to load, then opens the card and checks the card number and both QR images. It then reveals the
 * pay code and posts it to the store till endpoint as a sale. The card screen must answer by
 * starting the payment-success screen for the order id the server returned.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.order.activity.PaySuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MembershipCardActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsThePayCodeAndOpensThePaymentATillMadeWithIt() {
        backend.login("13800000001");
        // The "index" extra of 3 opens the main screen on the "my" tab, as the other tests in this
        // package do.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView nickname = main.findViewById(R.id.my_nickname);
        // The nickname appears only after the profile request returns; tapping the card earlier
        // could start the card screen before the member's data is known.
        Ui.waitUntil(() -> "小鲜".equals(nickname.getText().toString()));
        click(main, R.id.my_card);
        MembershipCardActivity card = Robolectric.buildActivity(MembershipCardActivity.class, next(main, MembershipCardActivity.class)).setup().get();
        assertEquals("卡号：8800000001", ((TextView) card.findViewById(R.id.card_header_card_no)).getText().toString());
        ImageView qrCode = card.findViewById(R.id.payment_card_qrcode2);
        // The payment QR is drawn asynchronously, so it is awaited. The header QR is then only
        // checked, because it is expected to be ready by the time the payment one is.
        Ui.waitUntil(() -> qrCode.getDrawable() != null);
        assertNotNull(((ImageView) card.findViewById(R.id.card_header_qrcode)).getDrawable());

        // Tapping the number view makes it show the pay code, which is read back from the same
        // view.
        click(card, R.id.payment_card_see_num);
        String payCode = ((TextView) card.findViewById(R.id.payment_card_see_num)).getText().toString();
        // The body stands for a till charging 20 at store s1 with the member's pay code; no token
        // is sent, so the till request is not tied to the app's login.
        Map<String, Object> till = new HashMap<>();
        till.put("payCode", payCode);
        till.put("saleOrderPayAmount", 20);
        till.put("merchantStoreId", "s1");
        String orderId = backend.post("/lxn/sale/order/mobile/v1/store/erp/save", till)
                .getAsJsonObject("data").get("saleOrderId").getAsString();

        // Passes only if the card screen itself opened the success page with the very id the till
        // request created.
        assertEquals(orderId, next(card, PaySuccessActivity.class).getStringExtra("orderId"));
    }
}
