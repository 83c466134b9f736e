package com.quavetor.ui.cart.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.order.activity.SumbitOrderActivity;
import com.quavetor.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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

    private String token;
    private MainActivity activity;
    private View cart;

    private void login(String mobile) {
        token = backend.login(mobile);
    }

    private void addToCart(String productId, int quantity) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("productId", productId);
        body.put("productQuantity", quantity);
        backend.post("/lxn/cart/mobile/v2/save", body);
    }

    private void openCartTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_cart));
        cart = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(Constants.TYPE_CART)).getView();
    }

    /**
     * Clicks and lets the main looper run what the click posted, among it ButterKnife's re-enabling
     * of clicks, which would otherwise swallow the next click.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private void waitForMoney(final String money) {
        Ui.waitUntil(() -> text(R.id.cart_bottom_money).equals(money));
    }

    private JsonArray serverLines() {
        return backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("cartProductList");
    }

    /** The shown view whose text is text, or null. */
    static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheLinesAndTheTotalOfTheSelectedOnes() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();

        waitForMoney("¥19.8");
        assertEquals("已选(2.0)", text(R.id.cart_bottom_count));
        assertEquals("结算(2.0)", text(R.id.cart_go_recharge));
        assertNotNull(withText(cart, "库尔勒香梨"));
        assertNotNull(withText(cart, "失效商品1件"));
        assertNotNull(withText(cart, "菠菜"));
    }

    @Test
    public void changesQuantitySelectionAndDeletesAndClearsLines() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();
        waitForMoney("¥19.8");

        click(cart.findViewById(R.id.item_cart_add));
        waitForMoney("¥29.7");
        assertEquals(3, serverLines().get(1).getAsJsonObject().get("productQuantity").getAsInt());

        click(cart.findViewById(R.id.item_cart_check));
        waitForMoney("¥0.0");
        click(cart.findViewById(R.id.cart_bottom_check));
        waitForMoney("¥29.7");

        click(withText(cart, "清空失效商品"));
        Ui.waitUntil(() -> withText(cart, "菠菜") == null);
        assertEquals(1, serverLines().size());

        click(cart.findViewById(R.id.cart_edit));
        click(cart.findViewById(R.id.cart_delete));
        Ui.waitUntil(() -> withText(cart, "购物车还是空的") != null);
        assertEquals(0, serverLines().size());
        assertEquals("结算(0)", text(R.id.cart_go_recharge));
    }

    @Test
    public void theLastPieceIsDeletedOnlyAfterConfirming() {
        login(USER);
        addToCart("p2", 1);
        openCartTab();
        waitForMoney("¥9.9");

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
        waitForMoney("¥19.8");

        click(cart.findViewById(R.id.cart_go_recharge));
        View decor = activity.getWindow().getDecorView();
        Ui.waitUntil(() -> decor.findViewById(R.id.dialog_cart_type_item_check) != null);
        assertEquals("普通商品", ((TextView) decor.findViewById(R.id.dialog_cart_type_item_title)).getText().toString());
        click(decor.findViewById(R.id.dialog_cart_type_item_check));

        Intent next = shadowOf(activity).getNextStartedActivity();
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
        Ui.waitUntil(() -> withText(cart, "菠菜") != null);

        click(cart.findViewById(R.id.cart_go_recharge));

        assertEquals("没有可结算商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCartChangeElsewhereReloadsTheCart() {
        login(USER);
        addToCart("p2", 2);
        openCartTab();
        waitForMoney("¥19.8");

        addToCart("p5", 2);
        EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));

        waitForMoney("¥26.8");
        assertEquals("已选(4.0)", text(R.id.cart_bottom_count));
    }

    @Test
    public void anEmptyCartShowsItsEmptyState() {
        login("13900000009");
        openCartTab();

        Ui.waitUntil(() -> withText(cart, "购物车还是空的") != null);
        assertEquals("结算(0)", text(R.id.cart_go_recharge));
    }
}
