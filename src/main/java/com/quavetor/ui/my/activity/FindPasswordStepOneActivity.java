/*
 * First step of password recovery. The user enters a phone number and asks for a verification
 * code, then moves on once the injected FindPasswordPresenter accepts the code. Click handlers
 * call the presenter, which answers through the FindPasswordContract.View callbacks here.
 * setCodeClickable and showCodeContent drive the get-code button, and jumpToNext opens step two
 * with the checked number. When step two reports success, that result is passed back so both
 * screens close together.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.FindPasswordContract;
import com.quavetor.presenter.my.FindPasswordPresenter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.util.Constants;

public class FindPasswordStepOneActivity extends BaseActivity<FindPasswordPresenter> implements FindPasswordContract.View {

    @BindView(R.id.l_mobile)
    EditText etMobile;
    @BindView(R.id.l_code)
    EditText etCode;
    @BindView(R.id.l_get_code)
    TextView tvGetCode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_find_password1;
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

    @OnClick(R.id.l_get_code)
    void getCode() {
        // Unlike goNext, no local check of the number runs here; the raw text goes straight to the
        // presenter.
        mPresenter.sendCode(etMobile.getEditableText().toString());
    }

    @OnClick(R.id.l_next)
    void goNext() {
        String mobile = etMobile.getEditableText().toString();
        String code = etCode.getEditableText().toString();
        // The phone number is checked before the code, and the first failure shows a toast and
        // stops, so validMobile is never reached with bad input. The code only needs four or more
        // characters: "123" is rejected and "12345" passes.
        if (mobile.isEmpty() || !AppInfo.isPhoneNumber(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (code.isEmpty() || code.length() < 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }
        // The dialog opened here is hidden in jumpToNext.
        showLoadingDialog("正在校验验证码...");
        mPresenter.validMobile(mobile, code);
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
    public void jumpToLogin() {

    }


    @Override
    public void jumpToNext(String mobile) {
        hideLoadingDialog();
        Intent it = new Intent();
        it.putExtra("mobile", mobile);
        it.setClass(this, FindPasswordStepTwoActivity.class);
        // Started for a result so onActivityResult learns whether step two saved the password.
        startActivityForResult(it, Constants.REQUST_FIND_PASSWORD_TWO);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Step two sets RESULT_OK after a save, and passing it on before finishing closes both
        // steps. Any other result, such as a back press, leaves this screen open for another try.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
