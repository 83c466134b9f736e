/*
 * Runs password login. passwordLogin checks the number and a minimum password length, shows a
 * loading dialog and asks the presenter to log in by password. jumpToMain hides the dialog, opens
 * MainActivity, marks the result RESULT_OK and finishes. Find-password opens
 * FindPasswordStepOneActivity for a result.
 */
package com.quavetor.ui.main.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.LoginContract;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.main.LoginPresenter;
import com.quavetor.ui.my.activity.FindPasswordStepOneActivity;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.util.Constants;

/**
 * 功能： <登录>
 */
public class LoginPasswordActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.l_mobile)
    EditText etMobile;

    @BindView(R.id.l_password)
    EditText etPassword;

    @BindView(R.id.l_login)
    Button bLogin;


    @Override
    protected void initInject() {
        // passwordLogin calls into mPresenter, so this injection has to have run before a login
        // tap is handled.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_password_login;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * 找回密码
     */
    @OnClick(R.id.l_find_password)
    void findPassword() {
        Intent intent = new Intent(mContext, FindPasswordStepOneActivity.class);
        startActivityForResult(intent, Constants.REQUST_FIND_PASSWORD_ONE);
    }

    /**
     * 登录
     */
    @OnClick(R.id.l_login)
    void passwordLogin() {
        String mobile = etMobile.getEditableText().toString();
        String password = etPassword.getEditableText().toString();
        // An empty number stops before isPhoneNumber runs.
        if (mobile.isEmpty() || !AppInfo.isPhoneNumber(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        // Passwords shorter than six characters are rejected: five characters fail, six pass.
        if (password.isEmpty() || password.length() < 6) {
            ToastUtil.show("密码需大于6位");
            return;
        }

        // This dialog is hidden in jumpToMain.
        showLoadingDialog("登录中...");
        mPresenter.loginByPassword(mobile, password);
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

        // Unlike the code-login screens, this one sends no index extra to MainActivity.
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        // The login screen that started this one for a result closes on RESULT_OK.
        setResult(RESULT_OK);
        finish();
        // The fade is applied right after finish, which is where the platform expects
        // overridePendingTransition to be called.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void goBindMobile(UserBean userBean) {

    }

    @Override
    public void goNextPage() {

    }
}
