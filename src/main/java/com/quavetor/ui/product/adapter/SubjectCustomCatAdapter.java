/*
 * Renders one subject category row: a category image loaded by Glide from a fixed base prefix
 * joined with the bean's image path, and beneath it a two-column product grid fed from that
 * category's product list. A new ProductAdapter with its add-to-cart flag enabled is created and
 * bound on every bind, so the grid always matches the bean in that row.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.ui.main.adapter.ProductAdapter;

import java.util.List;

public class SubjectCustomCatAdapter extends BaseQuickAdapter<SubjectCatBean, BaseViewHolder> {

    public SubjectCustomCatAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SubjectCatBean item) {
        ImageView imageView = helper.getView(R.id.item_subject_hot_cat_img);
        // The image path is appended to the prefix as is; a null path would become the text "null"
        // in the address.
        Glide.with(mContext)
                .load("https://media.example/" + item.subjectCategoryImagePath)
                .crossFade()
                .into(imageView);
        RecyclerView rvProductList = helper.getView(R.id.rv_product);
        rvProductList.setLayoutManager(new GridLayoutManager(mContext, 2));
        ProductAdapter productAdapter = new ProductAdapter(R.layout.item_product, item.subjectCategoryProductList);
        productAdapter.setShowAddCart(true);
        productAdapter.bindToRecyclerView(rvProductList);
    }
}
