/*
 * Checks the order detail screen in each state an order can be in: unpaid, cancelled, ready for
 * pick-up, and out with a rider. openFromList reaches the screen from the first row of a tab in
 * 我的订单 and waits until the order number is shown. It records every controller in screens so that
 * tearDown winds them all down. Each test prepares its order through Checkout before opening,
 * since the screen only reads what the server already holds.
 */
package com.quavetor.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Screens;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.order.Checkout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    private Checkout checkout;
    /**
     * Both the list and the detail controllers go in here, list first, in the order openFromList
     * creates them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        checkout = new Checkout(backend).login();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Opens the order from the first row of its tab in 我的订单, as a user does. */
    private OrderDetailActivity openFromList(int index, String orderId) {
        ActivityController<OrderListActivity> list = OrderListActivityTest.open(index);
        screens.add(list);
        // firstRow waits until the tab's first row is this order, so the click opens this order
        // and no other.
        Screens.click(OrderListActivityTest.firstRow(list.get(), index, orderId));
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        screens.add(detail);
        OrderDetailActivity activity = detail.get();
        // The order number is filled in after the server answers. Waiting for it ensures every
        // other field read by the test has been bound too.
        Ui.waitUntil(() -> text(activity, R.id.order_detail_order_no).contains(orderId));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsAnUnpaidOrderThenCancelsAndDeletesIt() {
        // A fresh order of this kind appears in tab 1, as the unpaid one.
        String orderId = checkout.order(false, false);
        OrderDetailActivity activity = openFromList(1, orderId);

        assertEquals("张三", text(activity, R.id.order_detail_address_name));
        assertEquals("上海市上海市黄浦区南京西路120号101室", text(activity, R.id.order_detail_address_detail));
        assertEquals("订单状态：待付款", text(activity, R.id.order_detail_wait_time));
        assertEquals("商品合计：¥32.6", text(activity, R.id.order_detail_money));
        // 32.6 in goods plus 5.0 gives the 37.6 due. The detail screen keeps the two totals
        // separate.
        assertEquals("应付合计：¥37.6", text(activity, R.id.order_detail_pay));
        // Two product rows, for the order's two products.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.order_detail_product_list)).getAdapter().getItemCount());
        assertTrue(shown(activity, R.id.order_detail_wait_pay_layout));

        Screens.click(activity.findViewById(R.id.order_detail_cancel));
        // Cancelling changes the status text in place and swaps the wait-pay buttons for the
        // cancelled layout, which holds the delete button.
        Ui.waitUntil(() -> text(activity, R.id.order_detail_wait_time).equals("订单状态：已取消"));
        assertTrue(shown(activity, R.id.order_detail_cancel_layout));

        Screens.click(activity.findViewById(R.id.order_detail_delete));
        // Deleting closes the screen with RESULT_OK, so the list that opened it can refresh.
        Ui.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // No orders are left for the user once the only one is deleted.
        assertEquals(0, checkout.orderCount());
    }

    @Test
    public void paysAnUnpaidOrderThroughAlipayWhichAnswersUnpaid() {
        String orderId = checkout.order(true, false);
        OrderDetailActivity activity = openFromList(1, orderId);

        Screens.click(activity.findViewById(R.id.order_detail_go_pay));
        // go_pay opens a dialog in the activity window, and dialog_button confirms the payment.
        Screens.click(activity.findViewById(R.id.dialog_button));

        Ui.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单状态：待付款", text(activity, R.id.order_detail_wait_time));
        // A failed payment leaves both the screen text and the server status at unpaid, 0.
        assertEquals(0, checkout.detail(orderId).saleOrderStatus);
    }

    @Test
    public void showsThePickUpCodeOfAnOrderReadyAtTheStore() {
        String orderId = checkout.order(true, true);
        // After this shipment the order shows in tab 3 with the store's name in place of an
        // address.
        checkout.ship(orderId, true);
        OrderDetailActivity activity = openFromList(3, orderId);

        assertEquals("人民广场店", text(activity, R.id.order_detail_address_name));
        assertEquals("自提码", text(activity, R.id.order_detail_receive_1));
        // The 自提码 button opens a dialog that shows the pick-up code as an image.
        Screens.click(activity.findViewById(R.id.order_detail_receive_1));

        // dialog_title is null until the dialog is shown, so the check guards against that before
        // reading its text.
        Ui.waitUntil(() -> activity.findViewById(R.id.dialog_title) != null
                && "扫描提货码".equals(text(activity, R.id.dialog_title)));
        assertTrue(shown(activity, R.id.dialog_content_img));
    }

    @Test
    public void showsTheRiderOfAnOrderOnItsWay() {
        String orderId = checkout.order(false, true);
        // The order is handed to the courier before shipping, so the detail screen has a rider to
        // show.
        checkout.sendToCourier(orderId);
        checkout.ship(orderId, false);
        OrderDetailActivity activity = openFromList(3, orderId);

        // The rider panel appears only after the rider's details load, so the test waits for it
        // before reading the name and phone.
        Ui.waitUntil(() -> shown(activity, R.id.order_detail_dada_main));
        assertEquals("配送员：配送员", text(activity, R.id.order_detail_dada_name));
        assertEquals("13800000003", text(activity, R.id.order_detail_dada_phone));
        assertTrue(shown(activity, R.id.order_detail_dada_map));
    }
}
