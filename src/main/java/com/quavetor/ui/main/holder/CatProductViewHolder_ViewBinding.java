/*
 * Wires CatProductViewHolder's image, title and inner product list from the item view passed as
 * source, and undoes it on unbind.
 */
package com.quavetor.ui.main.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;

public class CatProductViewHolder_ViewBinding<T extends CatProductViewHolder> implements Unbinder {
  protected T target;

  public CatProductViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All three ids are required: an item layout missing one of them fails as soon as the holder
    // binds.
    target.imgView = finder.findRequiredViewAsType(source, R.id.item_cat_product_img, "field 'imgView'", ImageView.class);
    target.titleView = finder.findRequiredViewAsType(source, R.id.item_cat_product_title, "field 'titleView'", TextView.class);
    target.rvProductList = finder.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProductList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single use; the null target marks an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgView = null;
    target.titleView = null;
    target.rvProductList = null;

    this.target = null;
  }
}
