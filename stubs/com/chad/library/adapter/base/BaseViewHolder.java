// Stand-in for the unserved library com.chad.library.adapter.base (BaseViewHolder), written from
// the app's calls: a RecyclerView holder that caches the views of its row, sets their values and
// forwards child clicks to the adapter's OnItemChildClickListener.
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** A click on the view reaches the adapter's OnItemChildClickListener with the item's position. */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemChildClickListener listener = mAdapter.getOnItemChildClickListener();
                int position = getLayoutPosition() - mAdapter.getHeaderLayoutCount();
                if (listener != null && position >= 0) {
                    listener.onItemChildClick(mAdapter, v, position);
                }
            }
        });
        return this;
    }
}
