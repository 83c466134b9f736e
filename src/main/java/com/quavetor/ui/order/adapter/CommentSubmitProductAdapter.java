/*
 * Binds one product row of the comment form and writes the user's input back into that row's
 * OrderProductBean: the star rating into commentSatisfaction, the typed text into commentContent,
 * and chosen pictures through a nested picture grid that shares item.selImageList. Because rows
 * are recycled, each bind restores these values from the item and removes the text watcher left by
 * the previous item. A tap in the picture grid records which row and which picture were tapped,
 * then posts a CommentChoosePicEvent. A receiver can then call getSelPosition and getSelImages to
 * reach that row's list.
 */
package com.quavetor.ui.order.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavetor.R;
import com.quavetor.event.CommentChoosePicEvent;
import com.quavetor.model.bean.OrderProductBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommentSubmitProductAdapter extends BaseQuickAdapter<OrderProductBean, BaseViewHolder> {
    public CommentSubmitProductAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderProductBean item) {

        ImageView imageView = helper.getView(R.id.item_order_product_img);
        Glide.with(mContext)
                .load("https://media.example/" + item.productImagePath)
                .crossFade()
                .into(imageView);

        helper.setText(R.id.item_order_product_name, item.productName)
                .setText(R.id.item_order_product_money, "¥" + item.productPrice)
                .setText(R.id.item_order_product_num, "x" + item.saleOrderProductQty);


        // The listener is attached before setRating, so a change made by setRating reaches it and
        // the tip text follows the stored rating.
        RatingBar ratingBar = helper.getView(R.id.comment_star);
        final TextView commentStarTipView = helper.getView(R.id.comment_star_tip);
        TextView commentConentView = helper.getView(R.id.comment_content);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Storing the rating on the item lets it survive recycling. It is read back by
                // setRating below.
                item.commentSatisfaction = rating;
                String tipMsg = "非常满意";
                // Only ratings of 1 or less and the exact values 2 to 5 are matched. Any other
                // value keeps the default text set just above.
                if (rating <= 1) {
                    tipMsg = "非常差";
                } else if (rating == 2) {
                    tipMsg = "差";
                } else if (rating == 3) {
                    tipMsg = "一般";
                } else if (rating == 4) {
                    tipMsg = "满意";
                } else if (rating == 5) {
                    tipMsg = "非常满意";
                }
                commentStarTipView.setText(tipMsg);
            }
        });
        ratingBar.setRating(item.commentSatisfaction);

        // The tag holds the watcher added during this view's previous bind. Removing it first
        // stops that watcher from writing this item's text into the item that was shown before.
        TextWatcher oldWatcher = (TextWatcher) commentConentView.getTag(R.id.comment_content);
        if (oldWatcher != null) {
            commentConentView.removeTextChangedListener(oldWatcher);
        }
        // The text is set before the new watcher is added, so this bind does not itself trigger a
        // write-back.
        commentConentView.setText(item.commentContent);
        TextWatcher commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.commentContent = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        commentConentView.addTextChangedListener(commentWatcher);
        // Saved under the same tag key so the next bind of this recycled view can find the watcher
        // and remove it.
        commentConentView.setTag(R.id.comment_content, commentWatcher);

        RecyclerView recyclerView = helper.getView(R.id.pic_recyclerview);
        // A fresh grid adapter is created on each bind over the item's own selImageList. Deletions
        // in the grid therefore change the item's list directly.
        final ExitPicAdapter adapter = new ExitPicAdapter(mContext, item.selImageList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExitPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both positions are recorded before posting, so a receiver calling the getters
                // below sees the row that was just tapped.
                selPostion = helper.getAdapterPosition();
                picPostion = position;
                EventBus.getDefault().post(new CommentChoosePicEvent(adapter.isChoosePic(position),position,picPostion));
            }
        });
    }

    /**
     * These are shared by all rows and hold only the most recent tap. Both are 0 until some
     * picture is tapped.
     */
    private int selPostion;
    private int picPostion;

    public int getSelPosition() {
        return selPostion;
    }

    /**
     * Returns the list object held by the last tapped row, not a copy. With no tap yet, it uses
     * row 0.
     */
    public ArrayList<ImageItem> getSelImages() {
        return mData.get(selPostion).selImageList;
    }
}
