/*
 * Edits the member's profile: avatar, nickname, gender and birthday. initEventAndData reads a
 * UserBean from the "userinfo" intent extra and fills the views. The click handlers then change
 * mUserInfo in place as the user picks a date, a gender or a picture. A picture goes from
 * SelectPicPopupWindow to the image picker activity to onActivityResult, which shows the local
 * file and asks the presenter to upload it; uploadPicSuccess then stores the remote path. save
 * sends the four fields to the presenter, and saveResult closes the screen.
 */
package com.quavetor.ui.my.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MyInfoContract;
import com.quavetor.component.ImageLoader;
import com.quavetor.model.bean.UploadPicBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.presenter.my.MyInfoPresenter;
import com.quavetor.util.GlideImageLoader;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.SelectPicPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import com.quavetor.util.Constants;

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract.View, DatePickerDialog.OnDateSetListener, SelectPicPopupWindow.OnChoosePicListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.my_head)
    ImageView mHeadView;
    @BindView(R.id.my_nickname)
    EditText mNicknameView;
    @BindView(R.id.my_sex_linear)
    RadioGroup mSexLayout;
    @BindView(R.id.my_choose_sex)
    TextView mChooseSexView;
    @BindView(R.id.my_male_rb)
    AppCompatRadioButton mMaleRbView;
    @BindView(R.id.my_famale_rb)
    AppCompatRadioButton mFamaleRbView;

    @BindView(R.id.my_birthday)
    TextView mBirthdayView;

    @BindView(R.id.popupwindow_bg)
    View vPopupwindBg;

    /**
     * Working copy of the profile taken from the intent. chooseSex, save, onDateSet and
     * uploadPicSuccess all dereference it, so initEventAndData must set it before any of them
     * runs.
     */
    private UserBean mUserInfo;
    //出生年月
    private Integer[] birthday = new Integer[3];

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @OnClick(R.id.my_head_linear)
    void chooseHead() {
        showChoosePic();
    }

    @OnClick(R.id.my_choose_sex)
    void chooseSex() {
        // Swaps the read-only gender label for the radio group and checks the button that matches
        // the stored gender. Any other stored value leaves both buttons as they were.
        mChooseSexView.setVisibility(View.GONE);
        mSexLayout.setVisibility(View.VISIBLE);
        if ("男".equals(mUserInfo.getMemberGender())) {
            mMaleRbView.setChecked(true);
            mFamaleRbView.setChecked(false);
        } else if ("女".equals(mUserInfo.getMemberGender())) {
            mMaleRbView.setChecked(false);
            mFamaleRbView.setChecked(true);
        }
    }

    /**
     * 选择生日
     */
    @OnClick(R.id.my_birthday)
    void chooseBirthday() {
        // The values are year, zero-based month and day. initEventAndData sets them to today, and
        // onDateSet never writes them back, so the dialog always opens on the current date.
        new DatePickerDialog(MyInfoActivity.this, this, birthday[0], birthday[1], birthday[2]).show();
    }

    @OnClick(R.id.save)
    void save() {
        // The dialog is shown before validation, so the empty-nickname branch must hide it again
        // before returning.
        showLoadingDialog("正在保存");
        String nickname = mNicknameView.getEditableText().toString();
        if (TextUtils.isEmpty(nickname)) {
            hideLoadingDialog();
            ToastUtil.show("昵称不能为空");
            return;
        }
        mUserInfo.setMemberNickName(nickname);
        //用户选择了性别
        if (mSexLayout.getVisibility() == View.VISIBLE) {
            if (mMaleRbView.isChecked()) {
                mUserInfo.setMemberGender("男");
            } else if (mFamaleRbView.isChecked()) {
                mUserInfo.setMemberGender("女");
            }
        }
        // The avatar path and birthday are taken as uploadPicSuccess and onDateSet last set them,
        // or as received from the intent if the user never changed them.
        Map<String, Object> param = new HashMap<>();
        param.put("memberAvatarPath", mUserInfo.getMemberAvatarPath());
        param.put("memberBirthday", mUserInfo.getMemberBirthday());
        param.put("memberGender", mUserInfo.getMemberGender());
        param.put("memberNickName", mUserInfo.getMemberNickName());
        mPresenter.saveUserInfo(param);
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "个人信息");
        // The caller must pass a UserBean under "userinfo"; nothing here checks for its absence
        // before the getters below are called.
        mUserInfo = (UserBean) getIntent().getSerializableExtra("userinfo");
        if (!TextUtils.isEmpty(mUserInfo.getMemberAvatarPath())) {
            ImageLoader.load(mContext, mUserInfo.getMemberAvatarPath(), mHeadView);
        }
        if (!TextUtils.isEmpty(mUserInfo.getMemberNickName())) {
            mNicknameView.setText(mUserInfo.getMemberNickName());
        }
        if (!TextUtils.isEmpty(mUserInfo.getMemberNickName())) {
            mNicknameView.setText(mUserInfo.getMemberNickName());
        }
        // Gender is shown as plain text here; the radio group only appears once this label is
        // tapped.
        mChooseSexView.setText("" + mUserInfo.getMemberGender());
        mBirthdayView.setText("" + mUserInfo.getMemberBirthday());
        Calendar calendar = Calendar.getInstance();
        // The month is zero-based, as Calendar returns it, which is the form DatePickerDialog
        // expects; for example, January is 0.
        birthday = new Integer[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
        // Puts focus on the avatar image so that the nickname field does not start out focused.
        mHeadView.setFocusable(true);
        mHeadView.setFocusableInTouchMode(true);
        mHeadView.requestFocus();
        mHeadView.requestFocusFromTouch();

        initImagePicker();
    }

    /**
     * ImagePicker is a shared instance, so these settings (one picture, no camera, no crop, 1000
     * by 1000 output) stay in effect for any other screen that uses it.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    public void saveResult(boolean result) {
        // The dialog opened in save is hidden here. Only the toast depends on result; the screen
        // returns RESULT_OK and closes in both cases.
        hideLoadingDialog();
        if (result) {
            ToastUtil.show("保存成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadPicSuccess(String path, UploadPicBean uploadPicBean) {
        // Builds the stored avatar path by putting a fixed base URL before the uploaded file's
        // path. The path argument is not used.
        mUserInfo.setMemberAvatarPath("https://media.example/" + uploadPicBean.fileOriginalPath);
        ImageLoader.load(mContext, mUserInfo.getMemberAvatarPath(), mHeadView);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Adds 1 because monthOfYear is zero-based, and does not zero-pad. For example, 1990, 0, 5
        // gives "1990-1-5".
        String msg = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        mUserInfo.setMemberBirthday(msg);
        mBirthdayView.setText(msg);
    }

    private void showChoosePic() {
        // Closes the soft keyboard before the popup is shown at the bottom of the R.id.main view.
        hideKeyboard();
        SelectPicPopupWindow selectPicPopupWindow = new SelectPicPopupWindow(MyInfoActivity.this);
        selectPicPopupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM,
                0, 0);
        // Shows the popupwindow_bg overlay behind the popup. The dismiss listener hides it again
        // however the popup is closed.
        lightOff();
        selectPicPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lightOn();
            }
        });
        // The popup reports the user's choice back through onCameraItemClick or onAlbumItemClick.
        selectPicPopupWindow.setOnChoosePicListener(this);
    }
    private void lightOff() {
        vPopupwindBg.setVisibility(View.VISIBLE);
    }
    private void lightOn() {
        vPopupwindBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraItemClick() {
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        // Both choices open the same grid activity with the same request code; this one differs
        // only by the "TAKE" extra.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    public void onAlbumItemClick() {
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        startActivityForResult(intent, Constants.REQUST_CHOOSE_PIC_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker when items were chosen
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == Constants.REQUST_CHOOSE_PIC_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // Shows the picked local file at once, before the upload finishes. Index 0 is the
                // only item, because the select limit is 1.
                Glide.with(mContext)//
                        .load(Uri.fromFile(new File(images.get(0).path)))//
                        .into(mHeadView);
                // When the upload succeeds, uploadPicSuccess replaces mUserInfo's avatar path with
                // the remote one.
                mPresenter.uploadPic(images.get(0).path);
            }
        }
    }
}
