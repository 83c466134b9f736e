/*
 * Looks up NewCatActivity's toolbar when built and drops the reference again on unbind.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class NewCatActivity_ViewBinding<T extends NewCatActivity> implements Unbinder {
  protected T target;

  public NewCatActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The layout must hold a Toolbar under the toolbar id, else construction throws.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, which makes a repeat call an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
