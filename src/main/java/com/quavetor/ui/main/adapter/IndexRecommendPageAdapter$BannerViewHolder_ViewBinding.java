/*
 * Looks up the banner pager and dot container in the source view and stores them in the holder's
 * fields, then nulls both on unbind. Each lookup requires the id to exist with the stated type, so
 * a layout change breaks binding at once rather than later.
 */
package com.quavetor.ui.main.adapter;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexRecommendPageAdapter$BannerViewHolder_ViewBinding<T extends IndexRecommendPageAdapter.BannerViewHolder> implements Unbinder {
  protected T target;

  public IndexRecommendPageAdapter$BannerViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.bannerVP = finder.findRequiredViewAsType(source, R.id.item_banner_viewPager, "field 'bannerVP'", ViewPager.class);
    target.llContainer = finder.findRequiredViewAsType(source, R.id.item_banner_points, "field 'llContainer'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind works only once, because the last step nulls target and a second call finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerVP = null;
    target.llContainer = null;

    this.target = null;
  }
}
