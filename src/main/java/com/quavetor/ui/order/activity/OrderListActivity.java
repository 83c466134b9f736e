/*
 * Shows the user's orders as a tabbed pager with one OrderListFragment per order status. Each
 * fragment gets an "orderStatus" argument from the parallel arrays below and is added in tab order
 * to fragments, which backs OrderPagerAdapter. currentIndex starts from the "index" extra and
 * follows the visible page, and setShow flags only that fragment as shown. When a started activity
 * returns RESULT_OK, the pager moves to the returned index and that fragment refreshes.
 */
package com.quavetor.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.ui.order.adapter.OrderPagerAdapter;
import com.quavetor.ui.order.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderListActivity extends SimpleActivity {
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.order_list_tab) TabLayout mTabLayout;
    @BindView(R.id.order_list_content) ViewPager mViewPager;

    /**
     * Held in tab order, so fragments.get(i) carries orderStatus[i]; the adapter and both
     * listeners index into this same list.
     */
    List<OrderListFragment> fragments = new ArrayList<>();
    private int currentIndex = 0;

    /**
     * Parallel to orderStatus: the loop walks this array's length and reads orderStatus[i], so
     * both arrays must stay the same length.
     */
    static public String orderStatusStr[] = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * The first tab's fragment gets a null "orderStatus" argument, and the other four get "0" to
     * "3".
     */
    static public String orderStatus[] = {null, "0", "1", "2", "3"};

    @Override
    protected int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "我的订单");
        Intent intent = getIntent();
        // Defaults to 0, the first tab, when the extra is absent; the value indexes fragments
        // directly, so it must fall in 0 to 4.
        currentIndex = intent.getIntExtra("index", 0);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < orderStatusStr.length; i++) {
            OrderListFragment f = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orderStatus", orderStatus[i]);
            f.setArguments(bundle);
            mTabLayout.addTab(mTabLayout.newTab());
            fragments.add(f);
        }
        // Set before the adapter is attached, so the starting fragment is flagged as shown from
        // the first display.
        fragments.get(currentIndex).setShow(true);
        OrderPagerAdapter mAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentIndex);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs repeatedly while a page is dragged or settles; each call leaves exactly one
                // fragment flagged as shown, the one at the reported position.
                currentIndex = position;
                for (int i = 0; i < fragments.size(); i++) {
                    if (currentIndex == i) {
                        fragments.get(i).setShow(true);
                    } else {
                        fragments.get(i).setShow(false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A result with no data keeps the current tab; data without "index" moves to tab
                // 0.
                currentIndex = data.getIntExtra("index", 0);
            }
            mViewPager.setCurrentItem(currentIndex);
            // Only the tab being returned to reloads; the other fragments keep their contents.
            fragments.get(currentIndex).refresh();
            for (int i = 0; i < fragments.size(); i++) {
                if (currentIndex == i) {
                    fragments.get(i).setShow(true);
                } else {
                    fragments.get(i).setShow(false);
                }
            }
        }
    }
}
