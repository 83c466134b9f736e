/*
 * Renders one product card per IngredientProductBean for the horizontal rows of
 * IngredientTypeAdapter. Each card shows the image, name and price. For a product on sale, the
 * cart icon posts an IndexAddCartEvent; otherwise a disabled overlay is shown and the icon is
 * hidden. A tap anywhere on the card posts a ProductClickEvent on EventBus.
 */
package com.quavetor.ui.book.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.event.ProductClickEvent;
import com.quavetor.model.bean.IngredientProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductType;

import de.greenrobot.event.EventBus;

import java.util.List;

public class IngredientProductAdapter extends BaseQuickAdapter<IngredientProductBean, BaseViewHolder> {

  public IngredientProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, final IngredientProductBean item) {
    ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
    // Example: with SCREEN_WIDTH 1080, the width is (int) 918.0 = 918 px, so part of the next card
    // shows when there is one.
    params.width =  (int)(App.SCREEN_WIDTH * 0.85);
    helper.itemView.setLayoutParams(params);

    ImageView imageView = helper.getView(R.id.item_ingredient_product_img);

    // The image path is always prefixed with the media host, unlike CommentAdapter, which keeps
    // paths that already start with http.
    Glide.with(mContext).load("https://media.example/" + item.productImagePath).crossFade().into(imageView);

    TextView titleView = helper.getView(R.id.item_ingredient_product_title);
    TextView priceView = helper.getView(R.id.item_ingredient_product_price);

    if (item.productStyle == 1) {
      titleView.setText(item.productName);
    } else {
      titleView.setText(item.productName);
    }

    // Shows the price field as it is, after the ¥ sign, with no rounding or number formatting
    // here.
    priceView.setText("¥" + item.productStorePrice);
    ImageView addCartImageView = helper.getView(R.id.item_ingredient_product_add_cart);
    View disableView = helper.getView(R.id.item_ingredient_product_disable);
    if (item.productIsOnSale) {
      disableView.setVisibility(View.GONE);
      addCartImageView.setVisibility(View.VISIBLE);
      addCartImageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Only productId is set on the bean sent with the event, so handlers should not rely on
          // its other fields.
          ProductBaseBean productBaseBean = new ProductBaseBean();
          productBaseBean.productId = item.productId;
          IndexAddCartEvent addCartEvent = new IndexAddCartEvent(productBaseBean);
          EventBus.getDefault().post(addCartEvent);
        }
      });
    } else {
      disableView.setVisibility(View.VISIBLE);
      addCartImageView.setVisibility(View.GONE);
      addCartImageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {

        }
      });
    }

    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The event is sent with a null second argument and the NORMAL type key, whatever the
        // product's style.
        EventBus.getDefault().post(new ProductClickEvent(item.productId, null, ProductType.NORMAL.getKey()));
      }
    });
  }
}
