/*
 * Checks the after-sales list: it opens OrderExitListActivity with the same extra the 售后 button of
 * the "my" tab uses, shows a refund made through Checkout, and opens that refund's detail from its
 * row.
 */
package com.quavetor.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Screens;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.order.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderExitListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheRefundsAndOpensOne() {
        Checkout checkout = new Checkout(backend).login();
        // Creates a paid order, applies for a refund on it, and keeps the refund id that the rows
        // and the detail show.
        String refundId = checkout.refund(checkout.order(false, true));

        // As the "my" tab's 售后 button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderExitListActivity.class);
        // The status goes in as the string "4", not an int.
        intent.putExtra("orderStatus", "4");
        OrderExitListActivity activity = Robolectric.buildActivity(OrderExitListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.view_main);
        // The holder exists before its views are filled, so the test also waits for item_order_no
        // before reading the row.
        Ui.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_order_no) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("售后编号：" + refundId, ((TextView) row.findViewById(R.id.item_order_no)).getText().toString());
        // x1: the refund covers one unit.
        assertEquals("x1", ((TextView) row.findViewById(R.id.item_order_product_num)).getText().toString());

        // btn2 opens the refund detail, built here from the intent the list recorded.
        Screens.click(row.findViewById(R.id.item_order_btn2));
        OrderExitDetailActivity detail = Robolectric.buildActivity(OrderExitDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The detail loads the refund from the server, so its status is waited for. The number
        // after it is set by the same load.
        Ui.waitUntil(() -> "待审核".equals(((TextView) detail.findViewById(R.id.order_exit_detail_status)).getText().toString()));
        assertEquals("申请编号：" + refundId, ((TextView) detail.findViewById(R.id.order_exit_detail_apply_no)).getText().toString());
    }
}
