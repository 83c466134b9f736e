/*
 * Second login step: shows the mobile number passed from the first step, starts the resend
 * countdown and sends the typed code to LoginPresenter. The presenter calls back through
 * LoginContract.View to enable the resend button, show its countdown text and, once logged in,
 * jump to the main screen.
 */
package com.quavetor.ui.main.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.LoginContract;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.main.LoginPresenter;
import com.quavetor.util.ToastUtil;

/**
 * 功能： <登录二：验证码> Takes the SMS code sent to the "mobile" extra by LoginOneStepActivity.
 */
public class LoginTwoStepActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.l_mobile)
    TextView tvMobile;

    @BindView(R.id.l_code)
    EditText etCode;

    @BindView(R.id.l_get_code)
    TextView tvGetCode;

    /**
     * Read from the intent once in initEventAndData and used for both resending and logging in.
     */
    private String mMobile; //手机号码

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_step_two;
    }

    @Override
    protected void initEventAndData() {
        mMobile = getIntent().getStringExtra("mobile");
        tvMobile.setText(mMobile);
        // The code was sent by the screen before: count down before it may be sent again.
        mPresenter.startCountDown();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * 重发验证码
     */
    @OnClick(R.id.l_get_code)
    void getCode() {
        // Resends to the same number the first step used.
        mPresenter.sendCode(mMobile, true);
    }

    /**
     * 登录
     */
    @OnClick(R.id.l_login)
    void goLogin() {
        String code = etCode.getEditableText().toString();
        // Codes shorter than four characters are refused before any request; e.g. 123 shows the
        // toast and no login call is made.
        if (code.isEmpty() || code.length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }
        // jumpToMain is where this dialog is hidden again.
        showLoadingDialog("登录中...");
        mPresenter.login(mMobile, code);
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
        // Index 3 opens MainActivity on the my tab.
        intent.putExtra("index", 3);
        // CLEAR_TOP also closes the first login step below this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // The transition is overridden after finish so that this screen fades out as the main
        // screen fades in.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Left empty: only a WeChat login leads to binding a mobile.
     */
    @Override
    public void goBindMobile(UserBean userBean) {

    }

    /**
     * Nothing follows here; the login result goes through jumpToMain.
     */
    @Override
    public void goNextPage() {

    }
}
