/*
 * Serves the home pager: each page is the fragment at that index, and its tab title comes from the
 * category at the same index.
 */
package com.quavetor.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavetor.base.RootFragment;
import com.quavetor.model.bean.CatBean;

import java.util.List;

/**
 * Pages of the home tab: one fragment per home category, titled with the category's name.
 */
public class IndexAdapter extends FragmentPagerAdapter {

    private List<RootFragment> fragments;
    /**
     * Used for titles only; set through setCatData, and it needs an entry for every fragment index
     * before the tabs ask for titles.
     */
    private List<CatBean> mCatData;

    public IndexAdapter(FragmentManager fm, List<RootFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setCatData(List<CatBean> data) {
        mCatData = data;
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
        // Example: with three fragments and three categories, page 2 is titled with the third
        // category's productCategoryName.
        return mCatData.get(position).productCategoryName;
    }
}
