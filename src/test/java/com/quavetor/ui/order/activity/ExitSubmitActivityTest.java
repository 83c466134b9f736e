/*
 * Covers applying for a refund of one product of a paid order. open() walks from the 待发货 list
 * through the order detail and the refund type choice to the application form. Each step builds
 * the next screen from the intent the previous one started. Every controller is kept in screens,
 * so tearDown can wind them all down in the order they were opened. The tests check the form's
 * validation, the refund detail shown after submitting, and the stored refund and order status on
 * the server.
 */
package com.quavetor.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavetor.Screens;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.order.Checkout;
import com.quavetor.ui.order.adapter.ExitPicAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExitSubmitActivityTest {

    @Rule
    public Backend backend = new Backend();

    private Checkout checkout;
    private String orderId;
    /**
     * Filled by open() and start() in opening order; tearDown walks it in that same order.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        checkout = new Checkout(backend).login();
        orderId = checkout.order(false, true);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Builds and resumes the activity and registers its controller, so no screen is missed at
     * teardown.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * From the paid order in the 待发货 tab: its detail, the apple's 退款 button, then 仅退款 on the
     * refund type choice.
     */
    private ExitSubmitActivity open() {
        ActivityController<OrderListActivity> list = OrderListActivityTest.open(2);
        screens.add(list);
        // A click on the row opens the order detail, which is built from the recorded intent on
        // the next line.
        Screens.click(OrderListActivityTest.firstRow(list.get(), 2, orderId));
        OrderDetailActivity detail = start(OrderDetailActivity.class, shadowOf(list.get()).getNextStartedActivity());
        RecyclerView products = (RecyclerView) detail.findViewById(R.id.order_detail_product_list);
        Ui.waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null);
        // The refund button on the first product row; the next screen's product name confirms that
        // this is the apple.
        Screens.click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_order_exit_money));

        OrderExitChooseActivity choose = start(OrderExitChooseActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("红富士苹果", text(choose, R.id.exit_choose_order_product_name));
        // exit_money is the 仅退款 choice, which leads to ExitSubmitActivity.
        Screens.click(choose.findViewById(R.id.exit_money));
        return start(ExitSubmitActivity.class, shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void appliesForARefundOfAProductWithAReasonAndAPicture() throws IOException {
        ExitSubmitActivity activity = open();
        // The form shows the refund amount before anything is typed: the apple's ¥12.8.
        assertEquals("¥12.8", text(activity, R.id.exit_submit_exit_money));
        ((TextView) activity.findViewById(R.id.exit_submit_order_reason)).setText("不新鲜");
        RecyclerView pictures = (RecyclerView) activity.findViewById(R.id.pic_recyclerview);
        Ui.waitUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        Checkout.pickPicture(activity, pictures.findViewHolderForAdapterPosition(0).itemView);
        // Once the upload finishes, the adapter holds a server address in place of the local path.
        // Submitting before that would send the local path.
        Ui.waitUntil(() -> ((ExitPicAdapter) pictures.getAdapter()).getImages().get(0).path.startsWith("http"));

        Screens.click(activity.findViewById(R.id.exit_submit_submit));

        // Submitting starts the refund detail only after the server answers, so the test waits.
        // peekNextStartedActivity leaves the intent in place, and getNextStartedActivity takes it.
        Ui.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        OrderExitDetailActivity refund = start(OrderExitDetailActivity.class, next);
        Ui.waitUntil(() -> "待审核".equals(text(refund, R.id.order_exit_detail_status)));
        // The detail screen uses the full-width ￥ where the form used ¥, and each assertion
        // matches its own screen exactly.
        assertEquals("￥12.8", text(refund, R.id.order_exit_detail_money));
        assertEquals("退款原因：不新鲜", text(refund, R.id.order_exit_detail_reason));
        Map<String, Object> query = new HashMap<>();
        // The refund id that the form passed to the detail screen is used to fetch the stored
        // refund and count its images.
        query.put("saleOrderRefundId", next.getStringExtra("saleOrderRefundId"));
        query.put("token", Checkout.token());
        assertEquals(1, backend.post("/lxn/sale/order/refund/mobile/v2/refund", query)
                .getAsJsonObject("data").getAsJsonArray("saleOrderRefundImageList").size());
        // Status 4 after the application, against 1 in the refusal test, shows that the order
        // moved into refund.
        assertEquals(4, checkout.detail(orderId).saleOrderStatus);
    }

    @Test
    public void refusesAnApplicationWithoutAReason() {
        ExitSubmitActivity activity = open();

        Screens.click(activity.findViewById(R.id.exit_submit_submit));

        // The reason field is empty, so the form refuses with 请填写退款原因 and stays open.
        Ui.waitUntil(() -> "请填写退款原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Status 1 is what checkout.order(false, true) leaves, so the refused form changed nothing
        // on the server.
        assertEquals(1, checkout.detail(orderId).saleOrderStatus);
    }
}
