/*
 * Binds pickup stores to list rows with name, phone, full address and a distance-style value. It
 * marks the member's default store with a badge and a check mark.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.StoreBean;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public StoreAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        // Prefixing "" turns each value into text. A null field therefore shows as "null", and the
        // four address parts are joined without separators.
        helper.setText(R.id.item_store_name, "" + item.storeName)
                .setText(R.id.item_store_phone, "" + item.storeTel)
                .setText(R.id.item_store_address,
                        item.storeProvinces + item.storeCity + item.storeArea + item.storeAddress)
                .setText(R.id.item_store_limit, "" + item.storeInstance);
        // The default store shows both marks. Otherwise the badge is GONE and removed from layout,
        // while the check is INVISIBLE so that it keeps its space and rows stay aligned.
        if (item.memberStoreIsDefault) {
            helper.getView(R.id.item_store_default).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_store_check).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_store_default).setVisibility(View.GONE);
            helper.getView(R.id.item_store_check).setVisibility(View.INVISIBLE);
        }
    }
}
