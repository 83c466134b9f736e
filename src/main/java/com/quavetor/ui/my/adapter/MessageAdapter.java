/*
 * Fills one message row from either of two bean types, choosing the fields by the item's runtime
 * class, and shows the unread dot from that bean's read flag. Rows are laid out from the layout id
 * given to the constructor, and that layout must contain all four views used here.
 */
package com.quavetor.ui.my.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.MessageBean;
import com.quavetor.model.bean.MessageListBean;
import com.quavetor.util.AppInfo;

import java.util.List;

/**
 * One message a row: title, body, time, and a dot while it is unread. MessageListActivity hands it
 * system messages (MessageListBean), MyMessageActivity member notices (MessageBean).
 */
public class MessageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * The list is raw, so it can hold both bean types; the caller must fill it with only those
     * two.
     */
    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        boolean read;
        if (item instanceof MessageListBean) {
            MessageListBean message = (MessageListBean) item;
            helper.setText(R.id.item_message_title, message.sysmessageTitle)
                    .setText(R.id.item_message_content, message.sysmessageBody)
                    .setText(R.id.item_message_time, AppInfo.formatDateTimeSeconds(message.systemCreateTime));
            read = message.sysmessageIsSee;
        } else {
            MessageBean notice = (MessageBean) item;
            helper.setText(R.id.item_message_title, notice.memberNoticeTitle)
                    .setText(R.id.item_message_content, notice.memberNoticeContent)
                    .setText(R.id.item_message_time, AppInfo.formatDateTimeSeconds(notice.systemCreateTime));
            read = notice.memberNoticeIsRead;
        }
        helper.getView(R.id.item_message_unread).setVisibility(read ? View.GONE : View.VISIBLE);
    }
}
