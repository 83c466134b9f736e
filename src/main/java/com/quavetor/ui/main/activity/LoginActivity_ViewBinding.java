/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor looks up each
 * required view in source, stores typed references in the activity's fields, and gives each
 * clickable view a DebouncingOnClickListener that calls the matching activity method. Each
 * clickable view is also kept in its own field so that unbind can remove its listener. unbind
 * nulls the activity fields, detaches all seven listeners and drops the target.
 */
package com.quavetor.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131231139;

  private View view2131231140;

  private View view2131230782;

  private View view2131231144;

  private View view2131231147;

  private View view2131231146;

  private View view2131231148;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for every lookup, so each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.etMobile = finder.findRequiredViewAsType(source, R.id.l_mobile, "field 'etMobile'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.l_code, "field 'etCode'", EditText.class);
    // l_get_code is both a field and a click target, so it is found once as a View and then cast
    // to TextView for the field.
    view = finder.findRequiredView(source, R.id.l_get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = finder.castView(view, R.id.l_get_code, "field 'tvGetCode'", TextView.class);
    view2131231139 = view;
    // The listener captures target, which is why unbind must remove it. Its debouncing ignores a
    // repeat tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = finder.findRequiredView(source, R.id.l_login, "field 'bLogin' and method 'goLogin'");
    target.bLogin = finder.castView(view, R.id.l_login, "field 'bLogin'", Button.class);
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    // back, password login and the three one-tap login views have no fields, so only their View is
    // kept, for unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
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
    // unbind ends by nulling this.target, so a second call throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etMobile = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.bLogin = null;

    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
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
