/*
 * Checks that an order message turns read once its order is opened. A paid pickup order gives the
 * member exactly one unread order message. The test then walks from the "my" tab to the message
 * center and into the order message list. Opening the row must start the order detail and clear
 * the unread dot. The server's unread count for that message type must also drop to zero.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.order.activity.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anOrderMessageIsReadWhenItsOrderIsOpened() {
        String token = backend.login("13800000001");
        // One new order yields one message, which is what lets the list below expect a single row.
        String orderId = ScanResultActivityTest.paidPickupOrder(backend, token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main, R.id.my_message);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, next(main, MessageCenterActivity.class)).setup().get();
        TextView newest = center.findViewById(R.id.message_center_order_unread_count);
        // The order entry's unread view shows the newest message's title, so waiting for it also
        // proves the center has loaded.
        Ui.waitUntil(() -> "订单已提交".contentEquals(newest.getText()));

        click(center, R.id.message_center_order);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next(center, MessageListActivity.class)).setup().get();
        RecyclerView messages = list.findViewById(R.id.view_main);
        // A child count of 1 alone can match a placeholder row; the title view's presence shows a
        // real message row is bound.
        Ui.waitUntil(() -> messages.getChildCount() == 1 && messages.getChildAt(0).findViewById(R.id.item_message_title) != null);
        View row = messages.getChildAt(0);
        assertEquals("订单已提交", ((TextView) row.findViewById(R.id.item_message_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_message_unread).getVisibility());

        // Opening the order both starts the detail screen and marks the message read; the toast
        // confirms the server accepted the read.
        row.performClick();
        assertEquals(orderId, next(list, OrderDetailActivity.class).getStringExtra("orderId"));
        Ui.waitUntil(() -> "已读".equals(ShadowToast.getTextOfLatestToast()));
        // The row is fetched again from the list rather than reusing the held view, since the list
        // may rebind after the read.
        assertEquals(View.GONE, messages.getChildAt(0).findViewById(R.id.item_message_unread).getVisibility());
        // The server-side count for the first message type must now be 0, so the read state was
        // stored and not only shown.
        assertEquals(0, backend.post("/lxn/sys/message/mobile/sysMessageListByTypeCount", Collections.singletonMap("token", token))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("sysmessageSendTypeCount").getAsInt());
    }
}
