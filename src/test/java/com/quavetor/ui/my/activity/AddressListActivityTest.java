/*
 * Checks the address list of a logged-in user, opened from the my tab: showing, adding, editing
 * and refusing addresses, and the map screen. The @Before method logs in, starts MainActivity
 * through ScreenRule, clicks through to the list and waits for its single row.
 * newAddressWithRegionAndSpot opens the detail screen, accepts the region dialog and hands back a
 * map result by hand; it stores the intent that started the detail in toDetail so a test can later
 * return a result to the list. Saved values are read back from the server with the login token.
 */
package com.quavetor.ui.my.activity;

import static com.quavetor.Screens.type;
import static com.quavetor.Screens.click;
import static com.quavetor.ui.ScreenRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.ScreenRule;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The addresses of the seed user 13800000001 (one default address of 张三), reached from the my tab,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Rule
    public ScreenRule screens = new ScreenRule();

    private String token;
    private AddressListActivity list;
    private RecyclerView rows;
    /**
     * Set by newAddressWithRegionAndSpot; used to hand the detail screen's result back to the
     * list.
     */
    private Intent toDetail;

    @Before
    public void openTheListFromTheMyTab() {
        // Logged in first, so the my tab and the list load that user's addresses.
        token = backend.login("13800000001");
        MainActivity main = screens.start(MainActivity.class, null);
        click(main.findViewById(R.id.tab_my));
        click(main.findViewById(R.id.my_address));
        // The list is built from the intent the my tab started, so it gets the same extras.
        list = screens.start(AddressListActivity.class, shadowOf(main).getNextStartedActivity());
        rows = (RecyclerView) list.findViewById(R.id.view_main);
        // One row is the seed user's only address; the tests count from it.
        Ui.waitUntil(() -> rows.getChildCount() == 1);
    }

    /**
     * Reads the data array of the server's address list for the token.
     */
    private JsonArray serverAddresses() {
        return backend.post("/lxn/member/address/mobile/v1/list", Collections.singletonMap("token", token))
                .getAsJsonArray("data");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The detail screen for a new address, with a region picked and a spot as the map screen answers it. */
    private AddressDetailActivity newAddressWithRegionAndSpot() {
        click(list.findViewById(R.id.add_address));
        toDetail = shadowOf(list).getNextStartedActivity();
        AddressDetailActivity detail = screens.start(AddressDetailActivity.class, toDetail);
        click(detail.findViewById(R.id.address_detail_city));
        // The positive button accepts the region the picker starts on, which the add test expects
        // to be the Dongcheng district of Beijing.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(detail.findViewById(R.id.address_detail_loc));
        Intent toMap = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddressLocActivity.class.getName(), toMap.getComponent().getClassName());
        // The extras a map screen sends back: latitude, longitude and a spot text.
        Intent spot = new Intent()
                .putExtra("memberAddressLatitude", 39.91)
                .putExtra("memberAddressLongitude", 116.41)
                .putExtra("memberAddressPositionDetail", "王府井大街1号");
        // Delivers the result to the detail screen as if the map screen had finished with OK.
        shadowOf(detail).receiveResult(toMap, Activity.RESULT_OK, spot);
        return detail;
    }

    @Test
    public void showsOnesAddresses() {
        View row = rows.getChildAt(0);
        assertNotNull(withText(row, "张三"));
        assertNotNull(withText(row, "13800000001"));
        assertNotNull(withText(row, "上海市上海市黄浦区101室"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_address_default).getVisibility());
    }

    @Test
    public void addsADefaultAddressWithItsRegionAndSpot() {
        AddressDetailActivity detail = newAddressWithRegionAndSpot();
        assertEquals("北京市北京市东城区", text(detail, R.id.address_detail_city));
        assertEquals("王府井大街1号", text(detail, R.id.address_detail_loc));
        type(detail, R.id.address_detail_name, "李四");
        type(detail, R.id.address_detail_phone, "13900000002");
        type(detail, R.id.address_detail_detail, "3号楼201");
        click(detail.findViewById(R.id.address_detail_default));
        click(detail.findViewById(R.id.address_detail_save));

        Ui.waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The list learns of the save only through this result, given back with the intent that
        // started the detail.
        shadowOf(list).receiveResult(toDetail, Activity.RESULT_OK, null);
        Ui.waitUntil(() -> rows.getChildCount() == 2);
        // The new default address is first both on screen and in the server's list.
        assertNotNull(withText(rows.getChildAt(0), "李四"));
        JsonObject saved = serverAddresses().get(0).getAsJsonObject();
        assertEquals("东城区", saved.get("memberAddressArea").getAsString());
        assertEquals("王府井大街1号", saved.get("memberAddressPositionDetail").getAsString());
        // A tolerance of 1e-9 allows for rounding of the stored double.
        assertEquals(39.91, saved.get("memberAddressLatitude").getAsDouble(), 1e-9);
        assertTrue(saved.get("memberAddressIsDefault").getAsBoolean());
    }

    @Test
    public void editsAnAddress() {
        click(rows.getChildAt(0).findViewById(R.id.item_address_edit));
        // The edit button starts the detail screen filled with that row's address.
        AddressDetailActivity detail = screens.start(AddressDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("张三", text(detail, R.id.address_detail_name));
        assertEquals("南京西路120号", text(detail, R.id.address_detail_loc));

        type(detail, R.id.address_detail_name, "张三丰");
        click(detail.findViewById(R.id.address_detail_save));

        Ui.waitUntil(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("更新成功"));
        JsonArray saved = serverAddresses();
        // Still one address, so saving an edit updates it rather than adding one.
        assertEquals(1, saved.size());
        assertEquals("张三丰", saved.get(0).getAsJsonObject().get("memberAddressName").getAsString());
    }

    @Test
    public void aMissingNameAWrongPhoneOrAnEmptyDetailIsRefused() {
        AddressDetailActivity detail = newAddressWithRegionAndSpot();
        type(detail, R.id.address_detail_phone, "13900000002");
        type(detail, R.id.address_detail_detail, "3号楼201");
        click(detail.findViewById(R.id.address_detail_save));
        assertTrue(ShadowToast.showedToast("请填写姓名"));

        type(detail, R.id.address_detail_name, "李四");
        type(detail, R.id.address_detail_detail, "");
        click(detail.findViewById(R.id.address_detail_save));
        assertTrue(ShadowToast.showedToast("请填写详情地址"));

        type(detail, R.id.address_detail_detail, "3号楼201");
        type(detail, R.id.address_detail_phone, "1390000");
        click(detail.findViewById(R.id.address_detail_save));
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));

        // After the refusals the screen stays open and the server still holds only the seed
        // address.
        assertFalse(detail.isFinishing());
        assertEquals(1, serverAddresses().size());
    }

    @Test
    public void theMapScreenOpensAndAsksForASpot() {
        click(list.findViewById(R.id.add_address));
        AddressDetailActivity detail = screens.start(AddressDetailActivity.class, shadowOf(list).getNextStartedActivity());
        click(detail.findViewById(R.id.address_detail_loc));
        AddressLocActivity map = screens.start(AddressLocActivity.class, shadowOf(detail).getNextStartedActivity());

        // Confirming before any spot is chosen is refused and the map screen stays open.
        click(map.findViewById(R.id.address_loc_confirm));

        assertTrue(ShadowToast.showedToast("请选择位置"));
        assertFalse(map.isFinishing());
    }
}
