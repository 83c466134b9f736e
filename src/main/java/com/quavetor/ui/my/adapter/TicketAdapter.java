/*
 * Binds TicketBean items to the given row layout. convert sets nothing, so every row shows the
 * layout as inflated.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.model.bean.TicketBean;

import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<TicketBean, BaseViewHolder> {

    public TicketAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBean item) {
    }

}
