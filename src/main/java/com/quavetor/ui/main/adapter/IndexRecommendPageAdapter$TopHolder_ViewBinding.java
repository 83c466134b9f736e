/*
 * Binds the top strip's outer layout, title and horizontal product list from the source view into
 * the holder's fields, and nulls the three on unbind. TopHolder.setData later reads these fields
 * to show or hide the strip, so a missing id fails at construction.
 */
package com.quavetor.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexRecommendPageAdapter$TopHolder_ViewBinding<T extends IndexRecommendPageAdapter.TopHolder> implements Unbinder {
  protected T target;

  public IndexRecommendPageAdapter$TopHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.top_index_main, "field 'mMainLayout'", LinearLayout.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.top_index_title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.top_product_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind can run once; the target is nulled at the end, so a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;
    target.mTitleView = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
