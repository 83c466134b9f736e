/*
 * Places and moves orders for the order and refund tests, the way the app does. Requests go
 * through the app's DataManager with the token it holds, or, for shop steps, straight to the
 * backend with a staff token. login must be called first: it stores the staff token and leaves the
 * member logged in. The order, shipping, receiving and refund helpers then move an order through
 * its states, and the read helpers report what the server holds. pickPicture drives the picture
 * popup and picker of any screen with a picture grid.
 */
package com.quavetor.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavetor.Screens;
import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.OrderDetailBean;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders for the order and refund tests, placed as the checkout screen places them: its request
 * body through the app's DataManager, for the seed member who has a balance and an address.
 */
public final class Checkout {

    /**
     * The member's login, also sent as the receiver's mobile in every order.
     */
    public static final String MEMBER = "13800000001";
    private static final String STAFF = "13800000002";

    /**
     * The test's backend rule; member requests go through the app instead.
     */
    private final Backend backend;
    /**
     * Null until login is called; the staff helpers send whatever it holds.
     */
    private String staffToken;

    public Checkout(Backend backend) {
        this.backend = backend;
    }

    /** Logs the shop's staff and then the member in; the app keeps the member's token. */
    public Checkout login() {
        staffToken = backend.login(STAFF);
        // The member logs in last, so the app keeps the member's session and token() returns the
        // member's token.
        backend.login(MEMBER);
        return this;
    }

    /**
     * One apple (SKU p1-a) and two pears, picked up at store s1 or delivered to the member's
     * address; paid from the balance, or left to Alipay and so unpaid. Returns the order id.
     */
    public String order(boolean pickUp, boolean fromBalance) {
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(line("p1", "p1-a", 1));
        // The pear has no SKU, so its SKU id is sent empty.
        lines.add(line("p2", "", 2));
        Map<String, Object> param = new HashMap<>();
        param.put("productList", lines);
        // 0 means pickup at store s1 and 1 means delivery, where the store id is left empty.
        param.put("saleOrderReceiveType", pickUp ? 0 : 1);
        param.put("merchantStoreId", pickUp ? "s1" : "");
        param.put("saleOrderReceiveName", "张三");
        param.put("saleOrderReceiveMobile", MEMBER);
        param.put("saleOrderReceiveProvince", "上海市");
        param.put("saleOrderReceiveCity", "上海市");
        param.put("saleOrderReceiveArea", "黄浦区");
        param.put("saleOrderReceiveAddress", "南京西路120号101室");
        // Express is enabled only for delivery orders.
        param.put("expressEnable", !pickUp);
        // When false, the order stays unpaid, since nothing else in this helper pays for it.
        param.put("useIsBalance", fromBalance);
        param.put("usePointIs", false);
        param.put("saleOrderPayType", 3);
        // The app's current token, so login must have run for this to be the member's.
        param.put("token", token());
        // Blocks for the first response and returns the new order's id.
        return dataManager().submitOrder(DataManager.getRequestBody(param)).blockingFirst().getData().saleOrderId;
    }

    private static Map<String, Object> line(String productId, String skuId, int quantity) {
        Map<String, Object> line = new HashMap<>();
        line.put("productId", productId);
        line.put("productSkuId", skuId);
        line.put("saleOrderProductQty", quantity);
        return line;
    }

    /** The shop ships a paid order, or has a pick-up order ready at the store (status 2). */
    public void ship(String orderId, boolean pickUp) {
        // A pickup order is confirmed and a delivery order is shipped; both come from the same
        // status endpoint.
        staff("/lxn/sale/order/mobile/v1/update/status", orderId, pickUp ? "confirm" : "delivery");
    }

    /** The shop hands a delivery order to the courier. */
    public void sendToCourier(String orderId) {
        // No update type is sent to this endpoint; the body still carries the token and order id.
        staff("/lxn/sale/order/delivery/dada/mobile/v1/save", orderId, null);
    }

    private void staff(String path, String orderId, String updateType) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", staffToken);
        body.put("saleOrderId", orderId);
        body.put("updateType", updateType);
        // Fails the test when the shop's request does not return code 200, so later steps don't
        // run on an unchanged order.
        assertOk(backend.post(path, body).get("code").getAsInt());
    }

    private static void assertOk(int code) {
        if (code != 200) {
            throw new AssertionError("the shop's step failed: " + code);
        }
    }

    /** The member confirms receipt, so the order waits for a comment (status 3). */
    public void receive(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", token());
        // Blocks until the request completes; its response is not checked.
        dataManager().confirmRecevice(DataManager.getRequestBody(param)).blockingSubscribe();
    }

    /**
     * Taps a view and lets the main looper run what the tap posted: ButterKnife's click listeners
     * ignore every tap until their posted re-enable has run.
     */

    /**
     * Picks a picture as a user does: taps the add slot of a picture grid, chooses the album in the
     * popup, and the picker answers with an image file.
     */
    public static void pickPicture(Activity activity, View addSlot) throws IOException {
        Screens.click(addSlot);
        // The tap on the add slot shows a popup; the newest one is taken to be it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.click(popup.getContentView().findViewById(R.id.pic_album));
        // The album entry starts the picker; its intent is answered below instead of being run.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Answers with the picker's items result code and its "extra_result_items" list, holding
        // one item for the temporary file.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", items));
    }

    /** The order as the server now holds it. */
    public OrderDetailBean detail(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", token());
        // Blocks for the first response; each call reads the server again.
        return dataManager().getOrderDetail(DataManager.getRequestBody(param)).blockingFirst().getData();
    }

    /** How many orders the member's list holds. */
    public int orderCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", 1);
        param.put("pageSize", 10);
        param.put("token", token());
        // Returns the list's total rather than the rows in this page of 10, so more than ten
        // orders still count.
        return dataManager().getOrderList(DataManager.getRequestBody(param)).blockingFirst().getData().total;
    }

    /** How many lines the member's cart holds. */
    public int cartSize() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", token());
        // Reads the server's cart count with the member's token.
        return dataManager().getCartCount(DataManager.getRequestBody(param)).blockingFirst().getData().cartProductCount;
    }

    /** The member's token, which the app keeps. */
    public static String token() {
        // Whatever token the app holds now, so after login it is the member's.
        return dataManager().getToken();
    }

    /** Applies for a refund of the order's first line, as the refund form does; returns its id. */
    public String refund(String orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token());
        body.put("saleOrderId", orderId);
        // Looks up the order first to find its first product line; an order with no lines would
        // fail here.
        body.put("saleOrderProductId", detail(orderId).saleOrderProductList.get(0).saleOrderProductId);
        // Refund type 0, sent with a fixed reason, is the application the refund form makes.
        body.put("saleOrderRefundType", 0);
        body.put("saleOrderRefundReason", "不新鲜");
        return backend.post("/lxn/sale/order/refund/mobile/v1/save/apply", body)
                .getAsJsonObject("data").get("saleOrderRefundId").getAsString();
    }

    /**
     * Every member-side request here goes through this one DataManager, so it uses the app's
     * session.
     */
    private static DataManager dataManager() {
        return App.getAppComponent().getDataManager();
    }
}
