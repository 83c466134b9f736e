/*
 * Binds each keyword string as the text of item_keyword_name in the given item layout, so any
 * layout passed in must contain that id.
 */
package com.quavetor.ui.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;

import java.util.List;

/**
 * Search words (history or hot) shown as tags. No click listener is set here.
 */
public class SearchKeywordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchKeywordAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string itself is the shown text; nothing else on the item is set.
        helper.setText(R.id.item_keyword_name, item);
    }
}
