/*
 * Shows the category screen: it sets the toolbar title and places one NewCatoryFragment in the
 * new_cat_content container.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.SimpleActivity;
import com.quavetor.ui.catory.fragment.NewCatoryFragment;

/**
 * The category screen opened from the home page: the store's categories and their products.
 */
public class NewCatActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_cat;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "分类");
        // On a recreated activity the fragment manager has already restored the fragment, so
        // adding only when the slot is empty avoids stacking a second copy over it.
        if (getSupportFragmentManager().findFragmentById(R.id.new_cat_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.new_cat_content, new NewCatoryFragment())
                    .commit();
        }
    }
}
