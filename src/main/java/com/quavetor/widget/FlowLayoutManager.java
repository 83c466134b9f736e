/*
 * Every layout pass re-adds and places all items, with no recycling or scrolling. Each item is
 * measured, then placed after the previous one, and a new line starts when the item would pass the
 * right padding edge. The pass records the resulting height, which getTotalHeight reports.
 */
package com.quavetor.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out left to right and starts a new line when the next one does not fit, as
 * tags flow in a paragraph. The list grows to the height of its lines.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mTotalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure, RecyclerView runs a layout pass to size itself when its height is
        // wrap_content.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping every attached view first means each pass lays out all items from scratch.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureAtOwnHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the item overflows and the line already holds something, so an item
            // wider than the row is placed alone at the left edge rather than leaving an empty
            // line. Example: right 300, x 250, width 80 moves the item to x = left, and y grows by
            // that line's tallest height.
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Bottom of the last line plus bottom padding; with no items this is just the vertical
        // padding.
        mTotalHeight = y + lineHeight + getPaddingBottom();
    }

    /**
     * Measures an item at its own height, so that a list whose height was set to that of its
     * lines (even to 0 while it was empty) still shows items added later at their size.
     */
    private void measureAtOwnHeight(View child) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int widthUsed = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                + insets.left + insets.right;
        // widthUsed counts paddings, margins and decoration insets, so a match_parent item gets
        // the row width minus those.
        child.measure(getChildMeasureSpec(getWidth(), getWidthMode(), widthUsed, lp.width, false),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Height of all the lines of the last layout, paddings included.
     */
    public int getTotalHeight() {
        return mTotalHeight;
    }
}
