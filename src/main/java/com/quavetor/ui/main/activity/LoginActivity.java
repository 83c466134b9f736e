/*
 * Handles login by phone number and verification code. goLogin checks the typed number and code
 * locally, shows a loading dialog and hands both to the presenter, while the get-code button asks
 * the presenter to send a code. The LoginContract.View callbacks hide that dialog and open either
 * MainActivity or the bind-mobile screen. Password login and bind-mobile are started for a result,
 * and onActivityResult closes this screen when either returns RESULT_OK.
 */
package com.quavetor.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
 * 功能： <登录>
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.l_mobile)
    EditText etMobile;

    @BindView(R.id.l_code)
    EditText etCode;

    @BindView(R.id.l_get_code)
    TextView tvGetCode;

    @BindView(R.id.l_login)
    Button bLogin;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.authorLoginCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and sets the data callback on the AuthorLoginHelper
        // instance to null. It is the counterpart to the authorLoginCallback call made in
        // initEventAndData.
        AuthorLoginHelper.getInstance().setAuthorLoginDataCallback(null);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.l_get_code)
    void getCode() {
        // Sends the number as typed, without the format check that goLogin applies. true is the
        // flag value this screen passes.
        mPresenter.sendCode(etMobile.getEditableText().toString(), true);
    }

    /**
     * 登录
     */
    @OnClick(R.id.l_login)
    void goLogin() {
        String mobile = etMobile.getEditableText().toString();
        String code = etCode.getEditableText().toString();
        // The checks run in order and stop at the first failure: an empty number shows the toast
        // without reaching isPhoneNumber, and a code such as 123 fails the four-character minimum.
        if (mobile.isEmpty() || !AppInfo.isPhoneNumber(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (code.isEmpty() || code.length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }

        showLoadingDialog("登录中...");
        mPresenter.login(mobile, code);
    }

    /**
     * 密码登录
     */
    @OnClick(R.id.l_password_login)
    void passwordLogin() {
        Intent intent = new Intent(mContext, LoginPasswordActivity.class);
        // Started for a result so onActivityResult can close this screen. LoginPasswordActivity
        // sets RESULT_OK in its jumpToMain.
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
        tvGetCode.setEnabled(flag);
    }

    @Override
    public void showCodeContent(String content) {
        tvGetCode.setText(content);
    }

    @Override
    public void jumpToMain() {
        hideLoadingDialog();

        Intent intent = new Intent();
        // Passes an index of 3 to MainActivity. overridePendingTransition comes right after
        // startActivity and finish so that the switch fades.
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

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child left with the back button returns RESULT_CANCELED and leaves this screen open.
        // Other request codes are ignored here.
        if(resultCode == Activity.RESULT_OK && (requestCode == Constants.REQUST_PASSWORD_LOGIN || requestCode == Constants.REQUST_BIND_MOBILE)) {
            finish();
        }
    }
}
