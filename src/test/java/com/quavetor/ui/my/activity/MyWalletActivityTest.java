/*
 * Robolectric tests of the wallet screen and the screens it links to, with every screen built from
 * the intent its predecessor started. openWallet logs a member in, opens MainActivity on its "my"
 * tab, taps the wallet entry and waits until the balance is shown. Its static, package-level form
 * lets other tests in this package reuse it. The tests then follow the balance records and scores
 * links and check the values each screen shows.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.R;
import com.quavetor.Ui;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.WebViewActivity;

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
public class MyWalletActivityTest {

    /**
     * Public because JUnit requires rule fields to be; it serves every request the screens make.
     */
    @Rule
    public Backend backend = new Backend();

    /** Logs the seed's member in and opens the wallet from the "my" tab. */
    static MyWalletActivity openWallet(Backend backend) {
        backend.login("13800000001");
        // The "index" extra of 3 makes MainActivity open on the my tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main, R.id.my_wallet);
        // Robolectric starts no activity on its own, so the intent the tap produced is fed to
        // buildActivity.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, next(main, MyWalletActivity.class)).setup().get();
        TextView money = wallet.findViewById(R.id.my_wallet_money);
        // The balance arrives asynchronously, so the helper returns only once it reads 200.0.
        Ui.waitUntil(() -> "200.0".equals(money.getText().toString()));
        return wallet;
    }

    @Test
    public void showsBalanceAndScoresAndTheBalanceRecords() {
        MyWalletActivity wallet = openWallet(backend);
        assertEquals("500", ((TextView) wallet.findViewById(R.id.my_wallet_score)).getText().toString());

        click(wallet, R.id.go_balance_list);
        BalanceListActivity list = Robolectric.buildActivity(BalanceListActivity.class, next(wallet, BalanceListActivity.class)).setup().get();
        RecyclerView records = list.findViewById(R.id.view_main);
        // Polls until exactly one record row is laid out.
        Ui.waitUntil(() -> records.getChildCount() == 1);
        assertEquals("充值", ((TextView) records.getChildAt(0).findViewById(R.id.item_balance_detail_title)).getText().toString());
        // A credit is shown with a leading plus sign.
        assertEquals("+200.0", ((TextView) records.getChildAt(0).findViewById(R.id.item_balance_detail_money)).getText().toString());
    }

    @Test
    public void opensTheScoresWithTheWalletsCount() {
        MyWalletActivity wallet = openWallet(backend);
        click(wallet, R.id.go_score);
        ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, next(wallet, ScoreMainActivity.class)).setup().get();
        // Expected to equal the 500 the wallet showed for its score.
        assertEquals("500积分", ((TextView) scores.findViewById(R.id.score_count)).getText().toString());
        click(scores, R.id.score_detail);
        // The token is read after the login in openWallet, so the URL carries the logged-in
        // member's token.
        assertEquals("http://app.example/share/index.html#/IntegralDetails?token=" + App.getInstance().getToken(),
                next(scores, WebViewActivity.class).getStringExtra("url"));
    }
}
