/*
 * Opens the notices screen for a member who has one order-shipped notice. The member places a paid
 * pickup order, and a staff login ships it through the status endpoint. The member logs in again
 * so the screen loads with the member's session. The single row must carry the shipped title and
 * an unread marker.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Nothing in the app opens this screen; it is started by its intent. */
    @Test
    public void listsTheMembersNotices() {
        String member = backend.login("13800000001");
        // One order gives exactly one shipped notice once the staff step below runs.
        String orderId = ScanResultActivityTest.paidPickupOrder(backend, member);
        Map<String, Object> ship = new HashMap<>();
        // The status change is sent with the staff login's token; "delivery" as updateType is the
        // shipping step, as in the Checkout helper.
        ship.put("token", backend.login("13800000003"));
        ship.put("saleOrderId", orderId);
        ship.put("updateType", "delivery");
        backend.post("/lxn/sale/order/mobile/v1/update/status", ship);
        // The staff login above replaced the session, so the member logs in again before the
        // screen loads.
        backend.login("13800000001");

        MyMessageActivity notices = Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class)).setup().get();
        RecyclerView list = notices.findViewById(R.id.view_main);
        // The title view's presence shows the row is bound with data, not just created.
        Ui.waitUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.item_message_title) != null);
        View row = list.getChildAt(0);
        assertEquals("订单已发货", ((TextView) row.findViewById(R.id.item_message_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_message_unread).getVisibility());
    }
}
