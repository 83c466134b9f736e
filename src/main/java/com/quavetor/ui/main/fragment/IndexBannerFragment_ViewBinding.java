/*
 * Connects IndexBannerFragment to its layout. The constructor finds five views in source and casts
 * the three images into the fragment's fields. It then gives every view a debouncing click
 * listener that calls a fragment handler: image and title one go to image1Click, image and title
 * two go to image2Click. Each view is kept in a private field so unbind can detach its listener.
 * Unbinding can happen only once, because it clears target.
 */
package com.quavetor.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexBannerFragment_ViewBinding<T extends IndexBannerFragment> implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  protected T target;

  private View view2131230987;

  private View view2131230988;

  private View view2131230989;

  private View view2131230990;

  private View view2131230991;

  public IndexBannerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent; the text names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.index_banner_img1, "field 'imageView1' and method 'image1Click'");
    target.imageView1 = finder.castView(view, R.id.index_banner_img1, "field 'imageView1'", ImageView.class);
    view2131230987 = view;
    // A DebouncingOnClickListener drops a click that comes right after one it has just handled, so
    // a double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.index_banner_img2, "field 'imageView2' and method 'image2Click'");
    target.imageView2 = finder.castView(view, R.id.index_banner_img2, "field 'imageView2'", ImageView.class);
    view2131230988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.index_banner_img3, "field 'imageView3' and method 'image3Click'");
    target.imageView3 = finder.castView(view, R.id.index_banner_img3, "field 'imageView3'", ImageView.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image3Click();
      }
    });
    // Title views are not stored on the fragment; they only get a listener to the same handler as
    // the matching image.
    view = finder.findRequiredView(source, R.id.index_banner_title1, "method 'image1Click'");
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.index_banner_title2, "method 'image2Click'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image2Click();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds through the captured target.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;

    this.target = null;
  }
}
