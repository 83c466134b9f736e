/*
 * Tests the staff screen that opens an order from a scanned code. paidPickupOrder places a
 * one-pear order for a member, paid from the balance and collected at store s1; other tests in
 * this package reuse it for their seed order. A staff login then opens the screen with the order
 * id in JSON, as a scanned result. The screen must show the totals and product, and ship the order
 * on tap, which moves the server status to 2. An unknown id must surface the server's error as a
 * toast.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.quavetor.Screens.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The member's order of one pear, paid from the balance, to be picked up at store s1. */
    static String paidPickupOrder(Backend backend, String token) {
        // Product p2 with quantity 1 and no SKU.
        Map<String, Object> line = new HashMap<>();
        line.put("productId", "p2");
        line.put("saleOrderProductQty", 1);
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("productList", Collections.singletonList(line));
        // Receive type 0 means pickup; the Checkout helper sends 1 for delivery.
        body.put("saleOrderReceiveType", 0);
        body.put("merchantStoreId", "s1");
        // With the balance used, the price is taken from the seed balance, so the order is already
        // paid.
        body.put("useIsBalance", true);
        // Throws if the response has no data object, so a failed save stops the caller at once.
        return backend.post("/lxn/sale/order/mobile/v3/save", body).getAsJsonObject("data").get("saleOrderId").getAsString();
    }

    private ScanResultActivity open(String scanned) {
        // The screen reads the scanned text from the "result" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("result", scanned);
        return Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
    }

    @Test
    public void staffShipTheScannedOrder() {
        String member = backend.login("13800000001");
        String orderId = paidPickupOrder(backend, member);
        // The status action is offered only to staff, so the screen is opened after switching to
        // the staff login.
        backend.login("13800000003");
        // The scanned text is a JSON object holding only saleOrderId.
        ScanResultActivity scan = open("{\"saleOrderId\":\"" + orderId + "\"}");
        TextView pay = scan.findViewById(R.id.order_detail_pay);
        Ui.waitUntil(() -> pay.getText().length() > 0);
        // The whole 9.9 price is covered by the balance, so the amount to pay is 0.0.
        assertEquals("应付合计：¥0.0", pay.getText().toString());
        assertEquals("余额消费：¥9.9", ((TextView) scan.findViewById(R.id.order_detail_balance)).getText().toString());
        RecyclerView products = scan.findViewById(R.id.order_detail_product_list);
        assertEquals("库尔勒香梨", ((TextView) products.getChildAt(0).findViewById(R.id.item_order_product_name)).getText().toString());
        TextView update = scan.findViewById(R.id.order_detail_update_staus);
        // The action button's label is set after the order loads; waiting for it ensures the tap
        // below hits the shipping action.
        Ui.waitUntil(() -> "发货".contentEquals(update.getText()));

        click(scan, R.id.order_detail_update_staus);
        Ui.waitUntil(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> find = new HashMap<>();
        find.put("token", member);
        find.put("saleOrderId", orderId);
        // The order is read back with the member's token, and status 2 shows the shipping reached
        // the server.
        assertEquals(2, backend.post("/lxn/sale/order/mobile/v2/find", find).getAsJsonObject("data").get("saleOrderStatus").getAsInt());
    }

    @Test
    public void anUnknownOrderShowsTheServersFailure() {
        backend.login("13800000003");
        // The id does not exist, so the only result is the server's message shown as a toast.
        open("{\"saleOrderId\":\"nope\"}");
        Ui.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
