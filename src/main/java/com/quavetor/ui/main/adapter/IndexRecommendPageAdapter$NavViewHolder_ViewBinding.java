/*
 * Binds the three subject images and six shortcut text buttons of the navigation row from the
 * source view into the holder's fields, and nulls all nine on unbind. No listener is installed
 * here; the adapter sets the images and click handlers each time it binds the row.
 */
package com.quavetor.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class IndexRecommendPageAdapter$NavViewHolder_ViewBinding<T extends IndexRecommendPageAdapter.NavViewHolder> implements Unbinder {
  protected T target;

  public IndexRecommendPageAdapter$NavViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Image ids 1 to 3 go to imageView1 to imageView3 in order, and the adapter fills them from
    // subjects 0, 1 and 2 in that same order.
    target.imageView1 = finder.findRequiredViewAsType(source, R.id.item_index_nav_img1, "field 'imageView1'", ImageView.class);
    target.imageView2 = finder.findRequiredViewAsType(source, R.id.item_index_nav_img2, "field 'imageView2'", ImageView.class);
    target.imageView3 = finder.findRequiredViewAsType(source, R.id.item_index_nav_img3, "field 'imageView3'", ImageView.class);
    target.navBtn1 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn1, "field 'navBtn1'", TextView.class);
    target.navBtn2 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn2, "field 'navBtn2'", TextView.class);
    target.navBtn3 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn3, "field 'navBtn3'", TextView.class);
    target.navBtn4 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn4, "field 'navBtn4'", TextView.class);
    target.navBtn5 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn5, "field 'navBtn5'", TextView.class);
    target.navBtn6 = finder.findRequiredViewAsType(source, R.id.item_index_nav_btn6, "field 'navBtn6'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, since the final step of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.navBtn1 = null;
    target.navBtn2 = null;
    target.navBtn3 = null;
    target.navBtn4 = null;
    target.navBtn5 = null;
    target.navBtn6 = null;

    this.target = null;
  }
}
