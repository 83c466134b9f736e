/*
 * Connects LoginPasswordActivity's layout to its three fields and three click handlers. The
 * constructor finds each required view in source and fills etMobile, etPassword and bLogin. It
 * gives login, back and find-password a DebouncingOnClickListener that calls the matching activity
 * method, keeping each of those views for unbind. unbind nulls the fields, detaches the three
 * listeners and drops the target.
 */
package com.quavetor.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class LoginPasswordActivity_ViewBinding<T extends LoginPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131231140;

  private View view2131230782;

  private View view2131231138;

  public LoginPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etMobile = finder.findRequiredViewAsType(source, R.id.l_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.l_password, "field 'etPassword'", EditText.class);
    // l_login serves as both the bLogin field and the passwordLogin click target, so it is found
    // once and then cast to Button.
    view = finder.findRequiredView(source, R.id.l_login, "field 'bLogin' and method 'passwordLogin'");
    target.bLogin = finder.castView(view, R.id.l_login, "field 'bLogin'", Button.class);
    view2131231140 = view;
    // The listener captures target. unbind removes it so the view stops referencing the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passwordLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.l_find_password, "method 'findPassword'");
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one ends by nulling this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMobile = null;
    target.etPassword = null;
    target.bLogin = null;

    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;

    this.target = null;
  }
}
