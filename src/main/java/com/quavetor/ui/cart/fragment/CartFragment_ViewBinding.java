/*
 * Binds the cart screen's views onto a CartFragment. The constructor looks up each required view
 * by resource id in the source through the Finder and stores it in the target's field. It also
 * attaches debounced click listeners that forward taps on the recharge and delete buttons to
 * goRecharge and cartDelete. unbind undoes all of this: it nulls every bound field, detaches both
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.quavetor.ui.cart.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the recharge button so unbind can detach its goRecharge listener later.
   */
  private View view2131230825;

  /**
   * Holds the delete button so unbind can detach its cartDelete listener later.
   */
  private View view2131230824;

  public CartFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail instead of leaving the field null if the id is absent or the view is
    // of another class, and the quoted text names the field in that failure.
    target.swipRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.cartListView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'cartListView'", RecyclerView.class);
    target.totalCheckBox = finder.findRequiredViewAsType(source, R.id.cart_bottom_check, "field 'totalCheckBox'", CheckBox.class);
    target.selCountView = finder.findRequiredViewAsType(source, R.id.cart_bottom_count, "field 'selCountView'", TextView.class);
    target.totalMoneyView = finder.findRequiredViewAsType(source, R.id.cart_bottom_money, "field 'totalMoneyView'", TextView.class);
    target.rewardView = finder.findRequiredViewAsType(source, R.id.cart_bottom_reward, "field 'rewardView'", TextView.class);
    // The button is found once as a plain View, so the same instance is both cast into the field
    // and given the click listener.
    View view = finder.findRequiredView(source, R.id.cart_go_recharge, "field 'goRechargeView' and method 'goRecharge'");
    target.goRechargeView = finder.castView(view, R.id.cart_go_recharge, "field 'goRechargeView'", Button.class);
    view2131230825 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls goRecharge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goRecharge();
      }
    });
    target.mBootomView = finder.findRequiredViewAsType(source, R.id.cart_bottom, "field 'mBootomView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.cart_delete, "field 'cartDeleteView' and method 'cartDelete'");
    target.cartDeleteView = finder.castView(view, R.id.cart_delete, "field 'cartDeleteView'", Button.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cartDelete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipRefresh = null;
    target.cartListView = null;
    target.totalCheckBox = null;
    target.selCountView = null;
    target.totalMoneyView = null;
    target.rewardView = null;
    target.goRechargeView = null;
    target.mBootomView = null;
    target.cartDeleteView = null;

    // Listeners are cleared before the references are dropped, so these views can no longer call
    // back into the fragment.
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;

    this.target = null;
  }
}
