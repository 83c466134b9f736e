/*
 * Fills one comment row per CommentBean: author, text, formatted time, like count and avatar, plus
 * a liked or unliked icon chosen from wasLiked. Taps on the like count and on the text are
 * registered as child clicks for the adapter's owner to handle. When a comment has replies, a
 * nested list shows them through CommentReplyAdapter, and a child click on any reply posts a
 * CommentEvent that carries the parent comment on EventBus.
 */
package com.quavetor.ui.book.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.component.ImageLoader;
import com.quavetor.model.bean.CommentBean;
import com.quavetor.model.event.CommentEvent;
import com.quavetor.util.AppInfo;
import com.quavetor.widget.CommonNormalItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {

        // The expression commentLikeCount + "" turns the count into a string, because an int
        // passed to setText would be read as a string resource id.
        helper.setText(R.id.item_comment_name, item.memberNickname)
              .setText(R.id.item_comment_content, item.commentContent)
              .setText(R.id.item_comment_time, AppInfo.timestampToTimes(item.systemCreateTime))
              .setText(R.id.item_comment_zan, item.commentLikeCount + "")
              .addOnClickListener(R.id.item_comment_zan)
              .addOnClickListener(R.id.item_comment_content);
        ImageView headView = helper.getView(R.id.item_comment_head);
        // Relative avatar paths are resolved against the media host
        item.memberAvatarPath = item.memberAvatarPath == null || item.memberAvatarPath.startsWith("http") ? item.memberAvatarPath : "https://media.example/" + item
            .memberAvatarPath;
        ImageLoader.load(mContext, item.memberAvatarPath, headView);
        TextView zanView = helper.getView(R.id.item_comment_zan);

        // Starts from the unliked icon and swaps in the liked one when needed; the icon is drawn
        // to the left of the count.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.lx_zan2);
        if (item.wasLiked) {
            drawable = mContext.getResources().getDrawable(R.mipmap.lx_zaned);
        }
        zanView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        RecyclerView listView = helper.getView(R.id.item_comment_reply_list);
        if (item.childComment != null && item.childComment.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            // A new reply adapter is created on every bind, because this row view may be reused
            // for another comment.
            CommentReplyAdapter mAdapter = new CommentReplyAdapter(R.layout.item_comment_reply, item.childComment);
            listView.setLayoutManager(new LinearLayoutManager(mContext));
            listView.setNestedScrollingEnabled(false);
            mAdapter.bindToRecyclerView(listView);
            // The tag records that this reused list already has its divider, so rebinding the row
            // does not stack another decoration each time.
            if (listView.getTag(R.id.item_comment_reply_list) == null) {
                listView.addItemDecoration(new CommonNormalItemDecoration());
                listView.setTag(R.id.item_comment_reply_list, Boolean.TRUE);
            }
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Posts the outer comment, not the tapped reply, whatever the position.
                    EventBus.getDefault().post(new CommentEvent(item));
                }
            });
        } else {
            // Hidden for comments whose reply list is null or empty, so a reused row does not show
            // replies from an earlier comment.
            listView.setVisibility(View.GONE);
        }
    }
}
