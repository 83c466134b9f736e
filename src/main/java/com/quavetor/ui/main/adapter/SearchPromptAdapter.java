/*
 * Fills each search suggestion row with only the product name from a ProductBaseBean. No image,
 * price or click handler is bound here.
 */
package com.quavetor.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;

public class SearchPromptAdapter extends BaseQuickAdapter<ProductBaseBean, BaseViewHolder> {

    public SearchPromptAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBaseBean item) {
        helper.setText(R.id.item_prompt_name,item.productName);
    }
}
