/*
 * Fills the preview screen's toolbar and pager from the source view in the constructor, and clears
 * them again in unbind.
 */
package com.quavetor.ui.main.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MyImagePreviewActivity_ViewBinding<T extends MyImagePreviewActivity> implements Unbinder {
  protected T target;

  public MyImagePreviewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or names another type, and the quoted
    // field name goes into that message.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.preview_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mViewPager = null;

    this.target = null;
  }
}
