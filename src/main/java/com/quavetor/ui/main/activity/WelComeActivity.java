/*
 * Runs the launch screen: initEventAndData asks the injected presenter for the welcome data, and
 * the presenter answers through the View methods, with showContent and one of the two jumps, each
 * of which replaces this screen under a fade.
 */
package com.quavetor.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.WelcomeContract;
import com.quavetor.model.bean.WelcomeBean;
import com.quavetor.presenter.main.WelcomePresenter;

/**
 * 功能：<启动页> The launcher screen: it shows the welcome picture, then opens the main screen.
 */
public class WelComeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @BindView(R.id.iv_welcome_bg)
    ImageView ivWelcomeBg;

    @BindView(R.id.tv_welcome_author)
    TextView tvWelcomeAuthor;

    @Override
    protected void initInject() {
        // mPresenter is used in initEventAndData, so injection here has to fill it first.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getWelComeData();
    }

    @Override
    public void showContent(WelcomeBean bean) {
        // img is a drawable resource id, not a path, since it goes to setImageResource.
        ivWelcomeBg.setImageResource(bean.img);
        tvWelcomeAuthor.setText(bean.text);
    }

    @Override
    public void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the launch screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
        // Called right after startActivity so the fade replaces the default switch animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void jumpToLogin() {
        startActivity(new Intent(this, LoginOneStepActivity.class));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
