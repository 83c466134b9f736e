/*
 * Second step of password recovery. It reads the mobile number passed by step one, checks the new
 * password and its repeat, and asks the shared FindPasswordPresenter to save it. When the
 * presenter calls jumpToLogin, the screen returns RESULT_OK so step one closes as well. The
 * code-related contract callbacks do nothing on this screen.
 */
package com.quavetor.ui.my.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.FindPasswordContract;
import com.quavetor.presenter.my.FindPasswordPresenter;
import com.quavetor.util.ToastUtil;

public class FindPasswordStepTwoActivity extends BaseActivity<FindPasswordPresenter> implements FindPasswordContract.View {

    @BindView(R.id.l_password)
    EditText etPassword;
    @BindView(R.id.l_password_repeat)
    EditText etPasswordRepeat;
    private String mMobile;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_password2;
    }

    @Override
    protected void initEventAndData() {
        // The "mobile" key must match the one step one puts. If the extra is absent, mMobile stays
        // null and is passed to savePassword as null.
        mMobile = getIntent().getStringExtra("mobile");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.l_confirm)
    void confirm() {
        String password = etPassword.getEditableText().toString();
        String passwordRepeat = etPasswordRepeat.getEditableText().toString();
        // The password needs six or more characters, and the repeat must equal it exactly. "abc12"
        // fails the first check. "abc123" with the repeat "abc124" fails the second, and the typed
        // text is not cleared.
        if (password.isEmpty() || password.length() < 6) {
            ToastUtil.show("请输入正确的密码");
            return;
        }
        if (passwordRepeat.isEmpty() || passwordRepeat.length() < 6 || !passwordRepeat.equals(password)) {
            ToastUtil.show("请重新输入密码");
            return;
        }
        showLoadingDialog("保存中...");
        mPresenter.savePassword(mMobile, password);
    }

    @Override
    public void setCodeClickable(boolean flag) {

    }

    @Override
    public void showCodeContent(String content) {

    }

    @Override
    public void jumpToNext(String mobile) {

    }

    @Override
    public void jumpToLogin() {
        // Hides the dialog opened in confirm, then returns RESULT_OK, which step one's
        // onActivityResult relays before it finishes too.
        hideLoadingDialog();
        setResult(RESULT_OK);
        finish();
    }
}
