/*
 * Fills a limit-buy holder's layouts, title, countdown text, more link and product list from the
 * source view, and routes clicks on the more link to the holder's more method. Unbind nulls those
 * six fields, removes the click listener, drops the view and target, and can run only once.
 */
package com.quavetor.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexRecommendPageAdapter$LimitBuyHolder_ViewBinding<T extends IndexRecommendPageAdapter.LimitBuyHolder> implements Unbinder {
  protected T target;

  private View moreView;

  public IndexRecommendPageAdapter$LimitBuyHolder_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.limit_index_main, "field 'mMainLayout'", LinearLayout.class);
    target.mTitleLayout = finder.findRequiredViewAsType(source, R.id.limit_index_title, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleView = finder.findRequiredViewAsType(source, R.id.limit_buy_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = finder.findRequiredViewAsType(source, R.id.limit_buy_time, "field 'mTimeView'", TextView.class);
    // The more link is found as a plain View first, so the same object can be cast into mMoreView
    // and also kept in moreView, where unbind needs it to detach the listener.
    View view = finder.findRequiredView(source, R.id.limit_buy_more, "field 'mMoreView' and method 'more'");
    target.mMoreView = finder.castView(view, R.id.limit_buy_more, "field 'mMoreView'", TextView.class);
    moreView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap starts the list screen
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.more();
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.limit_buy_product_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;
    target.mTitleLayout = null;
    target.mTitleView = null;
    target.mTimeView = null;
    target.mMoreView = null;
    target.mRecyclerView = null;

    // Clearing the listener cuts the path from the view back to target through the anonymous
    // listener, which captured target.
    moreView.setOnClickListener(null);
    this.moreView = null;

    this.target = null;
  }
}
