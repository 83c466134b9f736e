/*
 * Lists map POI results, each with its title and a line joining city, district and snippet. A
 * check mark appears on the single row whose position equals selPos, and setPos moves it.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;

import java.util.List;

public class AddressLocAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is checked before any choice is made.
     */
    private int selPos = 0;


    public AddressLocAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Prefixing "" turns a null title into the text "null" instead of passing null to setText.
        helper.setText(R.id.item_address_loc_title, "" + item.getTitle())
                .setText(R.id.item_address_loc_address, item.getCityName() + item.getAdName() + item.getSnippet());

        if (helper.getLayoutPosition() == selPos) {
            helper.getView(R.id.item_address_loc_check).setVisibility(View.VISIBLE);
        }
        else {
            helper.getView(R.id.item_address_loc_check).setVisibility(View.GONE);
        }
    }

    public void setPos(int pos) {
        selPos = pos;
        // A full refresh is needed so the previously checked row rebinds and loses its mark.
        notifyDataSetChanged();
    }
}
