/*
 * Binds IndexFragment to its layout. It sets the tab strip and pager fields, and gives the more
 * and search views debouncing listeners that call onClick and search. unbind nulls the fields,
 * removes both listeners and clears target, so a second unbind throws.
 */
package com.quavetor.ui.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  protected T target;

  private View view2131230993;

  private View view2131690154;

  public IndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or of another type, and names the field
    // in its message.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_inex, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.index_content, "field 'mViewPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.index_more, "method 'onClick'");
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the tapped view, while search takes no argument.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.index_search, "method 'search'");
    view2131690154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;

    this.target = null;
  }
}
