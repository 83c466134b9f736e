/*
 * Checks the coupon list screen reached from the "my" tab. The seed member holds one coupon. The
 * list must show it with its name, and the two kind headers must show counts of 1 and 0. Switching
 * to the second kind must empty the list.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.quavetor.Screens.click;
import static com.quavetor.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyCouponListActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheCouponsByKind() {
        backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main, R.id.my_coupon);
        MyCouponListActivity coupons = Robolectric.buildActivity(MyCouponListActivity.class, next(main, MyCouponListActivity.class)).setup().get();
        RecyclerView list = coupons.findViewById(R.id.my_coupon_list);
        // One row means the coupon request has returned; the counts below are read only after it.
        Ui.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("1张", ((TextView) coupons.findViewById(R.id.my_coupon_all_count)).getText().toString());
        assertEquals("0张", ((TextView) coupons.findViewById(R.id.my_coupon_part_count)).getText().toString());
        assertEquals("满50减10", ((TextView) list.getChildAt(0).findViewById(R.id.item_choose_coupon_name)).getText().toString());

        // Checked with no wait: the switch must empty the list at once, with no new request.
        click(coupons, R.id.my_coupon_part_layout);
        assertEquals(0, list.getChildCount());
    }
}
