/*
 * Drives the product comment form of a received order from start to finish. setUp places an order,
 * ships it and confirms receipt on the server. Each test then reaches the form as a user would,
 * through the 评价 button in the order list. The tests fill the form's row for each product, submit,
 * and check both the activity result and what the server stored. open() sets the list and form
 * controllers that tearDown winds down, so every test must call it before it ends.
 */
package com.quavetor.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A screen tall enough to show both products' forms at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CommentSubmitActivityTest {

    /**
     * Passed to Checkout and also queried directly, to read back the comments that the form saved.
     */
    @Rule
    public Backend backend = new Backend();

    private Checkout checkout;
    private String orderId;
    private ActivityController<OrderListActivity> list;
    private ActivityController<CommentSubmitActivity> screen;

    @Before
    public void setUp() {
        // The steps run in this order (place, ship, receive), so the order is in the received
        // state when the test starts; the refusal test asserts that this state is status 3.
        checkout = new Checkout(backend).login();
        orderId = checkout.order(true, true);
        checkout.ship(orderId, true);
        checkout.receive(orderId);
    }

    @After
    public void tearDown() {
        // The form was started from the list, so it is wound down first. Both fields are assigned
        // only in open().
        screen.pause().stop().destroy();
        list.pause().stop().destroy();
    }

    /** Opens the comment form from the 评价 button of the order in the 待评价 tab. */
    private CommentSubmitActivity open() {
        list = OrderListActivityTest.open(4);
        Screens.click(OrderListActivityTest.firstRow(list.get(), 4, orderId).findViewById(R.id.item_order_btn2));
        // Under Robolectric the 评价 click only records the intent it would start. The form is built
        // from that intent, so it gets whatever extras the list put in it.
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        // setup() runs the form through create, start and resume, so its product list is bound and
        // ready to load.
        screen = Robolectric.buildActivity(CommentSubmitActivity.class, intent).setup();
        return screen.get();
    }

    private static View row(Activity activity, int position) {
        RecyclerView products = (RecyclerView) activity.findViewById(R.id.comment_list);
        // Rows bind after layout, so the holder can be null at first. The tests use positions 0
        // and 1, one for each product of the order.
        Ui.waitUntil(() -> products.findViewHolderForAdapterPosition(position) != null);
        return products.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void write(View row, String text) {
        ((TextView) row.findViewById(R.id.comment_content)).setText(text);
    }

    @Test
    public void ratesEachProductWithTextAndAPictureAndSubmits() throws IOException {
        CommentSubmitActivity activity = open();
        ((RatingBar) row(activity, 0).findViewById(R.id.comment_star)).setRating(4);
        // The tip text follows the rating: 4 stars shows 满意. Waiting for it makes sure the rating
        // listener has run before the text is written.
        Ui.waitUntil(() -> "满意".equals(((TextView) row(activity, 0).findViewById(R.id.comment_star_tip)).getText().toString()));
        write(row(activity, 0), "很甜");
        write(row(activity, 1), "新鲜");
        RecyclerView pictures = (RecyclerView) row(activity, 0).findViewById(R.id.pic_recyclerview);
        Ui.waitUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        // Cell 0 of the first product's picture grid is the one that opens the picker.
        Checkout.pickPicture(activity, pictures.findViewHolderForAdapterPosition(0).itemView);
        // The picture is uploaded at once; the form then holds its address on the server.
        Ui.waitUntil(() -> activity.mSubmitProductAdapter.getSelImages().get(0).path.startsWith("http"));

        // Both products now have text and the first has 4 stars, so the form passes validation and
        // submits.
        Screens.click(activity.findViewById(R.id.submit));

        Ui.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Status 6 here, against 3 left by the refusal test, shows that the server accepted the
        // comments.
        assertEquals(6, checkout.detail(orderId).saleOrderStatus);
        // Reads the first page of product p1's comments. The assertions take element 0, so they
        // rely on the newest comment being listed first.
        Map<String, Object> query = new HashMap<>();
        query.put("productId", "p1");
        query.put("pageIndex", 1);
        query.put("pageSize", 10);
        JsonObject newest = backend.post("/lxn/saleOrderProductComment/mobile/v1/list", query)
                .getAsJsonObject("data").getAsJsonArray("saleOrderProductCommentList").get(0).getAsJsonObject();
        assertEquals("很甜", newest.get("saleOrderProductCommentContent").getAsString());
        assertEquals(4, newest.get("saleOrderProductCommentSatisfaction").getAsInt());
        // Exactly one image, the one picked for the first product above.
        assertEquals(1, newest.getAsJsonArray("saleOrderProductCommentImageList").size());
    }

    @Test
    public void refusesACommentWithoutTextOrWithoutARating() {
        CommentSubmitActivity activity = open();
        // Only the first row has text. The empty second row makes the form refuse at once with
        // 评价内容不能为空, which is why that toast is checked with no wait.
        write(row(activity, 0), "很甜");

        Screens.click(activity.findViewById(R.id.submit));
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());

        write(row(activity, 1), "新鲜");
        ((RatingBar) row(activity, 1).findViewById(R.id.comment_star)).setRating(0);
        Ui.waitUntil(() -> "非常差".equals(((TextView) row(activity, 1).findViewById(R.id.comment_star_tip)).getText().toString()));
        Screens.click(activity.findViewById(R.id.submit));
        Ui.waitUntil(() -> "请选择评分".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Status 3 is unchanged from setUp, so nothing reached the server.
        assertEquals(3, checkout.detail(orderId).saleOrderStatus);
    }
}
