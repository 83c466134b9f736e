/*
 * Renders one section per ingredient category: a dash-prefixed title and a horizontally scrolling
 * row of that category's products, shown through IngredientProductAdapter. Each bind sets up the
 * row's layout manager and attaches a new product adapter for the category's products.
 */
package com.quavetor.ui.book.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.IngredientTypeBean;

import java.util.List;

public class IngredientTypeAdapter extends BaseQuickAdapter<IngredientTypeBean, BaseViewHolder> {


  public IngredientTypeAdapter(@LayoutRes int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, IngredientTypeBean item) {
    helper.setText(R.id.item_ingredient_type_title, "- " + item.ingredientsCategoryName);
    RecyclerView recyclerView = helper.getView(R.id.item_ingredient_type_list);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
    // Nested scrolling is disabled, so this row's scrolls are not passed on to a scrolling parent.
    recyclerView.setNestedScrollingEnabled(false);
    // A new adapter on each bind replaces whatever the reused row showed before; the cards come
    // from epicureMobileV1ProductWrapper.
    IngredientProductAdapter productAdapter = new IngredientProductAdapter(R.layout.item_ingredient_product, item.epicureMobileV1ProductWrapper);
    productAdapter.bindToRecyclerView(recyclerView);
  }
}
