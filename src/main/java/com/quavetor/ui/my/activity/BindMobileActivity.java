/*
 * Binds a phone number to the account passed in through the "user" extra. Tapping the code button
 * asks the presenter to send a code, and the presenter then drives that button through
 * setCodeClickable and showCodeContent. Tapping bind checks the phone and code on the device,
 * shows a loading dialog and calls bindMobile with the passed user's token and WeChat ids. On
 * bindMobileSuccess the returned user is saved, RESULT_OK is set and the screen closes.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.BindMobileContract;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.my.BindMobilePresenter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;

public class BindMobileActivity extends BaseActivity<BindMobilePresenter> implements BindMobileContract.View {

    @BindView(R.id.l_mobile)
    EditText etMobile;
    @BindView(R.id.l_password)
    EditText etPassword;
    @BindView(R.id.l_code)
    EditText etCode;
    @BindView(R.id.l_get_code)
    TextView tvGetCode;

    /**
     * Set in initEventAndData from the "user" extra, and goNext reads its token, union id and open
     * id.
     */
    UserBean userBean = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initEventAndData() {
        userBean = (UserBean) getIntent().getSerializableExtra("user");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.l_get_code)
    void getCode() {
        mPresenter.sendCode(etMobile.getEditableText().toString());
    }

    /**
     * 点击立即绑定
     */
    @OnClick(R.id.l_bind)
    void goNext() {
        String mobile = etMobile.getEditableText().toString();
        etPassword.getEditableText().toString();
        String code = etCode.getEditableText().toString();
        // The phone is checked before the code, so only the first field that fails shows a
        // message.
        if (mobile.isEmpty() || !AppInfo.isPhoneNumber(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        // A code shorter than four characters is refused here, so "123" stops and "1234" goes on
        // to the presenter; there is no upper limit.
        if (code.isEmpty() || code.length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }
        showLoadingDialog("正在校验验证码...");
        mPresenter.bindMobile(mobile, code, userBean.getToken(), userBean.getWechatUnionId(), userBean.getOpenId());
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
    public void bindMobileSuccess(UserBean userBean) {
        mPresenter.saveUser(userBean);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK passes success on to this screen's caller and
        // closes it.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
