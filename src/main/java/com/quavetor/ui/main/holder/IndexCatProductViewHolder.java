/*
 * Row holder for a CatProductBean category. It sets the category name as the title, always hides
 * the image, and fills a two-column product grid. Unlike CatProductViewHolder, it leaves the
 * add-to-cart option unset and exposes the product RecyclerView publicly.
 */
package com.quavetor.ui.main.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavetor.R;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.ui.main.adapter.ProductAdapter;

public class IndexCatProductViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    @BindView(R.id.item_cat_product_img)
    ImageView imgView;

    @BindView(R.id.item_cat_product_title)
    TextView titleView;

    @BindView(R.id.rv_product)
    public RecyclerView rvProductList;
    private ProductAdapter productAdapter;

    public IndexCatProductViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        ButterKnife.bind(this, itemView);
    }

    public void setData(CatProductBean catProductBean) {
        titleView.setText(catProductBean.productCategoryName);
        imgView.setVisibility(View.GONE);

        rvProductList.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Each setData call builds a new adapter over this category's productList, so the grid
        // shows only this category's products.
        productAdapter = new ProductAdapter(R.layout.item_product, catProductBean.productList);
        productAdapter.bindToRecyclerView(rvProductList);
    }

}
