/*
 * Connects LoginOneStepActivity's layout to its one field and six click handlers. The constructor
 * finds each required view in source, sets etMobile, and gives each clickable view a
 * DebouncingOnClickListener that calls the matching activity method, keeping that view in its own
 * field. unbind nulls etMobile, detaches those six listeners and drops the target.
 */
package com.quavetor.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class LoginOneStepActivity_ViewBinding<T extends LoginOneStepActivity> implements Unbinder {
  protected T target;

  private View view2131230782;

  private View view2131231140;

  private View view2131231144;

  private View view2131231147;

  private View view2131231146;

  private View view2131231148;

  public LoginOneStepActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each lookup, so each result is copied into its own field first.
    View view;
    // etMobile needs no click handler, so it is found and cast in one step.
    target.etMobile = finder.findRequiredViewAsType(source, R.id.l_mobile, "field 'etMobile'", EditText.class);
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    // The anonymous listener captures target, so unbind must detach it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Here l_login is only a click target, so it is neither cast nor stored on the activity.
    view = finder.findRequiredView(source, R.id.l_login, "method 'goLogin'");
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.l_password_login, "method 'passwordLogin'");
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.l_wechat_auto_login, "method 'wxLogin'");
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.l_qq_auto_login, "method 'qqLogin'");
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.l_weibo_auto_login, "method 'weiboLogin'");
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiboLogin();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call throws here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMobile = null;

    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;

    this.target = null;
  }
}
