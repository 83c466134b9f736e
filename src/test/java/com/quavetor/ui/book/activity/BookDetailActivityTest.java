/*
 * Exercises the recipe screens, from the book tab of the main screen into BookDetailActivity and
 * BookLikeActivity, against the Backend rule. A detail screen is built either from the intent a
 * tap recorded on the main screen or from a hand-made intent carrying an epicureId extra. Each
 * test waits on shown text before acting. Results are checked both on screen and by posting
 * straight to the backend with the login token, so a change shown locally must also have been
 * stored. In guest tests token stays null, and serverData sends it as it is.
 */
package com.quavetor.ui.book.activity;

import static com.quavetor.Screens.click;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The recipes ("book" tab) against the backend stand-in: the list, a recipe with its collect,
 * like, comments and replies, its linked products, sharing, and one's collected recipes.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    /**
     * The user that the likes, collects and cart checks below log in as.
     */
    private static final String USER = "13800000001";

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by backend.login and left null in guest tests.
     */
    private String token;
    private MainActivity main;
    private BookDetailActivity activity;

    private View tab(int type) {
        // The main screen tags each tab's fragment with its type constant as a string. The tab
        // must already be open, or findFragmentByTag finds nothing.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(type)).getView();
    }

    /** The main screen's book tab, once its recipes are shown. */
    private RecyclerView openBookTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_book));
        RecyclerView list = tab(Constants.TYPE_BOOK).findViewById(R.id.view_main);
        // The adapter count can reach 3 before layout binds any rows. The test also waits for row
        // 0's holder, because a tap needs its itemView.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** Opens the recipe at the position of the book tab, as a tap on it does. */
    private void openRecipe(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // Robolectric only records the started intent. Building the detail screen from that intent
        // gives it exactly the extras the tab put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(BookDetailActivity.class, next).setup().get();
        waitForRecipe();
    }

    /** Opens the recipe with the intent the book tab builds. */
    private void openRecipe(String epicureId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        // The extra key must match the one BookDetailActivity reads. The ids r1 and r2 are recipes
        // the backend knows.
        intent.putExtra("epicureId", epicureId);
        activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        waitForRecipe();
    }

    /** Until the recipe, its counters and its first comment page are shown. */
    private void waitForRecipe() {
        // The title shows the recipe is loaded, the count shows the comments are loaded, and the
        // share label turning into a number shows the counters are loaded. Tapping earlier could
        // race these loads.
        Ui.waitUntil(() -> !text(R.id.book_detail_title).isEmpty() && text(R.id.comment_count).length() > 0
                && !text(R.id.book_detail_share).equals("分享"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads stored state straight from the backend, sending the token plus one key, and returns
     * only the data object.
     */
    private JsonObject serverData(String path, String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", token);
        body.put(key, value);
        return backend.post(path, body).getAsJsonObject("data");
    }

    private JsonArray serverComments() {
        // Fetches the stored comments of recipe r1. Replies sit under each comment's childComment
        // array.
        return serverData("/lxn/member/comment/mobile/v2/list", "memberCommentTypeId", "r1").getAsJsonArray("list");
    }

    /**
     * Sets the box text directly and taps send, so even an empty string reaches the send action.
     */
    private void send(String content) {
        ((EditText) activity.findViewById(R.id.book_detail_comment_content)).setText(content);
        click(activity.findViewById(R.id.book_detail_comment_send));
    }

    @Test
    public void theBookTabListsRecipesAndOpensOne() {
        RecyclerView list = openBookTab();
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_book_name);
        assertEquals("土豆烧五花肉", name.getText().toString());

        openRecipe(list, 0);

        // The detail screen shows the recipe that row 0 showed. Its ingredients come in two type
        // groups, and because the recipe has no comments yet, the no-comment view is visible.
        assertEquals("土豆烧五花肉", text(R.id.book_detail_title));
        RecyclerView ingredients = activity.findViewById(R.id.book_detail_list);
        assertEquals(2, ingredients.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.book_detail_comment_no_comment).getVisibility());
    }

    @Test
    public void collectsAndLikesTheRecipe() {
        token = backend.login(USER);
        openRecipe("r1");

        // book_detail_like is the collect control. Its label counts collects, and the server's
        // memberWasCollection flag follows it.
        click(activity.findViewById(R.id.book_detail_like));
        Ui.waitUntil(() -> text(R.id.book_detail_like).equals("1"));
        assertEquals(true, serverData("/lxn/epicure/mobile/v1/media/interaction", "epicureId", "r1")
                .get("memberWasCollection").getAsBoolean());

        // The seed user already likes this recipe: the tap takes the like back.
        assertEquals("1", text(R.id.book_detail_zan));
        // book_detail_zan toggles the like. Starting from 1, one tap brings it to 0 and shows the
        // undo toast.
        click(activity.findViewById(R.id.book_detail_zan));
        Ui.waitUntil(() -> text(R.id.book_detail_zan).equals("0"));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(false, serverData("/lxn/epicure/mobile/v1/media/interaction", "epicureId", "r1")
                .get("memberWasLiked").getAsBoolean());

        // A second tap on collect undoes the first, so the label goes from 1 back to 0 and the
        // server flag becomes false.
        click(activity.findViewById(R.id.book_detail_like));
        Ui.waitUntil(() -> text(R.id.book_detail_like).equals("0"));
        assertEquals(false, serverData("/lxn/epicure/mobile/v1/media/interaction", "epicureId", "r1")
                .get("memberWasCollection").getAsBoolean());
    }

    @Test
    public void commentsAndRepliesToAComment() {
        token = backend.login(USER);
        openRecipe("r1");

        // write_comment shows the comment layout, and send needs that box to be on screen.
        click(activity.findViewById(R.id.write_comment));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.book_detail_comment_layout).getVisibility());
        send("看起来很好吃");
        // The count label reads "(1)" once the comment has been stored and the list reloaded.
        Ui.waitUntil(() -> text(R.id.comment_count).equals("(1)"));
        assertEquals("看起来很好吃", serverComments().get(0).getAsJsonObject().get("commentContent").getAsString());

        RecyclerView comments = activity.findViewById(R.id.book_detail_comment_list);
        Ui.waitUntil(() -> comments.findViewHolderForAdapterPosition(0) != null);
        // The layout passes after the tap, with no keyboard shown here, keep the reply target.
        click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_comment_content));
        // Tapping a comment's text makes it the reply target, and the hint changes to show that
        // the next send is a reply.
        assertEquals("回复", ((EditText) activity.findViewById(R.id.book_detail_comment_content)).getHint().toString());
        send("谢谢");

        // The row is looked up again on every poll, since rebinding after the reply can swap its
        // holder. The nested reply list may also have no adapter yet.
        Ui.waitUntil(() -> {
            RecyclerView.ViewHolder row = comments.findViewHolderForAdapterPosition(0);
            RecyclerView replies = row == null ? null : row.itemView.findViewById(R.id.item_comment_reply_list);
            return replies != null && replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1;
        });
        // The reply is stored under its parent comment instead of as a new top-level comment.
        JsonArray replies = serverComments().get(0).getAsJsonObject().getAsJsonArray("childComment");
        assertEquals("谢谢", replies.get(0).getAsJsonObject().get("commentContent").getAsString());
    }

    @Test
    public void anEmptyCommentIsNotSaved() {
        token = backend.login(USER);
        openRecipe("r1");

        click(activity.findViewById(R.id.write_comment));
        // Nothing is typed, so the backend refuses the comment: the failure toast shows, no
        // comment is stored and the no-comment view stays.
        send("");

        Ui.waitUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverComments().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.book_detail_comment_no_comment).getVisibility());
    }

    @Test
    public void aGuestIsSentToLogInAndARefusedCollectChangesNothing() {
        openRecipe("r1");

        // Tapping like as a guest opens the login screen at once, before any wait. Tapping collect
        // instead goes to the backend, which refuses, so the label stays at 0.
        click(activity.findViewById(R.id.book_detail_zan));
        assertEquals(LoginOneStepActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.book_detail_like));
        Ui.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(R.id.book_detail_like));
    }

    @Test
    public void sharingCountsAForward() {
        // r2 is opened as a guest and starts with no forwards.
        openRecipe("r2");
        assertEquals("0", text(R.id.book_detail_share));

        click(activity.findViewById(R.id.book_detail_share));

        // Sharing opens the system chooser and also reports a forward. The label and the server's
        // totalForwardCount both go from 0 to 1.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        Ui.waitUntil(() -> text(R.id.book_detail_share).equals("1"));
        assertEquals(1, serverData("/lxn/epicure/mobile/v1/media/interaction", "epicureId", "r2")
                .get("totalForwardCount").getAsInt());
    }

    @Test
    public void aLinkedProductGoesIntoTheCart() {
        token = backend.login(USER);
        // Opening the recipe through the book tab gives the detail screen the same intent a user's
        // tap would.
        openRecipe(openBookTab(), 0);
        RecyclerView types = activity.findViewById(R.id.book_detail_list);
        Ui.waitUntil(() -> types.findViewHolderForAdapterPosition(0) != null);
        // Each ingredient type row holds its own product list, so the first product is two lists
        // deep. Each level must be laid out before its holder exists.
        RecyclerView products = types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ingredient_type_list);
        Ui.waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null);

        click(products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ingredient_product_add_cart));

        // The whole cart data is searched as text for the id p9, so the check does not depend on
        // line order or field layout.
        Ui.waitUntil(() -> backend.post("/lxn/cart/mobile/v2/list", Collections.singletonMap("token", token))
                .getAsJsonObject("data").toString().contains("\"p9\""));
    }

    @Test
    public void myCollectedRecipesAreListed() {
        token = backend.login(USER);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_my));
        // The collect entry on the my tab starts BookLikeActivity. That intent is taken from the
        // main screen and built by hand.
        click(tab(Constants.TYPE_MY).findViewById(R.id.my_like_book));
        Intent next = shadowOf(main).getNextStartedActivity();
        BookLikeActivity likes = Robolectric.buildActivity(BookLikeActivity.class, next).setup().get();

        RecyclerView list = likes.findViewById(R.id.view_main);
        // The logged-in user has exactly one collected recipe, and it is not the recipe at row 0
        // of the book tab.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_book_name);
        assertEquals("蒜蓉上海青", name.getText().toString());
    }
}
