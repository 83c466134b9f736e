/*
 * Binds the two password fields of FindPasswordStepTwoActivity and routes taps on the back and
 * confirm views to its back and confirm methods. The clickable views are kept in fields so that
 * unbind can detach their listeners. After unbind the activity's fields are null, and a second
 * unbind throws.
 */
package com.quavetor.ui.my.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class FindPasswordStepTwoActivity_ViewBinding<T extends FindPasswordStepTwoActivity> implements Unbinder {
  protected T target;
  /**
   * Holds the back view only so that unbind can remove its listener.
   */
  private View view2131689528;
  private View view2131689745;

  public FindPasswordStepTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPassword = finder.findRequiredViewAsType(source, R.id.l_password, "field 'etPassword'", EditText.class);
    target.etPasswordRepeat = finder.findRequiredViewAsType(source, R.id.l_password_repeat, "field 'etPasswordRepeat'", EditText.class);
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131689528 = view;
    // The debouncing listener ignores a tap that comes too soon after another, so a fast double
    // tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.l_confirm, "method 'confirm'");
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPassword = null;
    target.etPasswordRepeat = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back at the activity.
    view2131689528.setOnClickListener(null);
    view2131689528 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;

    this.target = null;
  }
}
