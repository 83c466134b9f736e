/*
 * Wires the five bottom tabs of MainActivity. Each tab is found once, stored in its field and
 * given a click listener that passes the tapped view to onTabClick, which tells the tabs apart by
 * id. The views are also kept in the view fields, so unbind can remove their listeners, null the
 * tab fields and drop the target.
 */
package com.quavetor.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;
  /**
   * One field per tab view, in the order the constructor binds them; unbind clears each one.
   */
  private View view2131690136;
  private View view2131690137;
  private View view2131690139;
  private View view2131690140;
  private View view2131690138;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing tab view makes findRequiredView fail at once, naming the field and method in the
    // message.
    view = finder.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onTabClick'");
    target.tabHome = finder.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    view2131690136 = view;
    // Debounced, so a burst of taps calls onTabClick once rather than repeating the fragment
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed because onTabClick switches on its id.
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_catory, "field 'tabCatory' and method 'onTabClick'");
    target.tabCatory = finder.castView(view, R.id.tab_catory, "field 'tabCatory'", TextView.class);
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_cart, "field 'tabCart' and method 'onTabClick'");
    target.tabCart = finder.castView(view, R.id.tab_cart, "field 'tabCart'", TextView.class);
    view2131690139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onTabClick'");
    target.tabMy = finder.castView(view, R.id.tab_my, "field 'tabMy'", TextView.class);
    view2131690140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_book, "field 'tabBook' and method 'onTabClick'");
    target.tabBook = finder.castView(view, R.id.tab_book, "field 'tabBook'", TextView.class);
    view2131690138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabHome = null;
    target.tabCatory = null;
    target.tabCart = null;
    target.tabMy = null;
    target.tabBook = null;

    // Listeners are removed as well as fields nulled, so a tap after unbind reaches no activity.
    view2131690136.setOnClickListener(null);
    view2131690136 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690139.setOnClickListener(null);
    view2131690139 = null;
    view2131690140.setOnClickListener(null);
    view2131690140 = null;
    view2131690138.setOnClickListener(null);
    view2131690138 = null;

    this.target = null;
  }
}
