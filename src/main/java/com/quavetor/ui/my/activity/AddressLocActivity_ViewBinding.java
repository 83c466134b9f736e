/*
 * Binds AddressLocActivity's toolbar, search field and result list, and sends taps on the search
 * and confirm buttons to search and confirm. Both button views are kept in fields so unbind can
 * clear their listeners.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class AddressLocActivity_ViewBinding<T extends AddressLocActivity> implements Unbinder {
  protected T target;
  private View view2131690136;
  private View view2131690138;

  public AddressLocActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = finder.findRequiredViewAsType(source, R.id.address_loc_search, "field 'mSearchView'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.address_loc_list, "field 'mRecyclerView'", RecyclerView.class);
    // search and confirm are package-private in the activity, which this class can call because it
    // sits in the same package.
    view = finder.findRequiredView(source, R.id.address_loc_search_btn, "method 'search'");
    view2131690136 = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so one
    // tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.address_loc_confirm, "method 'confirm'");
    view2131690138 = view;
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

    target.mToolbar = null;
    target.mSearchView = null;
    target.mRecyclerView = null;

    // Listeners come off before the fields are nulled, since the fields are the only handle on
    // those views here.
    view2131690136.setOnClickListener(null);
    view2131690136 = null;
    view2131690138.setOnClickListener(null);
    view2131690138 = null;

    this.target = null;
  }
}
