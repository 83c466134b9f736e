/*
 * Attaches the welcome screen's background image view and author text view to the target
 * activity's fields, and clears them on unbind. unbind drops the stored target, so calling it a
 * second time throws IllegalStateException.
 */
package com.quavetor.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class WelComeActivity_ViewBinding<T extends WelComeActivity> implements Unbinder {
  protected T target;

  public WelComeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required: Butterknife's Finder fails if the id is missing or the view is of
    // another type, and puts the quoted field name in that error.
    target.ivWelcomeBg = finder.findRequiredViewAsType(source, R.id.iv_welcome_bg, "field 'ivWelcomeBg'", ImageView.class);
    target.tvWelcomeAuthor = finder.findRequiredViewAsType(source, R.id.tv_welcome_author, "field 'tvWelcomeAuthor'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivWelcomeBg = null;
    target.tvWelcomeAuthor = null;

    this.target = null;
  }
}
