/*
 * Binds CompanyActivity's toolbar and logo image and releases them on unbind.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class CompanyActivity_ViewBinding<T extends CompanyActivity> implements Unbinder {
  protected T target;

  public CompanyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // company_logo must be an ImageView in the layout, or the lookup fails with the field name in
    // its message.
    target.mLogoView = finder.findRequiredViewAsType(source, R.id.company_logo, "field 'mLogoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check lets unbind run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mLogoView = null;

    this.target = null;
  }
}
