/*
 * Holds the main screen opened on its cart tab, keeping the activity and the tab's root view.
 * Tests use it to read labels, seed the cart through the backend and run the checkout taps.
 * Instances come only from open, which starts MainActivity through the ScreenRule and taps the
 * cart tab before it looks up the fragment.
 */
package com.quavetor.ui.cart.fragment;

import static com.quavetor.Screens.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.ScreenRule;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.util.Constants;


import java.util.HashMap;
import java.util.Map;

/**
 * The cart tab as a user reaches it, for the cart and checkout tests.
 */
public final class CartScreen {

    public final MainActivity activity;
    public final View cart;

    private CartScreen(MainActivity activity, View cart) {
        this.activity = activity;
        this.cart = cart;
    }

    /** Starts the main screen and opens its cart tab. */
    public static CartScreen open(ScreenRule screens) {
        MainActivity activity = screens.start(MainActivity.class, null);
        click(activity.findViewById(R.id.tab_cart));
        // The cart fragment is found by its TYPE_CART tag, and it exists only after the tab tap,
        // so the tap must come first.
        return new CartScreen(activity, activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(Constants.TYPE_CART)).getView());
    }

    /**
     * Saves a cart line straight through the backend, sending the quantity as given, so the cart
     * can be filled without any screen.
     */
    public static void addToCart(Backend backend, String token, String productId, int quantity) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put("productId", productId);
        body.put("productQuantity", quantity);
        backend.post("/lxn/cart/mobile/v2/save", body);
    }

    /**
     * The id must name a TextView inside the cart tab.
     */
    public String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    /** Checks the selected lines out through the type dialog; the intent of the order screen. */
    public Intent checkout() {
        // Waits until some line is selected, because a "(0)" checkout label is refused with a
        // toast.
        Ui.waitUntil(() -> !text(R.id.cart_go_recharge).equals("结算(0)"));
        click(cart.findViewById(R.id.cart_go_recharge));
        View decor = activity.getWindow().getDecorView();
        // The type dialog is a window of its own, so it is searched from the activity's decor view
        // and waited for. The returned intent has been recorded but not started.
        Ui.waitUntil(() -> decor.findViewById(R.id.dialog_cart_type_item_check) != null);
        click(decor.findViewById(R.id.dialog_cart_type_item_check));
        return shadowOf(activity).getNextStartedActivity();
    }
}
