/*
 * Shows saved addresses as list rows with name, phone, full address and a default badge. Each
 * row's edit button opens AddressDetailActivity for a result on the hosting activity, passing the
 * row's AddressBean under the "address" key.
 */
package com.quavetor.ui.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.ui.my.activity.AddressDetailActivity;

import java.util.List;
import com.quavetor.util.Constants;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean item) {
        helper.setText(R.id.item_address_name, item.memberAddressName)
                .setText(R.id.item_address_phone, item.memberAddressMobile)
                .setText(R.id.item_address_detail, item.memberAddressProvince + item.memberAddressCity + item.memberAddressArea + item.memberAddressDetail);
        // Both branches are needed because rows are recycled and a badge left visible would carry
        // over to a non-default address.
        if (item.memberAddressIsDefault) {
            helper.getView(R.id.item_address_default).setVisibility(View.VISIBLE);
        }
        else {
            helper.getView(R.id.item_address_default).setVisibility(View.GONE);
        }
        helper.getView(R.id.item_address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressDetailActivity.class);
                intent.putExtra("address", item);
                ((Activity)mContext).startActivityForResult(intent, Constants.REQUST_ADDRESS_DETAIL);
            }
        });
    }
}
