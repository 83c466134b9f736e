/*
 * Reserves space below each list item and paints that space light grey. The height is one dp
 * value, converted to pixels on every call; subclasses choose the dp value through the protected
 * constructor.
 */
package com.quavetor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin grey divider under every item of a list.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerDp;
    private final Paint mPaint = new Paint();

    public CommonItemDecoration() {
        this(1);
    }

    protected CommonItemDecoration(int dividerDp) {
        this.mDividerDp = dividerDp;
        mPaint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so items get no side or top space, and the strip onDraw paints
        // fills exactly this gap.
        outRect.bottom = dividerHeight(parent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int height = dividerHeight(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, mPaint);
        }
    }

    private int dividerHeight(RecyclerView parent) {
        // Scales by screen density and never returns less than 1px: 1dp at density 0.75 casts to 0
        // and becomes 1, while 10dp at 2.0 gives 20.
        return Math.max(1, (int) (mDividerDp * parent.getResources().getDisplayMetrics().density));
    }
}
