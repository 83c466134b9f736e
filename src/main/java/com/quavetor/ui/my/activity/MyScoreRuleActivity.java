/*
 * Shows the points rules as a single image. initEventAndData sets the title and asks the presenter
 * for data. The presenter replies through showData with a ProductBannerBean. Its image path is put
 * after a fixed base URL and loaded into mImageView with Glide, using a cross-fade.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.my.MyScoreRuleContract;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.presenter.my.MyScoreRulePresenter;

public class MyScoreRuleActivity extends BaseActivity<MyScoreRulePresenter> implements MyScoreRuleContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.score_rule_img)
    ImageView mImageView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_score_rule;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "积分规则");
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showData(ProductBannerBean bean) {
        // A null bean leaves the image view as it is.
        if (bean != null) {
            Glide.with(mContext)
                    .load("https://media.example/" + bean.productBannerImagePath)
                    .crossFade()
                    .into(mImageView);
        }
    }
}
