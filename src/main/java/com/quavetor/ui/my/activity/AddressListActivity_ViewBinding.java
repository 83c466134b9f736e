/*
 * Binds AddressListActivity's address list and toolbar and routes taps on add_address to its
 * addAddress method. The tapped view is kept in view2131689518 only so unbind can take the
 * listener off again.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;
  private View view2131689518;

  public AddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.addressRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main, "field 'addressRecyclerView'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.add_address, "method 'addAddress'");
    view2131689518 = view;
    // DebouncingOnClickListener ignores further taps until the current one is handled, so a fast
    // double tap calls addAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressRecyclerView = null;
    target.mToolbar = null;

    // Removing the listener cuts the link from the view back to the activity held in the anonymous
    // listener.
    view2131689518.setOnClickListener(null);
    view2131689518 = null;

    this.target = null;
  }
}
