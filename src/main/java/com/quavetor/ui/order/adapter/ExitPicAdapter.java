/*
 * Shows a grid of chosen pictures, each with a delete control. While fewer than mMaxNum pictures
 * are held, an extra trailing "add" tile is shown. getItemCount and onBindViewHolder agree on that
 * trailing slot, and isChoosePic lets a click listener tell the add tile apart from a picture.
 * Deleting a picture removes it from mData in place. When the list came from the two-argument
 * constructor, that change is visible to whoever owns the list.
 */
package com.quavetor.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavetor.R;

import java.util.ArrayList;
import java.util.List;

public class ExitPicAdapter extends RecyclerView.Adapter<ExitPicAdapter.ViewHolder> {

    private Context mContext;
    ArrayList<ImageItem> mData;
    private LayoutInflater mInflater;

    /**
     * This is static, so one value applies to every instance, and changing it affects all grids.
     */
    public static int mMaxNum = 6;//选择图片的最大数量

    public ExitPicAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);


    }

    /**
     * Keeps the caller's list itself, so deletions edit that list.
     */
    public ExitPicAdapter(Context context, ArrayList<ImageItem> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setImages(List<ImageItem> data) {
        // Copies the given list, so later deletions no longer affect the caller's list.
        this.mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return mData;
    }

    /**
     * True only for the trailing add tile. For example, with 3 pictures the count is 4, and
     * position 3 gives true. With 6 pictures the count is 6, and position 5 equals mData.size() −
     * 1, giving false.
     */
    public boolean isChoosePic(int pos) {
        return pos == getItemCount() - 1 && pos != mData.size() - 1;
    }

    /**
     * Returns the number of pictures that can still be added. For example, with 2 held the result
     * is 6 − 2 = 4.
     */
    public int getLimit() {
        return mMaxNum - mData.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.item_exit_submit_pic, parent, false));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Matches the extra slot that getItemCount adds when the list is below the maximum.
        if (mData.size() < mMaxNum && position == mData.size()) {
            holder.image.setImageResource(R.mipmap.add_img);//最后一个显示加号图片
            holder.del.setVisibility(View.GONE);
        } else {
            ImageItem item = mData.get(position);
            // The context is cast to Activity, so this adapter must be built with an Activity
            // context.
            ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, holder.image, 0, 0);//显示图片
            holder.del.setVisibility(View.VISIBLE);
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the current position at click time, because earlier deletions shift
                    // positions after this bind.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    mData.remove(pos);
                    notifyDataSetChanged();
                }
            });
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one cell, which is the add tile.
        if (mData == null || mData.size() == 0) return 1;

        if (mData.size() < mMaxNum) {
            return 1 + mData.size();
        } else {
            return mData.size();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_pic_img)
        ImageView image;
        @BindView(R.id.item_pic_del)
        ImageView del;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
