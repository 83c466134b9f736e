/*
 * Fills the subject activity's six view fields from the layout, and clears them when unbinding.
 * The constructor looks up each view by id as a required view of the expected type, so a missing
 * view makes binding fail. unbind nulls every field and then drops the target, so a second unbind
 * throws.
 */
package com.quavetor.ui.product.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class SubjectActivity_ViewBinding<T extends SubjectActivity> implements Unbinder {
  /**
   * Keeps the target so unbind can clear its fields; null after unbind.
   */
  protected T target;

  public SubjectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageView = finder.findRequiredViewAsType(source, R.id.subject_img, "field 'mImageView'", ImageView.class);
    target.mHotProductRecycleView = finder.findRequiredViewAsType(source, R.id.subject_hot_product_list, "field 'mHotProductRecycleView'", RecyclerView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.subject_tab, "field 'mTabLayout'", TabLayout.class);
    target.mCatProductRecycleView = finder.findRequiredViewAsType(source, R.id.subject_cat_product_list, "field 'mCatProductRecycleView'", RecyclerView.class);
    target.mCustomCatRecycleView = finder.findRequiredViewAsType(source, R.id.subject_custom_cat_list, "field 'mCustomCatRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mImageView = null;
    target.mHotProductRecycleView = null;
    target.mTabLayout = null;
    target.mCatProductRecycleView = null;
    target.mCustomCatRecycleView = null;

    // Dropping the reference is what makes a later unbind fail at the check above.
    this.target = null;
  }
}
