/*
 * Renders balance transaction rows with a formatted time and a status name. It also sets a title
 * and a coloured amount chosen by memberTradeType. Types 0 (top up) and 2 (refund) are shown as
 * increases, and every other type is shown as spending.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.BalanceDetailBean;
import com.quavetor.util.AppInfo;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean, BaseViewHolder> {

    public BalanceDetailAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean item) {
        helper.setText(R.id.item_balance_detail_time, AppInfo.formatDateTimeSeconds(item.systemCreateTime))
                .setText(R.id.item_balance_detail_status, item.getPayPlatformStatusName());

        TextView title = helper.getView(R.id.item_balance_detail_title);
        TextView view = helper.getView(R.id.item_balance_detail_status);
        TextView payAmontView = helper.getView(R.id.item_balance_detail_money);
        // Type 0 gives the top-up title and type 2 the refund title, both with a leading "+" and
        // the success colour.
        if (item.memberTradeType == 0 || item.memberTradeType == 2) {
            // The amount shown is payAmount + balancePayAmount evaluated together, so both payment
            // parts count toward one figure.
            payAmontView.setText("+" + (item.payAmount + item.balancePayAmount));
            if (item.memberTradeType == 0) title.setText("充值增加");
            else title.setText("退款增加");
            payAmontView.setTextColor(mContext.getResources().getColor(R.color.color_text_success));
        }
        else {
            // No sign is added here, so whatever sign the value itself carries is what appears.
            payAmontView.setText("" + (item.payAmount + item.balancePayAmount));
            title.setText("消费支出");
            payAmontView.setTextColor(mContext.getResources().getColor(R.color.color_text_active));
        }
    }
}
