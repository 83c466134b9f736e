/*
 * Sets the same pixel space on the right and bottom of each item, and none on the left or top.
 */
package com.quavetor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space, in pixels, right of and below every item (for the tags of a
 * FlowLayoutManager).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels, not dp: no density conversion is done.
     */
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
