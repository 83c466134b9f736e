/*
 * Points screen that shows the score handed over by the launching intent and offers two actions:
 * one opens a web page listing score details for the current user's token, the other returns to
 * MainActivity.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.WebViewActivity;

public class ScoreMainActivity extends SimpleActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.score_count)
    TextView mScoreCountView;


    @Override
    protected int getLayout() {
        return R.layout.activity_score_main;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(mToolbar, "我的积分");
        // The score arrives as a string extra under "score"; if it is absent, string concatenation
        // puts "null" before the suffix.
        mScoreCountView.setText(getIntent().getStringExtra("score") + "积分");
    }


    /**
     * 积分明细
     */
    @OnClick(R.id.score_detail)
    void scoreDetail() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "积分明细");
        // The current token is passed as a parameter of the fragment path.
        intent.putExtra("url", "http://app.example/share/index.html#/IntegralDetails?token=" + App.getInstance().getToken());
        startActivity(intent);
    }


    /**
     * 去逛商家
     */
    @OnClick(R.id.go_shop)
    void goShop() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("index", 1);
        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
        // closed instead of stacking a new copy on top; index 1 travels with it as an extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, MainActivity.class);
        startActivity(intent);
    }


}
