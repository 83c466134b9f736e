/*
 * Lists a product's SKU units as text chips and marks one as selected, tracked by a row index
 * rather than by the bean.
 */
package com.quavetor.ui.product.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductSkuBean;

import java.util.List;

/**
 * 功能描述:商品详情Sku
 */
public class SkuAdapter extends BaseQuickAdapter<ProductSkuBean, BaseViewHolder> {
    /**
     * Index of the selected row; starting at 0 means the first SKU shows as selected before any
     * choice is made.
     */
    private int selPos = 0;

    public SkuAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Stores the new index and redraws every row, so the old chip is deselected and the new one
     * selected in one pass; no range check is made.
     */
    public void setChoosePosition(int pos) {
        selPos = pos;
        notifyDataSetChanged();
    }

    public int getChoosePosition() {
        return selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSkuBean item) {
        final TextView textView = helper.getView(R.id.item_sku_name);
        textView.setText(item.productSkuUnit + "");

        // Selection is compared against the layout position, so it follows the row's place in the
        // list, not its data.
        if (selPos == helper.getLayoutPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }
}
