/*
 * Shows second-level category names as tags, with the tag at mSelPos marked selected.
 */
package com.quavetor.ui.catory.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CategoryProductBean;

import java.util.List;

public class NewCatTwoAdapter2 extends BaseQuickAdapter<CategoryProductBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tag is selected until setSelPos is called.
     */
    private int mSelPos = 0;

    public NewCatTwoAdapter2(@LayoutRes int layoutResId, @Nullable List<CategoryProductBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the stored index changes here and nothing is redrawn, so the caller must refresh the
     * list before the new selection shows.
     */
    public void setSelPos(int pos) {
        this.mSelPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryProductBean item) {
        TextView tagNameView = helper.getView(R.id.sec_cat_name);
        // Both states are set because a recycled view may keep the selection it had for another
        // row.
        if (helper.getLayoutPosition() == mSelPos) {
            tagNameView.setSelected(true);
        } else {
            tagNameView.setSelected(false);
        }

        helper.setText(R.id.sec_cat_name, item.productCategoryName);

    }
}
