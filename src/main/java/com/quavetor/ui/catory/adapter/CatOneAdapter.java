/*
 * Lists top-level categories as rows showing each CatBean's productCategoryName, with the row at
 * selPosition marked selected. setSelPosition moves the highlight and redraws the whole list,
 * which clears the previous row.
 */
package com.quavetor.ui.catory.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CatBean;

import java.util.List;

/**
 * 一級目錄
 */
public class CatOneAdapter extends BaseQuickAdapter<CatBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until a selection is made, and a position past
     * the end highlights no row.
     */
    private int selPosition = 0;

    public CatOneAdapter(@LayoutRes int layoutResId, @Nullable List<CatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatBean item) {
        LinearLayout linearLayout = helper.getView(R.id.item_one_cat_main);
        if (selPosition == helper.getLayoutPosition()) {
            linearLayout.setSelected(true);
        } else {
            linearLayout.setSelected(false);
        }

        helper.setText(R.id.item_one_cat_txt, item.productCategoryName);
    }

    public void setSelPosition(int pos) {
        this.selPosition = pos;
        notifyDataSetChanged();
    }
}
