/*
 * Connects SetActivity's toolbar and version text to the layout and routes clicks on the update,
 * feedback and logout views to checkUpdate, suggestion and loginout. The three clickable views are
 * kept in fields only so unbind can remove their listeners, and unbind may run once.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  protected T target;

  private View view2131231449;

  private View view2131231498;

  private View view2131231448;

  public SetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.set_verson, "field 'tvVersion'", TextView.class);
    // If set_update is absent from the layout, findRequiredView throws with this text, naming the
    // method that needed the view.
    view = finder.findRequiredView(source, R.id.set_update, "method 'checkUpdate'");
    view2131231449 = view;
    // Debouncing drops rapid repeat taps, so one tap sends a single version check to the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.suggestion, "method 'suggestion'");
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestion();
      }
    });
    view = finder.findRequiredView(source, R.id.set_loginout, "method 'loginout'");
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvVersion = null;

    // Listeners are removed first so that no click reaches the activity after unbinding.
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    this.target = null;
  }
}
