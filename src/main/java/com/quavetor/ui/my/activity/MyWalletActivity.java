/*
 * Shows the wallet balance and points from the presenter and opens the screens linked from them.
 * The data is fetched on every resume rather than once in initEventAndData. The last loaded bean
 * is kept so the points screen can be given the current figure.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MyWalletContract;
import com.quavetor.model.bean.WalletBean;
import com.quavetor.presenter.my.MyWalletPresenter;

/**
 * 我的钱包: the member's balance and scores, with the ways on to the balance records, recharge,
 * scores and the score rule.
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_wallet_money)
    TextView mMoneyView;
    @BindView(R.id.my_wallet_score)
    TextView mScoreView;

    /**
     * Null until the first showData; goScore falls back to "0" while it is.
     */
    private WalletBean mWalletBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "我的钱包");
    }

    /**
     * Reloads on every return, so a recharge shows when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    @Override
    public void showData(WalletBean bean) {
        mWalletBean = bean;
        // Concatenating with "" turns the value into a String, so the CharSequence form of setText
        // is used and a number is never taken as a resource id.
        mMoneyView.setText("" + bean.memberBalance);
        mScoreView.setText("" + bean.memberPoint);
    }

    @OnClick(R.id.score_detail)
    void scoreRule() {
        startActivity(new Intent(mContext, MyScoreRuleActivity.class));
    }

    /**
     * Two separate views open the same balance record list.
     */
    @OnClick({R.id.go_balance_list, R.id.go_balance_list2})
    void goBalanceList() {
        startActivity(new Intent(mContext, BalanceListActivity.class));
    }

    @OnClick(R.id.go_charge)
    void goRecharge() {
        startActivity(new Intent(mContext, RechargeActivity.class));
    }

    @OnClick(R.id.go_score)
    void goScore() {
        Intent intent = new Intent(mContext, ScoreMainActivity.class);
        intent.putExtra("score", mWalletBean == null ? "0" : "" + mWalletBean.memberPoint);
        startActivity(intent);
    }
}
