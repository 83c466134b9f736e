/*
 * Opens each product list screen in Robolectric the way the app reaches it: either through extras
 * built by hand or through a tap on the home tab's navigation row or banner. Each test waits for
 * the list's data from the Backend rule, then checks rows and what a tap starts. Rows of a
 * RecyclerView exist only after layout, so rowText waits for the holder before reading. Follow-on
 * screens are built from the intent recorded by shadowOf(...).getNextStartedActivity(), so they
 * carry exactly the extras the app set. Cart checks post to the cart list path with the logged-in
 * token and search the reply for the quoted product id.
 */
package com.quavetor.ui.product.activity;

import static com.quavetor.Screens.click;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.SubjectWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The product lists against the backend stand-in, each opened the way the home tab opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListsTest {

    /**
     * A new instance of the test class, and so of this rule, is made for every test.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Both home helpers store the activity here so the intent it started can be read from it.
     */
    private MainActivity main;

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row's text of the view id at the adapter position, once the row is laid out. */
    private static String rowText(RecyclerView list, int position, int id) {
        // Reading a row before layout would find no holder, so the test waits for it first.
        Ui.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps a button of the home tab's navigation row and returns the screen it starts. */
    private Intent fromHomeNav(int button) {
        // MainActivity opens on the home tab. The navigation button appears only after the home
        // data loads, so the test waits for it to exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitUntil(() -> main.findViewById(button) != null);
        click(main.findViewById(button));
        return shadowOf(main).getNextStartedActivity();
    }

    private static CatProductBean category(String id, String name) {
        // The tests fill only the id and the name of each category.
        CatProductBean bean = new CatProductBean();
        bean.productCategoryId = id;
        bean.productCategoryName = name;
        return bean;
    }

    @Test
    public void aCategoryListOpensOnTheChosenCategory() {
        ArrayList<CatProductBean> categories = new ArrayList<>();
        categories.add(category("c11", "苹果梨"));
        categories.add(category("c12", "柑橘橙柚"));
        // position 1 asks the screen to open on the second category, c12, which both the tab and
        // the pager assertions check.
        Intent intent = intent(ProductListActivity.class).putExtra("title", "新鲜水果").putExtra("position", 1)
                .putParcelableArrayListExtra("catList", categories);
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.product_tab);
        assertEquals("苹果梨", tabs.getTabAt(0).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = activity.findViewById(R.id.product_vp);
        assertEquals(1, pager.getCurrentItem());
        // The list is read from the fragment at position 1, the page the pager shows.
        RecyclerView list = activity.fragments.get(1).getView().findViewById(R.id.view_main);
        // Row 1 is read, so at least two rows must be present first.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("赣南脐橙", rowText(list, 1, R.id.item_product_title));
    }

    @Test
    public void preSaleGroupsOpenAProductWithItsPreSalePrice() {
        Intent next = fromHomeNav(R.id.item_index_nav_btn1);
        ProductPreSaleListActivity list = Robolectric.buildActivity(ProductPreSaleListActivity.class, next).setup().get();
        RecyclerView groups = list.findViewById(R.id.view_main);
        // There are two pre-sale groups. The product checked sits in the group at position 1,
        // inside that row's own nested list.
        Ui.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        RecyclerView products = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product_presale_list);
        assertEquals("阳澄湖大闸蟹", rowText(products, 0, R.id.item_product_title));

        click(products.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The list marks the product as pre-sale, so the detail page shows its pre-sale block and
        // pre-sale price.
        assertEquals("preSale", detail.getStringExtra("productType"));
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup().get();
        TextView price = product.findViewById(R.id.product_presale_price);
        Ui.waitUntil(() -> price.getText().toString().equals("¥58.0"));
        assertEquals(View.VISIBLE, product.findViewById(R.id.product_detail_presale).getVisibility());
        // 200 booked of the pre-sale's 500
        assertEquals("40%", ((TextView) product.findViewById(R.id.product_presale_progress_desc)).getText().toString());
    }

    @Test
    public void aNextDayProductGoesIntoTheCartFromTheList() {
        String token = backend.login("13800000002");
        Intent next = fromHomeNav(R.id.item_index_nav_btn6);
        ProductNextDayListActivity list = Robolectric.buildActivity(ProductNextDayListActivity.class, next).setup().get();
        RecyclerView products = list.findViewById(R.id.view_main);
        Ui.waitUntil(() -> products.getAdapter().getItemCount() == 2);
        assertEquals("现摘草莓", rowText(products, 0, R.id.item_product_title));

        // The row's own cart button adds the product without opening its page.
        click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_add_cart));

        // The write is asynchronous, so the test polls the cart until p12 appears as a quoted id
        // in the data.
        Ui.waitUntil(() -> backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").toString().contains("\"p12\""));
    }

    @Test
    public void aLimitedTimeActivityListsItsProductsAtTheActivityPrice() {
        // ruleActivityId a1 selects a known activity, while the test below uses a404, which the
        // server does not know.
        Intent intent = intent(LimitBuyProductListActivity.class).putExtra("ruleActivityId", "a1");
        LimitBuyProductListActivity list = Robolectric.buildActivity(LimitBuyProductListActivity.class, intent).setup().get();
        RecyclerView products = list.findViewById(R.id.view_main);
        Ui.waitUntil(() -> products.getAdapter().getItemCount() == 2);

        assertEquals("赣南脐橙", rowText(products, 0, R.id.item_product_title));
        // Each row shows both the activity price and the product's normal price.
        assertEquals("¥9.9", rowText(products, 0, R.id.item_active_price));
        assertEquals("¥15.8", rowText(products, 0, R.id.item_product_price));
    }

    @Test
    public void anUnknownActivityShowsTheFailure() {
        Intent intent = intent(LimitBuyProductListActivity.class).putExtra("ruleActivityId", "a404");
        // Only the toast is checked, so the activity is not kept.
        Robolectric.buildActivity(LimitBuyProductListActivity.class, intent).setup();

        Ui.waitUntil(() -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupBuyingListsItsProducts() {
        // The group list is opened with a bare intent because it needs no extras.
        ProductGroupActivity list = Robolectric.buildActivity(ProductGroupActivity.class, intent(ProductGroupActivity.class)).setup().get();
        RecyclerView products = list.findViewById(R.id.view_main);
        Ui.waitUntil(() -> products.getAdapter().getItemCount() == 2);

        assertEquals("智利车厘子", rowText(products, 1, R.id.item_product_group_name));
        click(products.findViewHolderForAdapterPosition(1).itemView);
        // The tap on row 1 starts the detail page with that product's id and the groupon type.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("p13", detail.getStringExtra("productId"));
        assertEquals("groupon", detail.getStringExtra("productType"));
    }

    /** Taps the home tab's banner of the subject and returns the screen it starts. */
    private Intent fromHomeBanner(String subjectName) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab hands the banners to their pager 500 ms after they arrive.
        Ui.waitUntil(() -> {
            // Advances the main looper's clock 20 ms on each poll, so that the delayed handoff can
            // run during the wait.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewPager banners = main.findViewById(R.id.item_banner_viewPager);
            // Both the adapter count and the child count must reach 2, so that both banner pages
            // are laid out before they are searched.
            return banners != null && banners.getAdapter() != null && banners.getAdapter().getCount() == 2
                    && banners.getChildCount() == 2;
        });
        ViewPager banners = main.findViewById(R.id.item_banner_viewPager);
        // Clicks every page whose title matches. With no match, nothing starts and the returned
        // intent is null.
        for (int i = 0; i < banners.getChildCount(); i++) {
            View page = banners.getChildAt(i);
            if (subjectName.equals(((TextView) page.findViewById(R.id.item_banner_title)).getText().toString())) {
                click(page);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aSubjectShowsItsHotProductsAndCategoriesAndAddsToTheCart() {
        String token = backend.login("13800000002");
        // This banner opens the native subject screen, while the banner in the next test opens a
        // web page.
        Intent intent = fromHomeBanner("春季鲜果节");
        SubjectActivity subject = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        TabLayout tabs = subject.findViewById(R.id.subject_tab);
        // The tabs fill only after the subject loads, so later reads wait on the tab count.
        Ui.waitUntil(() -> tabs.getTabCount() == 2);

        RecyclerView hot = subject.findViewById(R.id.subject_hot_product_list);
        assertEquals("红富士苹果", rowText(hot, 0, R.id.item_subject_hot_product_name));
        RecyclerView custom = subject.findViewById(R.id.subject_custom_cat_list);
        assertEquals(1, custom.getAdapter().getItemCount());
        RecyclerView grid = subject.findViewById(R.id.subject_cat_product_list);
        assertEquals("红富士苹果", rowText(grid, 0, R.id.item_product_title));

        // Switching to the second tab reloads the shared grid with that category's products,
        // replacing the first tab's rows.
        click(tabs.getTabAt(1).view);
        assertEquals("柑橘", tabs.getTabAt(1).getText().toString());
        assertEquals("赣南脐橙", rowText(grid, 0, R.id.item_product_title));
        assertTrue(grid.getAdapter().getItemCount() == 2);

        // The cart button of the first orange row adds p3, which the server check looks for.
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_add_cart));
        Ui.waitUntil(() -> backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").toString().contains("\"p3\""));
    }

    @Test
    public void aSubjectPageIsSharedAndLeadsToTheCart() {
        Intent intent = fromHomeBanner("新人专享");
        SubjectWebViewActivity page = Robolectric.buildActivity(SubjectWebViewActivity.class, intent).setup().get();

        // The menu items are pressed through the shadow, so no toolbar view is needed.
        shadowOf(page).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("新人专享"));
        // The shared text carries both the subject name and the shareUrl extra that the banner
        // passed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(intent.getStringExtra("shareUrl")));

        shadowOf(page).clickMenuItem(R.id.action_cart);
        Intent cart = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The default of 0 makes a missing index extra fail the check, since the cart is expected
        // at index 2.
        assertEquals(2, cart.getIntExtra("index", 0));
    }
}
