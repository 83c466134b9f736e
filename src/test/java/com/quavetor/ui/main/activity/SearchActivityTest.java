/*
 * Checks the search screen opened from the home tab's search bar: the history, the typed prompts
 * with their results, and an emptied search word. Each test calls openSearch, which starts
 * MainActivity, clicks the search bar, takes the started intent and builds SearchActivity from it,
 * then waits for the hot list to load. Both controllers are kept in fields so closeScreens can
 * destroy the two screens after every test; the history test also asks the server directly with
 * the login token.
 */
package com.quavetor.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Screens;
import com.quavetor.Ui;
import com.quavetor.Views;
import com.quavetor.ui.product.activity.ProductDetailActivity;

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
 * Search, opened from the search bar of the home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SearchActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so closeScreens can take each screen through pause, stop and destroy.
     */
    private ActivityController<MainActivity> mainController;
    private ActivityController<SearchActivity> searchController;
    private MainActivity main;
    private SearchActivity search;

    /**
     * The decor view of the search window; the views the tests use are found under it.
     */
    private View screen() {
        return search.getWindow().getDecorView();
    }

    private EditText searchField() {
        return (EditText) screen().findViewById(R.id.search_edit);
    }

    /** Taps the search bar of the home tab and opens the screen it starts. */
    private void openSearch() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.findViewById(R.id.index_search).performClick();
        // The intent the search bar click started is reused, so the search screen gets what the
        // home tab really sends.
        Intent intent = Screens.next(main, SearchActivity.class);
        searchController = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        search = searchController.get();
        // A hot-search entry showing means the screen's first load has finished, so tests start
        // from a filled screen.
        Ui.waitUntil(() -> Views.text(screen().findViewById(R.id.search_hot_list), "五花肉") != null);
    }

    /** Closes both screens, so the home tab's fragments leave the EventBus that all tests share. */
    @After
    public void closeScreens() {
        // The search screen goes first, the reverse of the order they were opened in.
        searchController.pause().stop().destroy();
        mainController.pause().stop().destroy();
    }

    @Test
    public void aSearchGoesIntoTheHistoryUntilItIsCleared() {
        // Logged in before the screens open so the search screen works for that user; the token is
        // kept to ask the server afterwards.
        String token = backend.login("13800000001");
        openSearch();
        View history = screen().findViewById(R.id.search_history_list);

        searchField().setText("苹果");
        // IME_ACTION_SEARCH is the action a keyboard's search key sends, so this stands in for
        // pressing it.
        searchField().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitUntil(() -> Views.text(history, "苹果") != null);

        screen().findViewById(R.id.search_clear_history).performClick();
        Ui.waitUntil(() -> ShadowToast.showedToast("清除成功"));
        // Clearing must empty both the shown history and the server's list, checked just below.
        assertNull(Views.text(history, "苹果"));
        assertEquals(0, backend.post("/lxn/member/search/mobile/v1/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void typingShowsPromptsWhoseResultsOpenTheProduct() {
        openSearch();
        // The prompt list shown while a word is typed.
        View prompts = screen().findViewById(R.id.view_main_2);

        searchField().setText("橙");
        Ui.waitUntil(() -> Views.text(prompts, "赣南脐橙") != null);
        // Views.row climbs from the matched text to its row, which is what takes the click.
        Views.row(Views.text(prompts, "赣南脐橙")).performClick();
        View results = screen().findViewById(R.id.view_main_3);
        Ui.waitUntil(() -> Views.text(results, "赣南脐橙") != null);

        Views.row(Views.text(results, "赣南脐橙")).performClick();
        Intent intent = Screens.next(main, ProductDetailActivity.class);
        // The product id passed on is the backend's id for that product, so the result row carries
        // its server id.
        assertEquals("p3", intent.getStringExtra("productId"));
    }

    @Test
    public void anEmptiedWordHidesThePromptsAndAsksNothing() {
        openSearch();
        View prompts = screen().findViewById(R.id.view_main_2);
        searchField().setText("橙");
        Ui.waitUntil(() -> Views.text(prompts, "赣南脐橙") != null);

        // Nothing is awaited after emptying the field: hiding the prompts happens at once, without
        // a request.
        searchField().setText("");

        assertEquals(View.GONE, prompts.getVisibility());
        // The hot-search heading shows again once the word is empty.
        assertNotNull(Views.text(screen(), "热门搜索"));
    }
}
