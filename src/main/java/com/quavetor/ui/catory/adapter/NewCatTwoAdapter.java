/*
 * Renders each second-level category as a header with its own vertical product list nested inside.
 * For each row, convert builds a fresh NewCatTwoProductAdapter over that category's productList,
 * passes it the default weight and description held here, and binds it to the row's inner
 * RecyclerView. Tapping a product opens ProductDetailActivity with the NORMAL type key, productId
 * and erpProductId. The weight values are copied only when a row is bound, so rows already on
 * screen keep the old values until they are bound again.
 */
package com.quavetor.ui.catory.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CategoryProductBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.ui.product.activity.ProductDetailActivity;

import java.util.List;

public class NewCatTwoAdapter extends BaseQuickAdapter<CategoryProductBean, BaseViewHolder> {

    /**
     * Passed unchanged to each nested product adapter, and 0 until set.
     */
    private float mDefaultWeight = 0;//默认份量
    private String mDefaultWeightDesc;//默认重量的描述

    public String getmDefaultWeightDesc() {
        return mDefaultWeightDesc;
    }

    public void setmDefaultWeightDesc(String mDefaultWeightDesc) {
        this.mDefaultWeightDesc = mDefaultWeightDesc;
    }

    public NewCatTwoAdapter(@LayoutRes int layoutResId, @Nullable List<CategoryProductBean> data) {
        super(layoutResId, data);
    }

    public float getmDefaultWeight() {
        return mDefaultWeight;
    }

    public void setmDefaultWeight(float mDefaultWeight) {
        this.mDefaultWeight = mDefaultWeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryProductBean item) {

        helper.setText(R.id.item_cat_sec_cat_name, item.productCategoryName);

        RecyclerView recyclerView = helper.getView(R.id.rv_cat_sec_product_list);
        // A new layout manager and a new adapter are created on every bind, replacing whatever a
        // recycled row held.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        NewCatTwoProductAdapter tmpAdapter = new NewCatTwoProductAdapter(R.layout.item_new_sec_cat_product, item.productList);
        tmpAdapter.setmDefaultWeightDesc(mDefaultWeightDesc);
        tmpAdapter.setmDefaultWeight(mDefaultWeight);
        tmpAdapter.bindToRecyclerView(recyclerView);
        // The click position indexes the same productList the nested adapter displays, so position
        // 2 opens this category's third product.
        tmpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productType", ProductType.NORMAL.getKey());
                intent.putExtra("productId", item.productList.get(position).productId);
                intent.putExtra("erpProductId", item.productList.get(position).erpProductId);
                mContext.startActivity(intent);
            }
        });
    }
}
