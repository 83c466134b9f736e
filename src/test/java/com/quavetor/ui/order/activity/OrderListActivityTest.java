/*
 * Tests 我的订单 and also provides open and firstRow, which the other order screen tests use to reach
 * an order as a user would. open starts the list at a tab. firstRow finds that tab's page and
 * waits until its first row shows the wanted order. Each test opens one tab, acts on a row, and
 * checks the toast and the order's status on the server. tearDown winds the controller down, so
 * every test must assign it.
 */
package com.quavetor.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Screens;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.order.Checkout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Rule
    public Backend backend = new Backend();

    private Checkout checkout;
    /**
     * Assigned by each test from open(); tearDown expects it to be set.
     */
    private ActivityController<OrderListActivity> controller;

    @Before
    public void setUp() {
        checkout = new Checkout(backend).login();
    }

    @After
    public void tearDown() {
        // The fragments answer order events while resumed; a finished test's screen must not.
        controller.pause().stop().destroy();
    }

    /** Opens 我的订单 at a tab, as the "my" tab's order buttons do. */
    static ActivityController<OrderListActivity> open(int index) {
        // The "index" extra picks the tab the list opens on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        intent.putExtra("index", index);
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup();
    }

    /** The first row of a tab's list once the server's answer is shown there. */
    static View firstRow(OrderListActivity activity, int index, String orderId) {
        // The tag is the one FragmentPagerAdapter gives its pages: the pager's id and the page
        // position, e.g. "android:switcher:<id>:4" for tab 4.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.order_list_content + ":" + index);
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.view_main);
        // The row is rechecked on every poll, because the list can rebind after the server
        // answers. The wait ends only when row 0 shows this order's number, so the order must be
        // the first one in that tab.
        Ui.waitUntil(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            TextView no = row == null ? null : (TextView) row.itemView.findViewById(R.id.item_order_no);
            return no != null && orderId.equals(no.getText().toString());
        });
        // Read again after the wait so that the holder matches the row checked.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsUnpaidOrdersAndCancelsOne() {
        String orderId = checkout.order(false, false);
        controller = open(1);

        View row = firstRow(controller.get(), 1, orderId);
        assertEquals("待付款", text(row, R.id.item_order_status));
        // x3 is the quantity across the order's products.
        assertEquals("x3", text(row, R.id.item_order_product_num));
        Screens.click(row.findViewById(R.id.item_order_cancel));

        Ui.waitUntil(() -> "取消订单成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sets status 5 on the server.
        assertEquals(5, checkout.detail(orderId).saleOrderStatus);
    }

    @Test
    public void payingAnUnpaidOrderThroughAlipayLeavesItUnpaid() {
        String orderId = checkout.order(false, false);
        controller = open(1);

        Screens.click(firstRow(controller.get(), 1, orderId).findViewById(R.id.item_order_btn2));
        // The pay dialog is in the activity's own window, so its button is found from the
        // activity.
        Screens.click(controller.get().findViewById(R.id.dialog_button));

        // The Alipay stand-in answers that the user cancelled.
        Ui.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, checkout.detail(orderId).saleOrderStatus);
    }

    @Test
    public void confirmsReceiptThenBuysTheOrderAgain() {
        // After this shipment the order is waiting for receipt, and tab 0 shows it.
        String orderId = checkout.order(false, true);
        checkout.ship(orderId, false);
        controller = open(0);

        View row = firstRow(controller.get(), 0, orderId);
        assertEquals("待收货", text(row, R.id.item_order_status));
        Screens.click(row.findViewById(R.id.item_order_btn2));
        Ui.waitUntil(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Receipt sets status 3 on the server.
        assertEquals(3, checkout.detail(orderId).saleOrderStatus);

        // Tab 0 keeps the order after its status changes, so the same first row is polled until it
        // reads 待评价. firstRow is called again because the row may have been rebound.
        Ui.waitUntil(() -> "待评价".equals(text(firstRow(controller.get(), 0, orderId), R.id.item_order_status)));
        // btn1 on a row waiting for a comment buys the order again.
        Screens.click(firstRow(controller.get(), 0, orderId).findViewById(R.id.item_order_btn1));
        Ui.waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The list then opens MainActivity with index 2.
        assertEquals(2, next.getIntExtra("index", -1));
        // the spinach already there, one apple and two pears
        assertEquals(4, checkout.cartSize());
    }
}
