/*
 * Binds one pre-sale group row: the group's expiry weekday and time text, plus a nested two-column
 * grid built from that group's own product list. Each bind creates a fresh
 * ProductNewPreSaleAdapter for the nested RecyclerView, so the nested list shows the bean now in
 * that row. Tapping a nested product opens ProductDetailActivity with the pre-sale type key and
 * the tapped product's ids and completion flag.
 */
package com.quavetor.ui.product.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductPreSaleGroupBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.ui.product.activity.ProductDetailActivity;

import java.util.List;

public class ProductPreSaleGroupAdapter extends BaseQuickAdapter<ProductPreSaleGroupBean, BaseViewHolder> {

    public ProductPreSaleGroupAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductPreSaleGroupBean item) {
        helper.setText(R.id.item_presale_group_week, item.preSaleExpireTimeWeek)
                .setText(R.id.item_presale_group_time, item.preSaleExpireTimeStr);
        RecyclerView recyclerView = helper.getView(R.id.product_presale_list);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // The inner adapter and its click listener are recreated on every bind, and the listener
        // captures this row's item, so a recycled row never opens a product from the group it
        // showed before.
        ProductNewPreSaleAdapter adapter = new ProductNewPreSaleAdapter(R.layout.item_product_new_presale, item.preSaleMobileV1ListResponseList);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list that was handed to the inner adapter, so it
                // selects the tapped product; no header is added to the inner adapter in this
                // method to shift positions.
                String productId = item.preSaleMobileV1ListResponseList.get(position).productId;
                //启动详情页
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The detail screen receives four extras: the pre-sale type key, the completion
                // flag under "isOver", and the product id and ERP id.
                intent.putExtra("productType", ProductType.PRE_SALE.getKey());
                intent.putExtra("isOver", item.preSaleMobileV1ListResponseList.get(position).preSaleIsComplete);
                intent.putExtra("productId", productId);
                intent.putExtra("erpProductId", item.preSaleMobileV1ListResponseList.get(position).erpProductId);
                mContext.startActivity(intent);
            }
        });
    }
}
