/*
 * Builds a banner pager from a product's image list, creating one center-cropped ImageView per
 * page and loading it with Glide from a fixed base path plus the image's relative path.
 */
package com.quavetor.ui.product.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavetor.model.bean.ProductImageBean;

import java.util.List;

/**
 * The product page's banner: one image page per entry of the product's image list.
 */
public class ProductBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<ProductImageBean> mData;

    public ProductBannerAdapter(Context context, List<ProductImageBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem() is never asked for a position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, so an identity comparison matches them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load("https://media.example/" + mData.get(position).productImagePath).crossFade().into(imageView);
        // The view must be added to the container here; the pager only hands the returned object
        // back to destroyItem(), which removes it.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
