/*
 * Adds a 5dp outer inset to single-span grid items: on the left for the first column and on the
 * right for the other.
 */
package com.quavetor.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Two-column product grid below a full-width header: 5dp beside the outer edge of each column, so
 * the tiles sized as (screen width - 30dp) / 2 with their own 5dp margins fill the row.
 */
public class CouponItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Needs a GridLayoutManager, since the params are cast directly.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Items spanning more than one column, such as the full-width header, get no offset.
        if (lp.getSpanSize() != 1) {
            return;
        }
        int space = (int) (5 * parent.getResources().getDisplayMetrics().density);
        // Span index 0 is the left column; any other index is treated as the right one.
        if (lp.getSpanIndex() == 0) {
            outRect.left = space;
        } else {
            outRect.right = space;
        }
    }
}
