/*
 * Shows the user guide screen: getLayout names activity_guid as the layout, and initEventAndData
 * gives the bound toolbar the guide title through the base class's setToolBar.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.SimpleActivity;

/**
 * 功能：<用户指南>
 */
public class GuidActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_guid;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "用户指南");

    }
}
