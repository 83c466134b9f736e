/*
 * Screen for creating or editing a delivery address held in one AddressBean. An address passed in
 * the intent under "address" selects edit mode and pre-fills the fields and the city picker;
 * without it, a blank bean is created. Province, city and area come from the city picker, the map
 * position comes back from AddressLocActivity through onActivityResult, and the typed fields are
 * copied in when save is pressed. save checks the fields in order and stops at the first problem
 * with a toast; once the presenter reports success, saveSuccess returns RESULT_OK and closes the
 * screen.
 */
package com.quavetor.ui.my.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.AddressDetailContract;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.presenter.my.AddressDetailPresenter;
import com.quavetor.util.AppInfo;
import com.quavetor.util.ToastUtil;
import com.quavetor.util.Constants;

public class AddressDetailActivity extends BaseActivity<AddressDetailPresenter> implements AddressDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.address_detail_city)
    EditText mCityView;

    @BindView(R.id.address_detail_loc)
    EditText mLocView;

    @BindView(R.id.address_detail_detail)
    EditText mDetailView;

    @BindView(R.id.address_detail_name)
    EditText mNameView;

    @BindView(R.id.address_detail_phone)
    EditText mPhoneView;

    @BindView(R.id.address_detail_default)
    CheckBox mDefaultView;

    /**
     * The bean being edited. It is non-null after initEventAndData, so the picker and result
     * callbacks can write into it.
     */
    private AddressBean mData = null;

    /**
     * Created with the activity but usable only after init(this) runs in initEventAndData.
     */
    private CityPickerView mPicker = new CityPickerView();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra yields null, which selects create mode below.
        mData = getIntent().getParcelableExtra("address");

        mPicker.init(this);

        CityConfig cityConfig;
        if (mData == null) {
            setToolBar(mToolbar, "新建收货地址");
            cityConfig = new CityConfig.Builder().title("")
                    .cancelTextColor("#b5b5b5")
                    .confirTextColor("#ea6d6b")
                    .build();

            mData = new AddressBean();
        } else {
            setToolBar(mToolbar, "编辑收货地址");
            // The three parts are joined with no separator; for example, the parts "A", "B" and
            // "C" display as "ABC".
            mCityView.setText(mData.memberAddressProvince + mData.memberAddressCity + mData.memberAddressArea);
            mLocView.setText(mData.memberAddressPositionDetail);
            mDetailView.setText(mData.memberAddressDetail);
            mNameView.setText(mData.memberAddressName);
            mPhoneView.setText(mData.memberAddressMobile);
            mDefaultView.setChecked(mData.memberAddressIsDefault);

            // Unlike the create case, the wheel opens on the saved province, city and district.
            cityConfig = new CityConfig.Builder().title("")
                    .cancelTextColor("#b5b5b5")
                    .confirTextColor("#ea6d6b")
                    .province(mData.memberAddressProvince)
                    .city(mData.memberAddressCity)
                    .district(mData.memberAddressArea)
                    .build();
        }
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Picker choices go straight into mData and are shown again in the field; they
                // reach the server only when save is pressed.
                mData.memberAddressProvince = province.getName();
                mData.memberAddressCity = city.getName();
                mData.memberAddressArea = district.getName();

                mCityView.setText(mData.memberAddressProvince + mData.memberAddressCity + mData.memberAddressArea);
            }

            // Cancelling leaves the previous selection in mData unchanged.
            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.address_detail_city)
    void chooseCity() {
        hideKeyboard();
        mPicker.showCityPicker();
    }

    @OnClick(R.id.address_detail_loc)
    void chooseLoc() {
        Intent intent = new Intent(mContext, AddressLocActivity.class);
        // The request code lets onActivityResult recognise the returned position.
        startActivityForResult(intent, Constants.REQUST_ADDRESS_LOC_LIST);
    }

    @OnClick(R.id.address_detail_save)
    void save() {
        // Typed fields are copied in before the checks run, so a failed check still leaves them in
        // mData.
        mData.memberAddressDetail = mDetailView.getEditableText().toString();
        mData.memberAddressName = mNameView.getEditableText().toString();
        mData.memberAddressMobile = mPhoneView.getEditableText().toString();
        mData.memberAddressIsDefault = mDefaultView.isChecked();

        // Only the city is checked, because the picker callback sets province, city and area
        // together.
        if (TextUtils.isEmpty(mData.memberAddressCity)) {
            ToastUtil.show("请选择省市区");
            return;
        }

        // Checks run in this order and stop at the first failure, so an empty name is reported
        // before a bad phone format, and the format test runs only on a non-empty number.
        if (TextUtils.isEmpty(mData.memberAddressPositionDetail)) {
            ToastUtil.show("请选择位置");
            return;
        }

        if (TextUtils.isEmpty(mData.memberAddressName)) {
            ToastUtil.show("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(mData.memberAddressMobile)) {
            ToastUtil.show("请填写手机号");
            return;
        }

        if (TextUtils.isEmpty(mData.memberAddressDetail)) {
            ToastUtil.show("请填写详情地址");
            return;
        }

        if (!AppInfo.isPhoneNumber(mData.memberAddressMobile)) {
            ToastUtil.show("手机号格式不正确");
            return;
        }

        mPresenter.saveOrUpdate(mData);
    }

    @Override
    public void saveSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == Constants.REQUST_ADDRESS_LOC_LIST) {
            // Coordinates default to 0 when the extras are absent. A missing position text comes
            // back null, which save then rejects as empty.
            mData.memberAddressLatitude = data.getDoubleExtra("memberAddressLatitude", 0);
            mData.memberAddressLongitude = data.getDoubleExtra("memberAddressLongitude", 0);
            mData.memberAddressPositionDetail = data.getStringExtra("memberAddressPositionDetail");

            mLocView.setText(mData.memberAddressPositionDetail);
        }
    }

}
