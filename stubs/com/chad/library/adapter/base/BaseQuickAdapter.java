// Stand-in for the unserved library com.chad.library.adapter.base (BaseQuickAdapter), written
// from the app's calls: a RecyclerView adapter over a list that inflates one item layout, binds
// each item through convert, and keeps a header row, a footer row, an empty view and the item and
// child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x111;
    private static final int FOOTER_VIEW = 0x222;
    private static final int EMPTY_VIEW = 0x333;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Inflates the layout into the bound RecyclerView's frame; call bindToRecyclerView first. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("bindToRecyclerView must be called before setEmptyView(int)");
        }
        View emptyView = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(layoutResId, mRecyclerView, false);
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** In a grid, the header, footer and empty rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Item rows always take one span here, whereas the library hands them to the
                    // SpanSizeLookup the grid had before this one replaced it.
                    return getItemViewType(position) == 0 ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Header and footer rows stay beside the empty view in this stub, unlike the library,
        // which by default hides them while the empty view shows: with one header, no data and an
        // empty view this gives 1 + 1 + 0 = 2 rows, where the library gives 1.
        int rows = showsEmptyView() ? 1 : mData.size();
        return getHeaderLayoutCount() + rows + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (showsEmptyView()) {
            return index == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        return index < mData.size() ? 0 : FOOTER_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(mHeaderLayout));
            case FOOTER_VIEW:
                return createBaseViewHolder(detach(mFooterLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(mEmptyLayout));
            default:
                final K holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
                holder.setAdapter(this);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                        if (mOnItemClickListener != null && position >= 0) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                        }
                    }
                });
                return holder;
        }
    }

    /** A header, footer or empty row is one view, so it leaves any holder it sat in before. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder, cast unchecked to K, unlike the library, which builds the
        // holder subclass named by K through reflection.
        return (K) new BaseViewHolder(view);
    }
}
