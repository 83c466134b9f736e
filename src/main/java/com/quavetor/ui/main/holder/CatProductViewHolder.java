/*
 * Row holder that shows one subject category: an optional image, a title that is visible only for
 * the recommend section, and a two-column grid of the category's products with add-to-cart
 * enabled. Views are bound in the constructor, and every setData call rebuilds the grid's layout
 * manager and adapter.
 */
package com.quavetor.ui.main.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavetor.R;
import com.quavetor.component.ImageLoader;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.ui.main.adapter.ProductAdapter;

public class CatProductViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    @BindView(R.id.item_cat_product_img)
    ImageView imgView;

    @BindView(R.id.item_cat_product_title)
    TextView titleView;

    @BindView(R.id.rv_product)
    RecyclerView rvProductList;
    private ProductAdapter productAdapter;

    public CatProductViewHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        ButterKnife.bind(this, itemView);
    }

    public void setData(SubjectCatBean catProductBean) {

        // Compared with the exact title string set in
        // IndexRecommendPageFragment.showRecommendProduct; any other name hides the title view.
        if (catProductBean.subjectCategoryName.equals("为你推荐")) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        titleView.setText(catProductBean.subjectCategoryName);

        // The image is shown only for a non-empty path, which is appended to a fixed media base
        // address before loading.
        if (!TextUtils.isEmpty((catProductBean.subjectCategoryImagePath))) {
            imgView.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext,
                    "https://media.example/" + catProductBean.subjectCategoryImagePath,
                    imgView);
        } else {
            imgView.setVisibility(View.GONE);
        }

        rvProductList.setLayoutManager(new GridLayoutManager(mContext, 2));

        // A fresh adapter replaces any adapter left from an earlier bind of this reused holder.
        productAdapter = new ProductAdapter(
                R.layout.item_product, catProductBean.subjectCategoryProductList);
        productAdapter.setShowAddCart(true);
        productAdapter.bindToRecyclerView(rvProductList);
    }

}
