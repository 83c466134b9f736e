/*
 * Binds RouteBean items to the given row layout. convert sets nothing, so every row shows the
 * layout as inflated.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.model.bean.RouteBean;

import java.util.List;

public class RouteAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> {


    public RouteAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteBean item) {
    }

}
