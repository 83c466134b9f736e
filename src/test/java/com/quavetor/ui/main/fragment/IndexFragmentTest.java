/*
 * Robolectric tests that start MainActivity on a tall screen, wait for the home tab to fill from
 * the Backend rule, then tap feed items, banners and tabs and check the intent each tap starts or
 * what the server stored. Every test first calls openHome or openHomeWithBanners, which set the
 * shared controller and home fields. The @After method then tears that same activity down, so a
 * test that skipped the open step would fail there on a null controller. Later screens are never
 * started for real: their intents are read back with Screens.next, and only the category test
 * builds one from its intent.
 */
package com.quavetor.ui.main.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Screens;
import com.quavetor.Ui;
import com.quavetor.Views;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.NewCatActivity;
import com.quavetor.ui.main.activity.SubjectWebViewActivity;
import com.quavetor.ui.main.activity.WebViewActivity;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.ui.product.activity.ProductListActivity;
import com.quavetor.ui.product.activity.SubjectActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The home tab of the main screen, on a screen tall enough to show the whole feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class IndexFragmentTest {

    /**
     * JUnit needs rule fields to be public; tests log in with it and post to it directly to check
     * server state.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Set only by openHome and used again by closeHome, so it lives for exactly one test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    /**
     * The decor view covers the whole window, so text searches reach the tab bar as well as the
     * fragments.
     */
    private View screen() {
        return home.getWindow().getDecorView();
    }

    /** Starts the main screen and waits for the recommend page of the home tab and its top products. */
    private void openHome() {
        // setup() runs create, start, post-create, resume and visible, so the fragments are
        // attached before the wait begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // The wait ends only when a price and a product name are both on screen, so it also waits
        // for the view binding, not just the request.
        Ui.waitUntil(() -> Views.text(screen(), "¥1.99") != null && Views.text(screen(), "黑猪五花肉") != null);
    }

    /**
     * The banner pages are handed over half a second after they arrive: the screen's clock runs
     * on with the real one until they show.
     */
    private void openHomeWithBanners() {
        openHome();
        Ui.waitUntil(() -> {
            // Each poll moves the main looper's clock on by 20 ms, so the half-second hand-over is
            // reached after about 25 polls.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return Views.text(screen(), "春季鲜果节") != null;
        });
    }

    /** Closes the screen, so its fragments leave the EventBus that all tests share. */
    @After
    public void closeHome() {
        controller.pause().stop().destroy();
    }

    /**
     * Asks the server directly, so the number reflects what was stored rather than what the screen
     * shows.
     */
    private int cartCount(String token) {
        return backend.post("/lxn/cart/mobile/v1/count", Collections.singletonMap("token", token))
                .getAsJsonObject("data").get("cartProductCount").getAsInt();
    }

    @Test
    public void homeFeedShowsBannersTopProductsAndTheLimitedOffer() {
        openHomeWithBanners();
        assertNotNull(Views.text(screen(), "黑猪五花肉"));
        // Only the start of the countdown is compared; the full text is passed as the assertion
        // message so a failure shows it.
        String countdown = ((TextView) screen().findViewById(R.id.limit_buy_time)).getText().toString();
        assertTrue(countdown, countdown.startsWith("1天"));
        // The feed RecyclerView is reached as the parent of the top section's view rather than by
        // an id of its own.
        RecyclerView feed = (RecyclerView) screen().findViewById(R.id.top_index_main).getParent();
        // The recommended products come last, after the category products have arrived.
        Ui.waitUntil(() -> {
            // The item count is read again on every poll because it grows as the category products
            // arrive, and scrolling to the last position makes that item bind.
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return Views.text(feed, "为你推荐") != null;
        });
    }

    @Test
    public void theSignInEntryOpensThePageWithTheToken() {
        // The returned token is what the sign-in URL must end with.
        String token = backend.login("13800000001");
        openHome();
        Views.text(screen(), "签到").performClick();
        assertEquals("https://share.shop.example/share/index.html#/signIn?token=" + token,
                Screens.next(home, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void addingAProductFromTheFeedPutsItInTheCart() {
        String token = backend.login("13800000001");
        openHome();
        // The cart tab, once opened, follows the cart.
        screen().findViewById(R.id.tab_cart).performClick();
        // Opening the cart tab once here is what makes it a follower of the cart for the check at
        // the end.
        Ui.waitUntil(() -> Views.text(screen(), "菠菜") != null);
        screen().findViewById(R.id.tab_home).performClick();
        Ui.waitUntil(() -> Views.text(screen(), "¥1.99") != null);

        // Searching only inside the top product list keeps a same-named product elsewhere in the
        // feed from matching; Views.row climbs from the text to its row.
        View row = Views.row(Views.text(screen().findViewById(R.id.top_product_list), "赣南脐橙"));
        row.findViewById(R.id.item_add_cart).performClick();
        // The toast marks the end of the add request, so the count below is read only after the
        // server has it.
        Ui.waitUntil(() -> ShadowToast.showedToast("添加购物车成功"));

        // Two is the cart count the server reports after this single add for this member.
        assertEquals(2, cartCount(token));
        screen().findViewById(R.id.tab_cart).performClick();
        // The cart tab is shown again without a new login or reload, so this label can only change
        // through its following of the cart.
        Ui.waitUntil(() -> Views.text(screen(), "已选(1.0)") != null);
    }

    @Test
    public void aRefusedAddToCartShowsTheServersAnswerAndLeavesTheFeed() {
        // No login happens, so the add is refused and the toast text is the server's message.
        openHome();

        View row = Views.row(Views.text(screen().findViewById(R.id.top_product_list), "赣南脐橙"));
        row.findViewById(R.id.item_add_cart).performClick();

        Ui.waitUntil(() -> ShadowToast.showedToast("请先登录"));
        // The refused add must neither navigate away nor remove or hide the tapped row.
        assertTrue(row.isShown());
    }

    @Test
    public void tappingAProductOpensOnePageAlsoOnceTheCartTabWasOpened() {
        openHome();
        Screens.click(screen().findViewById(R.id.tab_cart));
        Screens.click(screen().findViewById(R.id.tab_home));

        // The tap comes after a round trip through the cart tab, the case the test name covers.
        Views.row(Views.text(screen(), "黑猪五花肉")).performClick();

        Intent intent = Screens.next(home, ProductDetailActivity.class);
        assertEquals("p9", intent.getStringExtra("productId"));
        assertEquals("normal", intent.getStringExtra("productType"));
        // Screens.next has already taken the first started intent, so a null here means the one
        // tap started exactly one screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aBannerOpensItsSubjectOrItsWebPage() {
        openHomeWithBanners();

        ((View) Views.text(screen(), "春季鲜果节").getParent()).performClick();
        Intent subject = Screens.next(home, SubjectActivity.class);
        assertEquals("sub1", subject.getStringExtra("subjectId"));

        ((View) Views.text(screen(), "新人专享").getParent()).performClick();
        Intent page = Screens.next(home, SubjectWebViewActivity.class);
        assertEquals("https://share.shop.example/newcomer", page.getStringExtra("url"));
    }

    @Test
    public void aCategoryPageListsItsSubCategoriesAndOpensTheirProductList() {
        openHome();
        ((ViewPager) screen().findViewById(R.id.index_content)).setCurrentItem(4);
        Ui.waitUntil(() -> Views.text(screen(), "散养土鸡蛋") != null);

        Views.row(Views.text(screen(), "禽蛋")).performClick();

        Intent intent = Screens.next(home, ProductListActivity.class);
        assertEquals("肉禽蛋品", intent.getStringExtra("title"));
        // Position 1 is the tapped sub-category's index in the list passed along, which is why
        // cats.get(1) is checked next.
        assertEquals(1, intent.getIntExtra("position", -1));
        ArrayList<CatProductBean> cats = intent.getParcelableArrayListExtra("catList");
        assertEquals("c32", cats.get(1).productCategoryId);
        // The categories keep their products once the intent is written out and read back.
        Parcel parcel = Parcel.obtain();
        // Writes the whole intent, extras included, the way it would cross a process boundary.
        intent.writeToParcel(parcel, 0);
        // The read must start from the beginning of the parcel, so the position is reset after
        // writing.
        parcel.setDataPosition(0);
        // Intent.CREATOR rebuilds the intent, and the list is unparcelled from it, so the nested
        // product lists must survive both steps.
        ArrayList<CatProductBean> rebuilt = Intent.CREATOR.createFromParcel(parcel).getParcelableArrayListExtra("catList");
        assertEquals("散养土鸡蛋", rebuilt.get(1).productList.get(0).productName);
        // Returns the parcel to Android's pool once the test has read it.
        parcel.recycle();
    }

    @Test
    public void theGroupPageListsGroupProductsThatOpenAsGroupBuys() {
        openHome();
        ((ViewPager) screen().findViewById(R.id.index_content)).setCurrentItem(1);
        Ui.waitUntil(() -> Views.text(screen(), "智利车厘子") != null);

        Views.row(Views.text(screen(), "智利车厘子")).performClick();

        Intent intent = Screens.next(home, ProductDetailActivity.class);
        assertEquals("p13", intent.getStringExtra("productId"));
        // The product type extra is what tells the detail page to open this product as a group buy
        // rather than a normal one.
        assertEquals("groupon", intent.getStringExtra("productType"));
    }

    @Test
    public void theCategoryImageOpensTheCategoryScreen() {
        openHome();

        screen().findViewById(R.id.index_banner_img3).performClick();

        Intent intent = Screens.next(home, NewCatActivity.class);
        // Fewer than two banners fill the images there are banners for.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // The home tab is found by type among the main activity's fragments, and its banner
            // fragment by id in its child manager.
            if (tab instanceof IndexFragment) {
                IndexBannerFragment banners = (IndexBannerFragment) tab.getChildFragmentManager().findFragmentById(R.id.index_banner);
                // One banner and then none; the test passes only if neither call throws.
                banners.showContent(Collections.singletonList(new ProductBannerBean()));
                banners.showContent(new ArrayList<>());
            }
        }
        // The category screen is built from the intent the image tap produced.
        ActivityController<NewCatActivity> categories = Robolectric.buildActivity(NewCatActivity.class, intent).setup();
        View shown = categories.get().getWindow().getDecorView();
        Ui.waitUntil(() -> Views.text(shown, "红富士苹果") != null);
        assertNotNull(Views.text(shown, "肉禽蛋品"));
        // closeHome only ends the main activity, so this second activity is ended here.
        categories.pause().stop().destroy();
    }
}
