/*
 * Connects ScoreMainActivity's toolbar and score text to the layout and routes clicks on the
 * score-detail and go-shop views to scoreDetail and goShop. The constructor does every lookup at
 * once; unbind clears the fields and listeners and may run only once.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ScoreMainActivity_ViewBinding<T extends ScoreMainActivity> implements Unbinder {
  protected T target;

  private View view2131231415;

  private View view2131230958;

  public ScoreMainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScoreCountView = finder.findRequiredViewAsType(source, R.id.score_count, "field 'mScoreCountView'", TextView.class);
    // This view is needed only for its click, so it is not stored on the activity; the field below
    // keeps it so unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.score_detail, "method 'scoreDetail'");
    view2131231415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.go_shop, "method 'goShop'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mScoreCountView = null;

    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;

    this.target = null;
  }
}
