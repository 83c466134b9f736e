/*
 * Binds the toolbar and product header views of OrderExitChooseActivity. Taps on the two
 * refund-type choices go to exitMoney and exitMoneyAndProduct through debounced listeners, and
 * those two views are kept so unbind can detach them.
 */
package com.quavetor.ui.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class OrderExitChooseActivity_ViewBinding<T extends OrderExitChooseActivity> implements Unbinder {
  protected T target;

  private View exitMoneyClickView;

  private View exitMoneyAndProductClickView;

  /**
   * Lookups fail here if the layout lacks any of these ids or a view has a different class.
   */
  public OrderExitChooseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderProductImgView = finder.findRequiredViewAsType(source, R.id.exit_choose_order_product_img, "field 'mOrderProductImgView'", ImageView.class);
    target.mOrderProductNameView = finder.findRequiredViewAsType(source, R.id.exit_choose_order_product_name, "field 'mOrderProductNameView'", TextView.class);
    target.mOrderProductSubView = finder.findRequiredViewAsType(source, R.id.exit_choose_order_product_sub, "field 'mOrderProductSubView'", TextView.class);
    // The choice views have no target field; this object's own reference is what lets unbind reach
    // them.
    view = finder.findRequiredView(source, R.id.exit_money, "method 'exitMoney'");
    exitMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.exit_money_and_product, "method 'exitMoneyAndProduct'");
    exitMoneyAndProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitMoneyAndProduct();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mOrderProductImgView = null;
    target.mOrderProductNameView = null;
    target.mOrderProductSubView = null;

    exitMoneyClickView.setOnClickListener(null);
    exitMoneyClickView = null;
    exitMoneyAndProductClickView.setOnClickListener(null);
    exitMoneyAndProductClickView = null;

    this.target = null;
  }
}
