/*
 * Drives the cart tab through CartScreen and seeds the cart by posting to the backend before the
 * tab opens. It checks the bottom bar's money, counts and checkout label against the server's cart
 * list. Each test logs in first, because the token is used both by the direct posts and by the
 * app. p2 costs ¥9.9 a piece, as the totals after each step show.
 */
package com.quavetor.ui.cart.fragment;

import static com.quavetor.Screens.click;
import static com.quavetor.ui.ScreenRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.ScreenRule;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.ui.order.activity.SumbitOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import de.greenrobot.event.EventBus;

/**
 * The cart tab of the main screen against the backend stand-in. The seed user 13800000001 has one
 * line of spinach, which is no longer on sale and not selected.
 */
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private static final String USER = "13800000001";

    @Rule
    public Backend backend = new Backend();

    @Rule
    public ScreenRule screens = new ScreenRule();

    /**
     * Filled by login. CartScreen.addToCart and serverLines both need it.
     */
    private String token;
    /**
     * Set by openCartTab, and cart is that screen's tab view.
     */
    private CartScreen screen;
    private View cart;

    private void login(String mobile) {
        token = backend.login(mobile);
    }

    private void addToCart(String productId, int quantity) {
        CartScreen.addToCart(backend, token, productId, quantity);
    }

    private void openCartTab() {
        screen = CartScreen.open(screens);
        cart = screen.cart;
    }

    private void waitForMoney(final String money) {
        // The money label changes after every server round trip, so tests wait on it before
        // reading other labels.
        Ui.waitUntil(() -> screen.text(R.id.cart_bottom_money).equals(money));
    }

    private JsonArray serverLines() {
        return backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("cartProductList");
    }

    @Test
    public void showsTheLinesAndTheTotalOfTheSelectedOnes() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();

        // Two p2 at 9.9 make 19.8. The unsold spinach is neither counted nor selected, so both the
        // selected count and the checkout label show 2.0.
        waitForMoney("¥19.8");
        assertEquals("已选(2.0)", screen.text(R.id.cart_bottom_count));
        assertEquals("结算(2.0)", screen.text(R.id.cart_go_recharge));
        assertNotNull(withText(cart, "库尔勒香梨"));
        // Unsold lines are grouped under a heading with their count, here 1.
        assertNotNull(withText(cart, "失效商品1件"));
        assertNotNull(withText(cart, "菠菜"));
    }

    @Test
    public void changesQuantitySelectionAndDeletesAndClearsLines() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();
        waitForMoney("¥19.8");

        // findViewById returns the first match, which is the add button on the p2 line. Its
        // quantity goes from 2 to 3, and 3 × 9.9 = 29.7. On the server, p2 is the second line
        // after the seeded spinach.
        click(cart.findViewById(R.id.item_cart_add));
        waitForMoney("¥29.7");
        assertEquals(3, serverLines().get(1).getAsJsonObject().get("productQuantity").getAsInt());

        // Unchecking the line drops the total to 0.0. The select-all check at the bottom brings it
        // back to 29.7.
        click(cart.findViewById(R.id.item_cart_check));
        waitForMoney("¥0.0");
        click(cart.findViewById(R.id.cart_bottom_check));
        waitForMoney("¥29.7");

        // Clearing unsold lines also deletes the spinach on the server, which leaves one line.
        click(withText(cart, "清空失效商品"));
        Ui.waitUntil(() -> withText(cart, "菠菜") == null);
        assertEquals(1, serverLines().size());

        // Edit mode shows the delete button, which removes the selected lines. With nothing left,
        // the empty state shows and checkout reads (0) without a decimal.
        click(cart.findViewById(R.id.cart_edit));
        click(cart.findViewById(R.id.cart_delete));
        Ui.waitUntil(() -> withText(cart, "购物车还是空的") != null);
        assertEquals(0, serverLines().size());
        assertEquals("结算(0)", screen.text(R.id.cart_go_recharge));
    }

    @Test
    public void theLastPieceIsDeletedOnlyAfterConfirming() {
        login(USER);
        addToCart("p2", 1);
        openCartTab();
        waitForMoney("¥9.9");

        // At quantity 1, minus asks before deleting. Until the dialog is confirmed, the server
        // still has both lines.
        click(cart.findViewById(R.id.item_cart_minus));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, serverLines().size());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.waitUntil(() -> withText(cart, "库尔勒香梨") == null);
        assertEquals(1, serverLines().size());
    }

    @Test
    public void goesToCheckoutWithTheSelectedLines() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();

        // Only the selected p2 line is passed on to the order screen, with the normal shop type.
        // The unsold spinach is left out.
        Intent next = screen.checkout();

        assertEquals(SumbitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("normal", next.getStringExtra("shopType"));
        ArrayList<CartItemBean> lines = next.getParcelableArrayListExtra("productData");
        assertEquals(1, lines.size());
        assertEquals("p2", lines.get(0).productId);
    }

    @Test
    public void checkoutWithNothingSelectedIsRefused() {
        login(USER);
        openCartTab();
        // Only the unselected spinach is in the cart, so checkout is refused with a toast and
        // starts no screen.
        Ui.waitUntil(() -> withText(cart, "菠菜") != null);

        click(cart.findViewById(R.id.cart_go_recharge));

        assertTrue(ShadowToast.showedToast("没有可结算商品"));
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
    }

    @Test
    public void aCartChangeElsewhereReloadsTheCart() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();
        waitForMoney("¥19.8");

        // The cart changes on the server behind the open tab, and posting CartChangeEvent is what
        // makes the tab reload. The new total is 2 × 9.9 + 2 × 3.5 = 26.8, so p5 costs 3.5, and 2
        // + 2 pieces give 4.0.
        addToCart("p5", 2);
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));

        waitForMoney("¥26.8");
        assertEquals("已选(4.0)", screen.text(R.id.cart_bottom_count));
    }

    @Test
    public void anEmptyCartShowsItsEmptyState() {
        // A second user whose cart holds no lines.
        login("13900000009");
        openCartTab();

        Ui.waitUntil(() -> withText(cart, "购物车还是空的") != null);
        assertEquals("结算(0)", screen.text(R.id.cart_go_recharge));
    }
}
