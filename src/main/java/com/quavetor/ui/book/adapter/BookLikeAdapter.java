/*
 * Adapts collected-recipe beans to the same item_book cells and BookAdapter.ViewHolder, so both
 * lists share sizing and filling through ViewHolder.bind. Taps go to the listener from
 * setOnItemClickListener, with the position read at tap time.
 */
package com.quavetor.ui.book.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.model.bean.CollectBean;

import java.util.List;

/**
 * One's collected recipes, laid out like BookAdapter's rows.
 */
public class BookLikeAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    /**
     * Its own listener type, kept apart from BookAdapter's although the signature is the same.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }

    private Context mContext;
    private List<CollectBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public BookLikeAdapter(Context context, List<CollectBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public BookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(final BookAdapter.ViewHolder holder, int position) {
        CollectBean item = mData.get(position);
        // As in BookAdapter, a missing height becomes half the screen width and is stored in the
        // bean for later binds.
        if (item.height == 0) {
            item.height = App.SCREEN_WIDTH / 2;
        }
        // The collected article's picture path and name fill the cell, together with its like flag
        // and like total.
        holder.bind(mContext, item.height, item.getItemHeight(mContext), item.articleImgPath, item.articleName,
                item.memberWasLiked, item.totalLike);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
