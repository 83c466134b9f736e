/*
 * Runs the first step of code login. goLogin checks the typed number, keeps it in mMobile, shows a
 * loading dialog and asks the presenter to send a code. goNextPage hides the dialog and opens
 * LoginTwoStepActivity with that number, while jumpToMain and goBindMobile handle the other
 * outcomes as LoginActivity does. WeChat login, password login and the result handling in
 * onActivityResult also match LoginActivity.
 */
package com.quavetor.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.LoginContract;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.main.LoginPresenter;
import com.quavetor.ui.my.activity.BindMobileActivity;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;

import lab.tonglu.com.loginlib.AuthorLoginHelper;
import com.quavetor.util.Constants;

/**
 * 功能： <登录一：手机号 >
 */
public class LoginOneStepActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.l_mobile)
    EditText etMobile;

    /**
     * Written by goLogin and read by goNextPage, so the second step gets the number that was
     * checked even if the field changes afterwards.
     */
    private String                        mMobile; //手机号码

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_step_one;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.authorLoginCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the AuthorLoginHelper data callback after the base teardown. It is the
        // counterpart to the authorLoginCallback call made at start.
        AuthorLoginHelper.getInstance().setAuthorLoginDataCallback(null);
    }

    @OnClick(R.id.back)
    void back(){
        finish();
    }

    /**
     * 登录
     */
    @OnClick(R.id.l_login)
    void goLogin() {
        mMobile = etMobile.getEditableText().toString();
        // An empty field stops before isPhoneNumber runs. A rejected number still stays in mMobile
        // because it is assigned first.
        if (mMobile.isEmpty() || !AppInfo.isPhoneNumber(mMobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        showLoadingDialog("正在获取验证码...");
        // This screen passes false as the flag, where LoginActivity's get-code button passes true.
        mPresenter.sendCode(etMobile.getEditableText().toString(), false);
    }

    /**
     * 密码登录
     */
    @OnClick(R.id.l_password_login)
    void passwordLogin() {
        Intent intent = new Intent(mContext, LoginPasswordActivity.class);
        startActivityForResult(intent, Constants.REQUST_PASSWORD_LOGIN);
    }

    /**
     * 微信一键登录
     */
    @OnClick(R.id.l_wechat_auto_login)
    void wxLogin() {
        showLoadingDialog("授权中...");
        AuthorLoginHelper.getInstance().wxLogin(mContext);
    }

    /**
     * QQ一键登录
     */
    @OnClick(R.id.l_qq_auto_login)
    void qqLogin() {
        showLoadingDialog("授权中...");
        //未实现 TODO
    }

    /**
     * 新浪微博一键登录
     */
    @OnClick(R.id.l_weibo_auto_login)
    void weiboLogin() {
        showLoadingDialog("授权中...");
        //未实现 TODO
    }

    @Override
    public void setCodeClickable(boolean flag) {

    }

    @Override
    public void showCodeContent(String content) {

    }

    @Override
    public void jumpToMain() {
        hideLoadingDialog();

        Intent intent = new Intent();
        intent.putExtra("index", 3);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void goBindMobile(UserBean userBean) {
        hideLoadingDialog();

        Intent intent = new Intent(mContext, BindMobileActivity.class);
        intent.putExtra("user", userBean);
        startActivityForResult(intent, Constants.REQUST_BIND_MOBILE);
    }

    @Override
    public void goNextPage() {
        hideLoadingDialog();
        // Plain startActivity keeps this screen on the back stack under the second step, which
        // receives the number under the mobile key.
        Intent intent = new Intent(mContext, LoginTwoStepActivity.class);
        intent.putExtra("mobile", mMobile);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from password login or bind-mobile closes this screen. The password
        // screen sets that result in its jumpToMain.
        if(resultCode == Activity.RESULT_OK && (requestCode == Constants.REQUST_PASSWORD_LOGIN || requestCode == Constants.REQUST_BIND_MOBILE)) {
            finish();
        }
    }
}
