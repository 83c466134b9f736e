/*
 * Attaches IndexPageFragment's rvIndexList to the RecyclerView under view_main, and detaches it in
 * unbind.
 */
package com.quavetor.ui.main.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexPageFragment_ViewBinding<T extends IndexPageFragment> implements Unbinder {
  protected T target;

  public IndexPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails with an exception naming rvIndexList if the view is missing or not a
    // RecyclerView.
    target.rvIndexList = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvIndexList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvIndexList = null;

    this.target = null;
  }
}
