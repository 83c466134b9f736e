/*
 * Shows the image items from the intent in a ViewPager whose pages are plain ImageViews that Glide
 * loads from each item's path. The toolbar title is set by title() at start and updated on every
 * page change.
 */
package com.quavetor.ui.main.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;

import java.util.ArrayList;

/**
 * Shows the pictures passed in "extra_image_items" one page each, starting at
 * "selected_image_position"; the title tells which of them is shown. Only looks, deletes nothing.
 */
public class MyImagePreviewActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.preview_viewPager)
    ViewPager mViewPager;

    /**
     * Never null after initEventAndData: a missing extra gives an empty list and no pages.
     */
    private ArrayList<ImageItem> mImages;

    @Override
    protected int getLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initEventAndData() {
        mImages = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        // Defaults to the first picture when the extra is absent.
        int position = getIntent().getIntExtra("selected_image_position", 0);
        setToolBar(mToolbar, title(position));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is the ImageView itself, so a view is its own key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                Glide.with(mContext).load(mImages.get(position).path).into(imageView);
                // Each page fills the pager and is removed again in destroyItem when the pager
                // drops it.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, so the pager has pages to move to.
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mToolbar.setTitle(title(position));
            }
        });
    }

    private String title(int position) {
        // Counts from one: the third of five pictures, at position 2, reads 3/5.
        return (position + 1) + "/" + mImages.size();
    }
}
