/*
 * Wires LoginTwoStepActivity to its layout: it sets the mobile, code and resend-button fields and
 * routes clicks on back, resend and login to the activity's methods. The three clicked views are
 * kept so that unbind can remove their listeners and drop the references.
 */
package com.quavetor.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class LoginTwoStepActivity_ViewBinding<T extends LoginTwoStepActivity> implements Unbinder {
  protected T target;
  private View view2131689528;
  private View view2131689747;
  private View view2131689748;

  /**
   * findRequiredView fails when the layout lacks a view, so a missing view shows up here at bind
   * time.
   */
  public LoginTwoStepActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.l_mobile, "field 'tvMobile'", TextView.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.l_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131689528 = view;
    // Debouncing ignores a click that follows another before the next frame, so a double tap runs
    // the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.l_get_code, "field 'tvGetCode' and method 'getCode'");
    // The resend view serves as both the field and the click target, so it is found once and then
    // cast.
    target.tvGetCode = finder.castView(view, R.id.l_get_code, "field 'tvGetCode'", TextView.class);
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.l_login, "method 'goLogin'");
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMobile = null;
    target.etCode = null;
    target.tvGetCode = null;

    view2131689528.setOnClickListener(null);
    view2131689528 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;

    this.target = null;
  }
}
