/*
 * Assigns the fragment's two RecyclerView fields by id on construction and clears them again on
 * unbind.
 */
package com.quavetor.ui.catory.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class CatoryFragment_ViewBinding<T extends CatoryFragment> implements Unbinder {
  protected T target;

  public CatoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is absent or of another type, so the layout must
    // hold both ids as RecyclerViews.
    target.oneCatListView = finder.findRequiredViewAsType(source, R.id.rv_cat_one, "field 'oneCatListView'", RecyclerView.class);
    target.twoCatListview = finder.findRequiredViewAsType(source, R.id.rv_cat_two, "field 'twoCatListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneCatListView = null;
    target.twoCatListview = null;

    this.target = null;
  }
}
