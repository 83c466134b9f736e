/*
 * Binds MyScoreRuleActivity's toolbar and rule image as required views, and clears them together
 * with the target on unbind.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MyScoreRuleActivity_ViewBinding<T extends MyScoreRuleActivity> implements Unbinder {
  protected T target;

  public MyScoreRuleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageView = finder.findRequiredViewAsType(source, R.id.score_rule_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mImageView = null;

    this.target = null;
  }
}
