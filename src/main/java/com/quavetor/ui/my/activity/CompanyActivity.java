/*
 * Shows a partnership page whose content is a company logo. initEventAndData opens a loading
 * dialog and asks the presenter for data, and showData hides the dialog and loads the logo image
 * with Glide.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.CompanyContract;
import com.quavetor.model.bean.CompanyBean;
import com.quavetor.presenter.my.CompanyPresenter;

public class CompanyActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.company_logo)
    ImageView mLogoView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_company;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "企业合作");
        showLoadingDialog("加载中...");
        mPresenter.getData();
    }

    @Override
    public void showData(CompanyBean data) {
        hideLoadingDialog();
        // The image address is a fixed media host prefix joined to data.companyLogoImagePath, and
        // crossFade fades the logo in once it loads.
        Glide.with(mContext)
                .load("https://media.example/" + data.companyLogoImagePath)
                .crossFade()
                .into(mLogoView);
    }
}
