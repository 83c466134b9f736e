/*
 * Serves a prepared list of order fragments to a ViewPager, taking page titles from
 * OrderListActivity's status names by position.
 */
package com.quavetor.ui.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavetor.ui.order.activity.OrderListActivity;
import com.quavetor.ui.order.fragment.OrderListFragment;

import java.util.List;

/**
 * Pages of OrderListActivity: one OrderListFragment per order status, titled with the status names
 * at the same index. The fragments stay alive, so the activity can still refresh them.
 */
public class OrderPagerAdapter extends FragmentPagerAdapter {

    private List<OrderListFragment> fragments;

    public OrderPagerAdapter(FragmentManager fm, List<OrderListFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so orderStatusStr must have at least as many
        // entries, or getPageTitle() throws for the last pages.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return OrderListActivity.orderStatusStr[position];
    }
}
