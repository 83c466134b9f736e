/*
 * Supplies prepared category fragments to a ViewPager; titles come from a category list set
 * separately, and until that list is set every page has no title.
 */
package com.quavetor.ui.product.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavetor.model.bean.CatProductBean;
import com.quavetor.ui.product.fragment.ProductListFragment;

import java.util.List;

/**
 * Pages of ProductListActivity: one ProductListFragment per category, titled with the category's
 * name.
 */
public class ProductListVPAdapter extends FragmentPagerAdapter {

    private List<ProductListFragment> fragments;
    private List<CatProductBean> mCatData;

    public ProductListVPAdapter(FragmentManager fm, List<ProductListFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setCatData(List<CatProductBean> catData) {
        // Must hold at least as many categories as there are fragments, in the same order, because
        // titles are looked up by page position.
        this.mCatData = catData;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCatData == null ? null : mCatData.get(position).productCategoryName;
    }
}
