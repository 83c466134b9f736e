/*
 * Robolectric tests that open ProductDetailActivity with a normal product type and an id, wait for
 * its data, then act on it as a guest or a logged-in member. Results are checked in three ways:
 * intents the activity started, views in its dialogs found through the decor view, and server
 * state read back through the Backend rule. The token field is set only by tests that log in, and
 * serverData sends it with each request, so guest tests send a null token. Other screens, like
 * comments and the image preview, are built from the intents the product page started.
 */
package com.quavetor.ui.product.activity;

import static com.quavetor.Screens.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.MyImagePreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The product page against the backend stand-in, opened with the extras a product list gives it.
 * Product p1 has two SKUs, two comments (one with a picture) and is used by a recipe.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Stays null for guest tests; it is the token serverData sends with each request.
     */
    private String token;
    private ProductDetailActivity activity;

    /**
     * The two extras are the ones a product list puts on its intent.
     */
    private void open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("productType", "normal");
        intent.putExtra("productId", productId);
        activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    private void openApples() {
        open("p1");
        // All three parts must be ready before a test taps any of them, so the wait covers title,
        // comment count and coupon row together.
        Ui.waitUntil(() -> text(R.id.product_title).equals("红富士苹果") && text(R.id.product_comment_title).equals("评价(2)")
                && activity.findViewById(R.id.product_coupon_main).getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View decor() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Every request carries the token plus one more key, and only the "data" member of the answer
     * is returned.
     */
    private JsonElement serverData(String path, String key, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put(key, value);
        return backend.post(path, body).get("data");
    }

    private JsonArray serverLines() {
        // The key passed is "token" again, so the map keeps a single entry: the second put
        // overwrites the first with the same value.
        return serverData("/lxn/cart/mobile/v2/list", "token", token).getAsJsonObject().getAsJsonArray("cartProductList");
    }

    @Test
    public void aGuestSeesTheProductAndIsSentToLogInToBuy() {
        openApples();

        assertEquals("¥12.8", text(R.id.product_price));
        assertEquals("脆甜多汁", text(R.id.product_desc));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.product_viewPager)).getAdapter().getCount());
        assertEquals("匿名用户", text(R.id.comment_head_name));
        assertTrue(text(R.id.product_coupon_title).startsWith("满50减10;"));
        Ui.waitUntil(() -> activity.findViewById(R.id.product_link_book_main).getVisibility() == View.VISIBLE);
        // The main content is visible for a product the server knows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_main).getVisibility());
        TabLayout more = activity.findViewById(R.id.product_more_tab);
        more.getTabAt(1).select();
        for (int i = 0; i < more.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence with the label without turning it into
            // a String first.
            if ("24小时热销".contentEquals(more.getTabAt(i).getText())) more.getTabAt(i).select();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_hot_recyclerView).getVisibility());

        // A guest's add to cart opens the login screen instead of the SKU dialog.
        click(activity.findViewById(R.id.product_detail_add_cart));
        assertEquals(LoginOneStepActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsTheChosenSkuAndQuantityToTheCart() {
        token = backend.login("13800000002");
        openApples();

        click(activity.findViewById(R.id.product_detail_add_cart));
        RecyclerView skus = decor().findViewById(R.id.sku_dialog_list);
        // The SKU list binds after the dialog opens, so the wait is for the second row to be laid
        // out.
        Ui.waitUntil(() -> skus.findViewHolderForAdapterPosition(1) != null);
        assertEquals("两份(1kg)", ((TextView) skus.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        click(skus.findViewHolderForAdapterPosition(1).itemView);
        // Choosing the second SKU changes the dialog's price to that SKU's price.
        assertEquals("¥24.8", ((TextView) decor().findViewById(R.id.sku_diaog_price)).getText().toString());
        // An emptied quantity is none: minus leaves it, plus makes it 1.
        TextView num = decor().findViewById(R.id.sku_dialog_num);
        num.setText("");
        click(decor().findViewById(R.id.sku_dialog_minus));
        assertEquals("", num.getText().toString());
        click(decor().findViewById(R.id.sku_dialog_add));
        assertEquals("1", num.getText().toString());
        click(decor().findViewById(R.id.sku_dialog_add));
        // The quantity is 2 here: empty, then 1 after the first plus, then 2 after the second.
        click(decor().findViewById(R.id.sku_dialog_confirm));

        // The cart is read from the server until the line appears, since the add runs
        // asynchronously.
        Ui.waitUntil(() -> serverLines().size() == 1);
        JsonArray lines = serverLines();
        assertEquals("p1-b", lines.get(0).getAsJsonObject().get("productSkuId").getAsString());
        // Two matches the two taps on plus, counted from an emptied field.
        assertEquals(2, lines.get(0).getAsJsonObject().get("productQuantity").getAsInt());
    }

    @Test
    public void takesACouponShownOnThePage() {
        token = backend.login("13800000002");
        openApples();

        click(activity.findViewById(R.id.product_coupon_main));
        RecyclerView coupons = decor().findViewById(R.id.dialog_coupon_list);
        Ui.waitUntil(() -> coupons.findViewHolderForAdapterPosition(0) != null);
        // Takes the first coupon in the dialog's list.
        click(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_get_coupon_get));

        // Success is read from the server's coupon list for p1, where the first coupon must now be
        // marked as held by the member.
        Ui.waitUntil(() -> serverData("/lxn/coupon/mobile/v1/list/product/id", "productId", "p1").getAsJsonArray()
                .get(0).getAsJsonObject().get("memberHasCoupon").getAsBoolean());
    }

    @Test
    public void sharesTheProductLink() {
        openApples();

        // Sharing waits for the share picture the page asks the server for.
        Ui.waitUntil(() -> {
            // The tap is repeated on each poll, since a tap made before the picture arrives opens
            // no share panel.
            click(activity.findViewById(R.id.product_share));
            return decor().findViewById(R.id.share_wx) != null;
        });
        click(decor().findViewById(R.id.share_wx));

        // The share starts a chooser, and the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("productId=p1"));
    }

    @Test
    public void readsTheCommentsByKindAndOpensAPicture() {
        openApples();
        click(activity.findViewById(R.id.product_comment_main));
        Intent next = shadowOf(activity).getNextStartedActivity();
        ProductCommentListActivity comments = Robolectric.buildActivity(ProductCommentListActivity.class, next).setup().get();
        RecyclerView list = comments.findViewById(R.id.view_main);
        TextView all = comments.findViewById(R.id.comment_btn_all);
        // Two comments give three list items, so the list holds one item besides the comments.
        Ui.waitUntil(() -> all.getText().toString().equals("全部(2)") && list.getAdapter().getItemCount() == 3);
        assertEquals("有图(1)", ((TextView) comments.findViewById(R.id.comment_btn_img)).getText().toString());

        click(comments.findViewById(R.id.comment_btn_img));
        // With one picture comment the list has two items, and that comment sits at position 1.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        RecyclerView pictures = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.horizontal_recyclerView);
        Ui.waitUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null);
        click(pictures.findViewHolderForAdapterPosition(0).itemView);

        Intent preview = shadowOf(comments).getNextStartedActivity();
        assertEquals(MyImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        MyImagePreviewActivity shown = Robolectric.buildActivity(MyImagePreviewActivity.class, preview).setup().get();
        // The preview title shows the first of one picture.
        assertEquals("1/1", ((Toolbar) shown.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void anUnknownProductShowsTheFailure() {
        open("p404");

        // The toast carries the server's failure message for an unknown id.
        Ui.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.view_main).getVisibility());
        // Both the content and the bottom bar stay hidden when the product fails to load.
        assertEquals(View.GONE, activity.findViewById(R.id.product_bottom).getVisibility());
    }
}
