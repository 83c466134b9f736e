/*
 * Shows recharge options as rows reading the amount paid and the bonus balance. The row at mSelPos
 * is drawn selected. setChoosePos only stores the index, so the caller has to refresh the adapter
 * for the highlight to move.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first option is highlighted until another is chosen.
     */
    private int mSelPos = 0;

    public RechargeAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setChoosePos(int position) {
        mSelPos = position;
    }

    public int getChoosePos() {
        return mSelPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.item_recharge_title, "充值 " + item.rechargeMoney + " 元")
                .setText(R.id.item_recharge_sub, "送 " + item.backMoney + " 余额");

        // The selected state is set on the row and on both texts so that state-based drawables and
        // colours in the layout can switch together. The else branch clears it on recycled rows.
        if (helper.getAdapterPosition() == mSelPos) {
            helper.itemView.setSelected(true);
            helper.getView(R.id.item_recharge_title).setSelected(true);
            helper.getView(R.id.item_recharge_sub).setSelected(true);
        }
        else {
            helper.itemView.setSelected(false);
            helper.getView(R.id.item_recharge_title).setSelected(false);
            helper.getView(R.id.item_recharge_sub).setSelected(false);
        }

    }
}
