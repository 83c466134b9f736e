/*
 * Looks up the fragment's views in source through finder, stores them in the fragment's bound
 * fields, and installs two click handlers: one calls maskClick and the other calls toggleCatSec.
 * unbind reverses this by nulling the fields, removing both listeners and dropping the target, so
 * the fragment must not use those views afterwards.
 */
package com.quavetor.ui.catory.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class NewCatoryFragment_ViewBinding<T extends NewCatoryFragment> implements Unbinder {
  protected T target;

  private View view2131230826;

  private View view2131231458;

  public NewCatoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup is a required one, so a layout missing one of these ids fails at bind time
    // instead of leaving a null field.
    target.oneCatListView = finder.findRequiredViewAsType(source, R.id.rv_cat_one, "field 'oneCatListView'", RecyclerView.class);
    target.secCatTabView = finder.findRequiredViewAsType(source, R.id.rv_cat_sec_tab, "field 'secCatTabView'", TabLayout.class);
    target.twoCatListview = finder.findRequiredViewAsType(source, R.id.rv_cat_two, "field 'twoCatListview'", RecyclerView.class);
    target.mHeaderSecCatNameView = finder.findRequiredViewAsType(source, R.id.item_cat_sec_cat_name, "field 'mHeaderSecCatNameView'", TextView.class);
    target.mSecCatListView = finder.findRequiredViewAsType(source, R.id.rv_cat_sec_list, "field 'mSecCatListView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.cat_sec_list_layout, "field 'mSecListLayout' and method 'maskClick'");
    target.mSecListLayout = finder.castView(view, R.id.cat_sec_list_layout, "field 'mSecListLayout'", LinearLayout.class);
    // The clicked view is kept so that unbind can remove its listener later.
    view2131230826 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not open and close the overlay in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maskClick();
      }
    });
    view = finder.findRequiredView(source, R.id.show_cat_list_btn, "field 'mShowSecCatBtn' and method 'toggleCatSec'");
    target.mShowSecCatBtn = finder.castView(view, R.id.show_cat_list_btn, "field 'mShowSecCatBtn'", ImageView.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCatSec();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneCatListView = null;
    target.secCatTabView = null;
    target.twoCatListview = null;
    target.mHeaderSecCatNameView = null;
    target.mSecCatListView = null;
    target.mSecListLayout = null;
    target.mShowSecCatBtn = null;

    // Listeners are cleared so these views no longer call back into the fragment.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231458.setOnClickListener(null);
    view2131231458 = null;

    this.target = null;
  }
}
