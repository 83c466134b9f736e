/*
 * Tests the order confirmation screen reached from the cart. fromCart logs in, fills the cart on
 * the server, and starts the screen from the cart's checkout intent. Most tests wait for the
 * amounts and a delivery slot before acting, through waitForPay. Other screens (address list,
 * store list, coupon choice) are started from the intents this screen records, and their results
 * are delivered back by hand. Assertions read both the screen's text and what the server holds:
 * orders, cart, chosen store.
 */
package com.quavetor.ui.order.activity;

import static com.quavetor.Screens.click;
import static com.quavetor.ui.ScreenRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.ScreenRule;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.ui.cart.fragment.CartScreen;
import com.quavetor.ui.my.activity.AddressListActivity;
import com.quavetor.util.AppInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The order screen reached from the cart, against the backend stand-in. The seed user
 * 13800000001 has a default address (张三), the store 人民广场店, a balance of 200 and a coupon
 * "满50减10"; the delivery fee is 5 under 39.
 */
@RunWith(RobolectricTestRunner.class)
public class SumbitOrderActivityTest {

    /**
     * Only this user has a saved address. Other users skip the address wait in fromCart.
     */
    private static final String USER = "13800000001";

    @Rule
    public Backend backend = new Backend();

    @Rule
    public ScreenRule screens = new ScreenRule();

    private String token;
    private SumbitOrderActivity order;

    private void fromCart(String mobile, String productId, int quantity) {
        // The token is kept for the server queries that follow.
        token = backend.login(mobile);
        CartScreen.addToCart(backend, token, productId, quantity);
        Intent intent = CartScreen.open(screens).checkout();
        // The screen is started from the cart's checkout intent, so it gets the cart's extras such
        // as "day".
        order = screens.start(SumbitOrderActivity.class, intent);
        // The screen fills in USER's default address, 张三. A user without an address would never
        // show it, so the wait is skipped for them.
        if (USER.equals(mobile)) {
            Ui.waitUntil(() -> text(R.id.sumbit_order_address_name).equals("张三"));
        }
    }

    private String text(int id) {
        return ((TextView) order.findViewById(id)).getText().toString();
    }

    private void waitForPay(String amount) {
        // The pay amount and the delivery slot arrive separately. The screen is ready only when
        // both are filled, so this waits for both.
        Ui.waitUntil(() -> text(R.id.sumbit_order_pay).equals("应付款：¥" + amount) && !text(R.id.sumbit_order_send_time).isEmpty());
    }

    private void waitForToast(String toast) {
        // showedToast matches any toast shown so far, not only the latest, so a later toast cannot
        // hide the one expected.
        Ui.waitUntil(() -> ShadowToast.showedToast(toast));
    }

    /**
     * The user's orders as the server lists them; the tests take element 0 as the newest.
     */
    private JsonArray serverOrders() {
        return backend.post("/lxn/sale/order/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The row of the list that shows text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only rows currently laid out are searched. Lists in these tests are short enough to lay
        // out in full.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails the test at once, so no later step runs on a null row.
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void showsTheOrderWithTheServersAmounts() {
        fromCart(USER, "p2", 2);

        // Two pears at 9.9 make 19.8 in goods. Adding the 5.0 delivery fee gives 24.8 to pay.
        waitForPay("24.8");
        // The street part of the address is not in this line, only province, city, area and
        // detail, joined by spaces.
        assertEquals("上海市 上海市 黄浦区 101室", text(R.id.sumbit_order_address_detail));
        String day = order.getIntent().getStringExtra("day");
        // Uses the same formatter as the screen, so the test follows the day the cart passed in
        // rather than a fixed date.
        assertEquals(AppInfo.formatMonthDay(day) + " 09:00-11:00", text(R.id.sumbit_order_send_time));
        assertEquals("¥19.8", text(R.id.sumbit_order_product_total));
        assertEquals("¥5.0", text(R.id.sumbit_order_express));
        // With 19.8 in goods, under the coupon's 50, the coupon row stays hidden.
        assertEquals(View.GONE, order.findViewById(R.id.sumbit_order_coupon_main).getVisibility());
        RecyclerView products = (RecyclerView) order.findViewById(R.id.sumbit_order_product_list);
        Ui.waitUntil(() -> products.getChildCount() == 1);
        rowWith(products, "库尔勒香梨");
    }

    @Test
    public void choosesAnotherDeliveryTimeOnTheWheel() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        click(order.findViewById(R.id.sumbit_order_time_layout));
        View decor = order.getWindow().getDecorView();
        // The time picker's views are in the activity window's decor, so the wheel and the 确定
        // button are found there.
        WheelView slots = (WheelView) decor.findViewById(R.id.wheelView2);
        // The wheel has no height until it is laid out, and the tap position below depends on that
        // height.
        Ui.waitUntil(() -> slots.getHeight() > 0);
        // a tap one row (the wheel's 18sp text times 2.2) below the middle selects the next slot
        float y = slots.getHeight() / 2f + 18 * slots.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        // DOWN and UP at the same point and time make a tap rather than a scroll.
        slots.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        slots.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        click(withText(decor, "确定"));

        String day = order.getIntent().getStringExtra("day");
        // The slot after the default 09:00-11:00.
        assertEquals(AppInfo.formatMonthDay(day) + " 11:00-13:00", text(R.id.sumbit_order_send_time));
    }

    @Test
    public void changesTheAddressFromTheAddressList() {
        // A second address is saved before the screen opens, so the address list has two rows.
        token = backend.login(USER);
        Map<String, Object> address = new HashMap<>();
        address.put("token", token);
        address.put("memberAddressName", "李四");
        address.put("memberAddressMobile", "13900000002");
        address.put("memberAddressProvince", "上海市");
        address.put("memberAddressCity", "上海市");
        address.put("memberAddressArea", "徐汇区");
        address.put("memberAddressDetail", "202室");
        address.put("memberAddressPositionDetail", "漕溪北路210号");
        address.put("memberAddressLatitude", 31.19);
        address.put("memberAddressLongitude", 121.43);
        backend.post("/lxn/member/address/mobile/v1/save", address);
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        click(order.findViewById(R.id.sumbit_order_address_main));
        Intent toList = shadowOf(order).getNextStartedActivity();
        // orderChoose makes the address list return the address it picks instead of editing it.
        assertTrue(toList.getBooleanExtra("orderChoose", false));
        AddressListActivity list = screens.start(AddressListActivity.class, toList);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.view_main);
        Ui.waitUntil(() -> rows.getChildCount() == 2);
        click(rowWith(rows, "李四"));

        // Picking a row finishes the list at once, so no wait is needed.
        assertTrue(list.isFinishing());
        // The result has to be handed to the order screen by hand, with the same intent the screen
        // started.
        shadowOf(order).receiveResult(toList, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        Ui.waitUntil(() -> text(R.id.sumbit_order_address_name).equals("李四"));
        assertEquals("上海市 上海市 徐汇区 202室", text(R.id.sumbit_order_address_detail));
    }

    @Test
    public void changesThePickUpStore() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        ((TabLayout) order.findViewById(R.id.submit_order_type_tab)).getTabAt(1).select();
        Ui.waitUntil(() -> text(R.id.sumbit_order_pay).equals("应付款：¥19.8")
                && text(R.id.sumbit_order_address_name).equals("人民广场店"));

        click(order.findViewById(R.id.sumbit_order_address_main));
        Intent toStores = shadowOf(order).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), toStores.getComponent().getClassName());
        StoreListActivity stores = screens.start(StoreListActivity.class, toStores);
        RecyclerView rows = (RecyclerView) stores.findViewById(R.id.view_main);
        // Three stores are offered.
        Ui.waitUntil(() -> rows.getChildCount() == 3);
        click(rowWith(rows, "徐家汇店"));
        Ui.waitUntil(stores::isFinishing);

        // The name updates as soon as the result is received, so it is asserted without a wait.
        shadowOf(order).receiveResult(toStores, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        assertEquals("徐家汇店", text(R.id.sumbit_order_address_name));
        // The choice is also saved on the server as the member's store, s2.
        JsonObject chosen = backend.post("/lxn/member/store/mobile/v1/find", Collections.singletonMap("token", token))
                .getAsJsonObject("data");
        assertEquals("s2", chosen.get("storeId").getAsString());
    }

    /** Opens the coupon choice, checks the validity shown, and clicks the row with rowText. */
    private void chooseCoupon(String rowText) {
        click(order.findViewById(R.id.sumbit_order_coupon_main));
        Intent toCoupons = shadowOf(order).getNextStartedActivity();
        ChooseCouponActivity coupons = screens.start(ChooseCouponActivity.class, toCoupons);
        RecyclerView rows = (RecyclerView) coupons.findViewById(R.id.choose_coupon_list);
        Ui.waitUntil(() -> rows.getChildCount() == 1);
        ArrayList<CouponBean> offered = toCoupons.getParcelableArrayListExtra("coupons");
        // Validity runs 30 days from the coupon's creation: 30 × 24 × 3,600,000 ms, which is
        // 2,592,000,000 ms.
        long end = offered.get(0).systemCreateTime + 30 * 24 * 3600_000L;
        // rowWith throws if no row shows that end date, so this line is itself the validity check.
        rowWith(rows, "有效期至：" + AppInfo.formatMonthDay(end) + "23:59");
        // A null rowText chooses not to use a coupon.
        click(rowText == null ? coupons.findViewById(R.id.not_user_coupon_layout) : rowWith(rows, rowText));
        shadowOf(order).receiveResult(toCoupons, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    @Test
    public void takesTheFirstCouponAndChangesIt() {
        fromCart(USER, "p9", 2);
        // The coupon is applied on load without any choice being made. The send-time check makes
        // sure the amounts have loaded too.
        Ui.waitUntil(() -> text(R.id.sumbit_order_coupon_title).equals("优惠券：满50减10元")
                && !text(R.id.sumbit_order_send_time).isEmpty());

        chooseCoupon(null);
        // 79.8 in goods with no coupon and no delivery fee.
        waitForPay("79.8");
        assertEquals("优惠券：", text(R.id.sumbit_order_coupon_title));

        chooseCoupon("满50减10");
        // 79.8 minus the 10 off gives 69.8.
        waitForPay("69.8");
        assertEquals("优惠券：满50减10元", text(R.id.sumbit_order_coupon_title));
    }

    @Test
    public void alipayAnswersUnpaidAndTheScreenSaysSo() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        // Without this click the screen pays by WeChat, as weChatPayWithoutTheWeChatAppSaysSo
        // shows.
        click(order.findViewById(R.id.alipay_layout));
        click(order.findViewById(R.id.submit_order_go_pay));

        waitForToast("支付失败");
        JsonObject saved = serverOrders().get(0).getAsJsonObject();
        // The order is saved before payment, with status 0 and the full 24.8 due. The cart keeps
        // its one row.
        assertEquals(0, saved.get("saleOrderStatus").getAsInt());
        assertEquals(24.8, saved.get("saleOrderPayAmount").getAsDouble(), 0.001);
        JsonArray cart = backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("cartProductList");
        assertEquals(1, cart.size());
    }

    @Test
    public void aPaidAlipayAnswerOpensTheOrder() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");
        click(order.findViewById(R.id.alipay_layout));
        // The flag is static, so the finally resets it and later tests again see an unpaid answer.
        PayTask.setPaidForTest(true);
        try {
            click(order.findViewById(R.id.submit_order_go_pay));
            waitForToast("支付成功");
        } finally {
            PayTask.setPaidForTest(false);
        }

        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail opens on the order just saved, which is the newest on the server.
        assertEquals(serverOrders().get(0).getAsJsonObject().get("saleOrderId").getAsString(), next.getStringExtra("orderId"));
    }

    @Test
    public void weChatPayWithoutTheWeChatAppSaysSo() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        click(order.findViewById(R.id.submit_order_go_pay));

        waitForToast("未安装微信，无法使用微信支付");
        // The order is still created even though payment cannot start.
        assertEquals(1, serverOrders().size());
    }

    @Test
    public void anOrderTheBalanceCoversNeedsNoPayment() {
        fromCart(USER, "p2", 2);
        waitForPay("24.8");

        // The balance of 200 covers 24.8, so the amount due drops to 0.0.
        click(order.findViewById(R.id.sumbit_order_balance_switch));
        waitForPay("0.0");
        click(order.findViewById(R.id.submit_order_go_pay));

        // The order and the detail screen both appear after the server answers, so the test waits
        // for both.
        Ui.waitUntil(() -> serverOrders().size() == 1 && shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // Status 1 with no payment step.
        assertEquals(1, serverOrders().get(0).getAsJsonObject().get("saleOrderStatus").getAsInt());
    }

    @Test
    public void deliveryWithoutAnAddressIsRefused() {
        // This user has no saved address, so fromCart does not wait for one.
        fromCart("13900000009", "p2", 2);
        waitForPay("24.8");
        assertEquals("请选择收货地址", text(R.id.sumbit_order_address_tip));

        click(order.findViewById(R.id.submit_order_go_pay));

        // The check runs before anything is sent, so the toast is there with no wait and no order
        // is saved.
        assertTrue(ShadowToast.showedToast("收货地址不能为空"));
        assertEquals(0, serverOrders().size());
    }

    @Test
    public void pickUpWithoutAStoreIsRefused() {
        fromCart("13900000009", "p2", 2);
        waitForPay("24.8");
        ((TabLayout) order.findViewById(R.id.submit_order_type_tab)).getTabAt(1).select();
        // After switching to pick-up the pay is 19.8, and this user has no store chosen.
        Ui.waitUntil(() -> text(R.id.sumbit_order_pay).equals("应付款：¥19.8"));

        click(order.findViewById(R.id.submit_order_go_pay));

        assertTrue(ShadowToast.showedToast("门店不能为空"));
        assertEquals(0, serverOrders().size());
    }
}
