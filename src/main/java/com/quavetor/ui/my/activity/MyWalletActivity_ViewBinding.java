/*
 * Connects MyWalletActivity to its layout: the constructor finds three display views and stores
 * them in the target's fields. It then attaches a click listener to five views, and each listener
 * calls scoreRule, goBalanceList, goRecharge or goScore on the target, with goBalanceList reached
 * from two views. unbind undoes this: it clears the target's fields, removes every listener it
 * attached and drops the views it kept. It then nulls the target, so the constructor must run
 * before unbind, and a second unbind throws.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

/**
 * The type parameter lets this binding fill in an activity declared as MyWalletActivity or any
 * subclass of it.
 */
public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can take its listener
   * off; none is written into the target.
   */
  private View view2131231415;

  private View view2131230950;

  private View view2131230951;

  private View view2131230953;

  private View view2131230955;

  public MyWalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the bound member in the error Finder reports when the id is missing
    // from the layout or the view has another type.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMoneyView = finder.findRequiredViewAsType(source, R.id.my_wallet_money, "field 'mMoneyView'", TextView.class);
    target.mScoreView = finder.findRequiredViewAsType(source, R.id.my_wallet_score, "field 'mScoreView'", TextView.class);
    view = finder.findRequiredView(source, R.id.score_detail, "method 'scoreRule'");
    view2131231415 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap calls scoreRule once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreRule();
      }
    });
    view = finder.findRequiredView(source, R.id.go_balance_list, "method 'goBalanceList'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBalanceList();
      }
    });
    // A second view leads to the same goBalanceList, and it gets its own field so its listener is
    // cleared too.
    view = finder.findRequiredView(source, R.id.go_balance_list2, "method 'goBalanceList'");
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBalanceList();
      }
    });
    view = finder.findRequiredView(source, R.id.go_charge, "method 'goRecharge'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRecharge();
      }
    });
    view = finder.findRequiredView(source, R.id.go_score, "method 'goScore'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use, because the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mMoneyView = null;
    target.mScoreView = null;

    // The anonymous listeners capture target, so they are removed before the views are dropped;
    // otherwise the views would keep the activity reachable.
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;

    this.target = null;
  }
}
