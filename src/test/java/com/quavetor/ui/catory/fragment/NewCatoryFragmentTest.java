/*
 * Tests the category tab of the main screen and the separate category screen, finding products and
 * categories by their shown text through Views and tapping their rows. The tall-screen qualifier
 * gives the lists room to lay out more rows, and Views.text only finds rows with a height. Every
 * test starts MainActivity through a controller kept in a field, so that the After step can tear
 * it down. Cart results are read back from the Backend.
 */
package com.quavetor.ui.catory.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Screens;
import com.quavetor.Ui;
import com.quavetor.Views;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.NewCatActivity;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.util.ArcTranslateAnimation;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The category tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class NewCatoryFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Every test must call openCategories, or closeMain has no controller to tear down.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private View screen() {
        // The decor view also holds views added above the content, such as the flying picture, so
        // lookups from it see those as well.
        return main.getWindow().getDecorView();
    }

    /** Starts the main screen, taps its category tab and waits for the first category's products. */
    private void openCategories() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        screen().findViewById(R.id.tab_catory).performClick();
        // The first category's products are shown once this name appears.
        Ui.waitUntil(() -> Views.text(screen(), "红富士苹果") != null);
    }

    /** Closes the screen, so its fragments leave the EventBus that all tests share. */
    @After
    public void closeMain() {
        controller.pause().stop().destroy();
    }

    @Test
    public void pickingACategoryAndASubCategoryShowsTheirProducts() {
        openCategories();

        // The tap goes to the row the RecyclerView holds, the view a tap on a list item lands on.
        // Second-level categories then show as tabs, and index 1 is the second one.
        Views.row(Views.text(screen(), "时令蔬菜")).performClick();
        Ui.waitUntil(() -> Views.text(screen(), "上海青") != null);
        TabLayout tabs = (TabLayout) screen().findViewById(R.id.rv_cat_sec_tab);
        assertEquals("根茎", tabs.getTabAt(1).getText());

        // The button shows the same sub-categories as a grid. Picking one there selects its tab
        // and hides the grid's layout again.
        screen().findViewById(R.id.show_cat_list_btn).performClick();
        View grid = screen().findViewById(R.id.rv_cat_sec_list);
        Ui.waitUntil(() -> Views.text(grid, "根茎") != null);
        Views.row(Views.text(grid, "根茎")).performClick();
        Ui.waitUntil(() -> tabs.getSelectedTabPosition() == 1);
        assertEquals(View.GONE, screen().findViewById(R.id.cat_sec_list_layout).getVisibility());
    }

    @Test
    public void addingAProductPutsItInTheCartAndFliesItsPicture() {
        String token = backend.login("13800000001");
        openCategories();

        Views.row(Views.text(screen(), "红富士苹果")).findViewById(R.id.item_add_cart).performClick();
        Ui.waitUntil(() -> ShadowToast.showedToast("添加购物车成功"));

        // The logged-in user's cart already holds one line, so adding the apple makes the count 2.
        assertEquals(2, backend.post("/lxn/cart/mobile/v1/count", Collections.singletonMap("token", token))
                .getAsJsonObject("data").get("cartProductCount").getAsInt());
        ViewGroup decor = (ViewGroup) screen();
        // The flying picture is the child added last to the decor view. Its animation is a set
        // whose second part is the arc move.
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        Animation animation = overlay.getChildAt(0).getAnimation();
        assertNotNull(animation);
        assertTrue(((AnimationSet) animation).getAnimations().get(1) instanceof ArcTranslateAnimation);
    }

    @Test
    public void addingFromAllCategoriesAddsOnceWhileTheCategoryTabIsBehind() {
        String token = backend.login("13800000002");
        openCategories();
        Screens.click(screen().findViewById(R.id.tab_home));
        Screens.click(screen().findViewById(R.id.index_banner_img3));
        // Screens.next returns the intent the main screen recorded for NewCatActivity, which is
        // then built by hand.
        Intent intent = Screens.next(main, NewCatActivity.class);
        // The category screen covers the main screen.
        controller.pause().stop();
        NewCatActivity categories = Robolectric.buildActivity(NewCatActivity.class, intent).setup().get();
        View shown = categories.getWindow().getDecorView();
        Ui.waitUntil(() -> Views.text(shown, "红富士苹果") != null);

        Views.row(Views.text(shown, "红富士苹果")).findViewById(R.id.item_add_cart).performClick();
        Ui.waitUntil(() -> ShadowToast.showedToast("添加购物车成功"));

        // One toast and a quantity of 1 show that the add ran once, even though the main screen
        // and its category tab still exist behind.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("cartProductList").get(0).getAsJsonObject()
                .get("productQuantity").getAsInt());
    }

    @Test
    public void tappingAProductOpensItsPage() {
        openCategories();

        Views.row(Views.text(screen(), "红富士苹果")).performClick();

        // Tapping the row asks for the product page, passing the product id p1 as an extra.
        Intent intent = Screens.next(main, ProductDetailActivity.class);
        assertEquals("p1", intent.getStringExtra("productId"));
    }
}
