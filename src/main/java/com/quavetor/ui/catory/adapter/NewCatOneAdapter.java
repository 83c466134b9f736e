/*
 * Lists top-level categories from ProductCategoryBean items, setting each row's
 * productCategoryName text.
 */
package com.quavetor.ui.catory.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.ProductCategoryBean;

import java.util.List;

/**
 * 一級目錄
 */
public class NewCatOneAdapter extends BaseQuickAdapter<ProductCategoryBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, 0 at first, so the first category starts selected.
     */
    private int selPosition = 0;

    public NewCatOneAdapter(@LayoutRes int layoutResId, @Nullable List<ProductCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean item) {
        LinearLayout linearLayout = helper.getView(R.id.item_one_cat_main);
        // Both branches set the state explicitly, because a recycled row may still carry the
        // selected state of the row it showed before.
        if (selPosition == helper.getLayoutPosition()) {
            linearLayout.setSelected(true);
        } else {
            linearLayout.setSelected(false);
        }

        helper.setText(R.id.item_one_cat_txt, item.productCategoryName);
    }

    public void setSelPosition(int pos) {
        this.selPosition = pos;
        // A full refresh is needed so the previously selected row is rebound and loses its
        // highlight.
        notifyDataSetChanged();
    }
}
