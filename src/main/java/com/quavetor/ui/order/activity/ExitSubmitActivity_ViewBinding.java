/*
 * Wires ExitSubmitActivity's bound views and its submit click. The constructor looks up each
 * required view by id through the Finder, assigns it to the target, then attaches a debounced
 * listener to the submit button that calls target.submit(). unbind reverses this by nulling those
 * fields, removing the listener and dropping the target. A second unbind throws
 * IllegalStateException.
 */
package com.quavetor.ui.order.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ExitSubmitActivity_ViewBinding<T extends ExitSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131230933;

  public ExitSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type. The quoted field
    // name identifies the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderProductImgView = finder.findRequiredViewAsType(source, R.id.exit_submit_order_product_img, "field 'mOrderProductImgView'", ImageView.class);
    target.mOrderProductNameView = finder.findRequiredViewAsType(source, R.id.exit_submit_order_product_name, "field 'mOrderProductNameView'", TextView.class);
    target.mOrderProductSubView = finder.findRequiredViewAsType(source, R.id.exit_submit_order_product_sub, "field 'mOrderProductSubView'", TextView.class);
    target.mExitMoneyView = finder.findRequiredViewAsType(source, R.id.exit_submit_exit_money, "field 'mExitMoneyView'", TextView.class);
    target.mMostMoneyView = finder.findRequiredViewAsType(source, R.id.exit_submit_most_money, "field 'mMostMoneyView'", TextView.class);
    target.mReasonView = finder.findRequiredViewAsType(source, R.id.exit_submit_order_reason, "field 'mReasonView'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.pic_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.vPopupwindBg = finder.findRequiredView(source, R.id.popupwindow_bg, "field 'vPopupwindBg'");
    view2131230933 = finder.findRequiredView(source, R.id.exit_submit_submit, "method 'submit'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap triggers submit once.
    view2131230933.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mOrderProductImgView = null;
    target.mOrderProductNameView = null;
    target.mOrderProductSubView = null;
    target.mExitMoneyView = null;
    target.mMostMoneyView = null;
    target.mReasonView = null;
    target.mRecyclerView = null;
    target.vPopupwindBg = null;

    view2131230933.setOnClickListener(null);
    view2131230933 = null;

    this.target = null;
  }
}
