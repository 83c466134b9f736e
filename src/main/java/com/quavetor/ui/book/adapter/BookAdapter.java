/*
 * Adapts a list of recipe beans to grid cells. onBindViewHolder fills in a missing picture height,
 * then hands the sizes, picture path, name, like state and count to ViewHolder.bind, which
 * BookLikeAdapter also uses. Taps go to the listener set through setOnItemClickListener, with the
 * position read at tap time.
 */
package com.quavetor.ui.book.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.model.bean.BookListBean;

import java.util.List;

/**
 * Recipes of the book tab in a two-column staggered grid: picture, name and like count. A recipe
 * without a picture height gets a square picture as wide as its column.
 */
public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }

    private Context mContext;
    /**
     * Held as given, not copied; a null list shows no rows.
     */
    private List<BookListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public BookAdapter(Context context, List<BookListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_book, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BookListBean item = mData.get(position);
        // A zero height means none is known yet. Half the screen width makes the picture square in
        // one of two columns, e.g. 1080 becomes 540. The value is written back to the bean, so
        // later binds keep it.
        if (item.height == 0) {
            item.height = App.SCREEN_WIDTH / 2;
        }
        // Boolean.TRUE.equals turns a null liked flag into false.
        holder.bind(mContext, item.height, item.getItemHeight(mContext), item.epicureImgPath, item.epicureName,
                Boolean.TRUE.equals(item.memberWasLiked), item.totalLike);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, so it follows inserts and moves made since
                    // binding; it is NO_POSITION (-1) if the row has gone.
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView likeView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_book_img);
            nameView = (TextView) itemView.findViewById(R.id.item_book_name);
            likeView = (TextView) itemView.findViewById(R.id.item_book_like);
        }

        /**
         * Shared by BookLikeAdapter: sizes the row and the picture, then fills the texts.
         */
        void bind(Context context, int imageHeight, int itemHeight, String imagePath, String name, boolean liked, int totalLike) {
            // Both heights are set on the existing layout params before loading, so a recycled
            // cell takes this row's size rather than the last one's.
            itemView.getLayoutParams().height = itemHeight;
            imageView.getLayoutParams().height = imageHeight;
            Glide.with(context).load("https://media.example/" + imagePath).crossFade().into(imageView);
            nameView.setText(name);
            likeView.setText(String.valueOf(totalLike));
            likeView.setSelected(liked);
        }
    }
}
