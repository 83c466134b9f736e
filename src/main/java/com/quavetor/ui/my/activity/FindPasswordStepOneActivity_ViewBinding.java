/*
 * Connects FindPasswordStepOneActivity to its layout. The constructor finds three views, stores
 * them in the activity's fields, and attaches debounced click listeners that call getCode, back
 * and goNext. The clicked views are kept in fields here so unbind can detach their listeners and
 * drop every reference. After that the binding cannot be used again.
 */
package com.quavetor.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class FindPasswordStepOneActivity_ViewBinding<T extends FindPasswordStepOneActivity> implements Unbinder {
  protected T target;

  private View view2131231139;

  private View view2131230782;

  private View view2131231142;

  public FindPasswordStepOneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etMobile = finder.findRequiredViewAsType(source, R.id.l_mobile, "field 'etMobile'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.l_code, "field 'etCode'", EditText.class);
    // The get-code view is both a field and a click source, so it is found once and then cast to
    // TextView for tvGetCode.
    view = finder.findRequiredView(source, R.id.l_get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = finder.castView(view, R.id.l_get_code, "field 'tvGetCode'", TextView.class);
    view2131231139 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not call getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.l_next, "method 'goNext'");
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goNext();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first call nulls target, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;

    this.target = null;
  }
}
