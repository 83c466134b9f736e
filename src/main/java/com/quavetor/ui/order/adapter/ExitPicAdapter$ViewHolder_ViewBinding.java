/*
 * Fills a picture cell's image and del fields from source. unbind nulls both fields and drops the
 * target, and it throws if called again.
 */
package com.quavetor.ui.order.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class ExitPicAdapter$ViewHolder_ViewBinding<T extends ExitPicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ExitPicAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.item_pic_img, "field 'image'", ImageView.class);
    target.del = finder.findRequiredViewAsType(source, R.id.item_pic_del, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.del = null;

    this.target = null;
  }
}
