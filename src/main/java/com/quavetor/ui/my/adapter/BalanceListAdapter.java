/*
 * Renders balance-only transaction rows using balancePayAmount alone, with the status text hidden.
 * Types 0 and 2 show "+" in the success colour with a top-up or refund title; every other type
 * shows "-" in the active colour as spending.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.BalanceListBean;
import com.quavetor.util.AppInfo;

import java.util.List;

public class BalanceListAdapter extends BaseQuickAdapter<BalanceListBean, BaseViewHolder> {

    public BalanceListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceListBean item) {
        helper.setText(R.id.item_balance_detail_time, AppInfo.formatDateTimeSeconds(item.systemCreateTime))
                .setText(R.id.item_balance_detail_status, item.getPayPlatformStatusName());
        TextView statusView = helper.getView(R.id.item_balance_detail_status);
        // The status text is set above but then hidden on every bind, so this list never shows it
        // even though it shares the detail row's layout.
        statusView.setVisibility(View.GONE);


        TextView title = helper.getView(R.id.item_balance_detail_title);
        TextView view = helper.getView(R.id.item_balance_detail_status);
        TextView payAmontView = helper.getView(R.id.item_balance_detail_money);
        if (item.memberTradeType == 0 || item.memberTradeType == 2) {
            // Only the balance part is shown here, unlike BalanceDetailAdapter, which adds
            // payAmount as well.
            payAmontView.setText("+" + item.balancePayAmount);
            if (item.memberTradeType == 0) title.setText("充值");
            else title.setText("退款");
            payAmontView.setTextColor(mContext.getResources().getColor(R.color.color_text_success));
        }
        else {
            // The minus sign is added as text, so a stored value of 30 shows as -30.
            payAmontView.setText("-" + item.balancePayAmount);
            title.setText("消费");
            payAmontView.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
        }
    }
}
