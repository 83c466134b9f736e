/*
 * Shows product categories as scrollable tabs over a ViewPager, with one ProductListFragment per
 * category. The title, the starting tab index and the category list all come from the launching
 * Intent. Each fragment receives its category id as the "catId" argument, and the pager adapter is
 * given the same category list. showData is empty, so the presenter drives nothing on this screen.
 */
package com.quavetor.ui.product.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.ProductListContract;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.presenter.product.PrudctListPresenter;
import com.quavetor.ui.product.adapter.ProductListVPAdapter;
import com.quavetor.ui.product.fragment.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<PrudctListPresenter> implements ProductListContract.View {

    @BindView(R.id.product_tab)
    TabLayout mTabLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.product_vp)
    ViewPager mViewPager;

    /**
     * Kept in the same order as catList and the tabs, so index i refers to the same category in
     * all three.
     */
    List<ProductListFragment> fragments = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, getIntent().getStringExtra("title"));
        // Defaults to 0; it selects both the pager page and the tab, so it must be a valid index
        // into catList.
        int position = getIntent().getIntExtra("position", 0);
        // The loop below reads catList.size(), so the launching Intent must supply a "catList"
        // extra.
        ArrayList<CatProductBean> catList = getIntent().getParcelableArrayListExtra("catList");
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Links the tabs to the pager before the adapter exists; the adapter is set further down.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < catList.size(); i++) {
            ProductListFragment fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("catId", catList.get(i).productCategoryId);
            fragment.setArguments(bundle);
            mTabLayout.addTab(mTabLayout.newTab());
            fragments.add(fragment);
        }
        ProductListVPAdapter mAdapter = new ProductListVPAdapter(getSupportFragmentManager(), fragments);
        mAdapter.setCatData(catList);
        mViewPager.setAdapter(mAdapter);
        // The pager page and the tab are each set to the same position.
        mViewPager.setCurrentItem(position);
        mTabLayout.getTabAt(position).select();
    }

    @Override
    public void showData(List<CatProductBean> list) {

    }
}
