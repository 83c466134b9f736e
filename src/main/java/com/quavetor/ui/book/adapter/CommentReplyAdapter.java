/*
 * Fills each reply row of one comment from a comment bean, through the quick adapter's convert
 * callback.
 */
package com.quavetor.ui.book.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.model.bean.CommentBean;

import java.util.List;

/**
 * The replies under one comment: who replied and what. A tap on a reply's text is a child click,
 * which CommentAdapter turns into a reply to that comment.
 */
public class CommentReplyAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentReplyAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Registering the content view for child clicks makes a tap on it reach the adapter's
        // child-click listener; the name gets a full-width colon appended.
        helper.setText(R.id.item_comment_reply_name, item.memberNickname + "：")
              .setText(R.id.item_comment_reply_content, item.commentContent)
              .addOnClickListener(R.id.item_comment_reply_content);
    }
}
