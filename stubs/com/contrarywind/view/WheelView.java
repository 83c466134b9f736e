// Stand-in for the unserved library com.contrarywind (WheelView), written from the app's calls:
// a vertical picker that shows the adapter's items around the selected one in the middle row.
// Dragging scrolls it and it settles on the item nearest the middle; a tap on a row selects it.
// Either way the OnItemSelectedListener is told the index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final float mItemHeight;
    private final int mTouchSlop;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mCurrentItem;
    /** How far the rows have been dragged up from the current item, in pixels. */
    private float mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    /**
     * Text size (18sp) and colours are fixed in this stub and attrs go only to View, unlike the
     * library's WheelView, which reads them from the layout's attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xFFA8A8A8);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(0xFF2A2A2A);
        mLinePaint.setColor(0xFFD5D5D5);
        mItemHeight = textSize * 2.2f;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.WHITE);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** The index shown step rows away from the current one, or -1 where a non-cyclic wheel ends. */
    private int indexAt(int step) {
        int index = mCurrentItem + step;
        if (mCyclic) {
            return ((index % count()) + count()) % count();
        }
        return index >= 0 && index < count() ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        if (count() == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int step = -half; step <= half; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            float rowCenter = centerY + step * mItemHeight - mOffset;
            Paint paint = Math.abs(rowCenter - centerY) < mItemHeight / 2 ? mCenterPaint : mTextPaint;
            float baseline = rowCenter - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging |= Math.abs(event.getY() - mDownY) > mTouchSlop;
                if (mDragging) {
                    scrollRows(mLastY - event.getY());
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // A tap selects the row under the finger.
                    int step = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    if (indexAt(step) >= 0) {
                        mCurrentItem = indexAt(step);
                    }
                    performClick();
                }
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves the rows by dy pixels; the current item follows the row that passes the middle. */
    private void scrollRows(float dy) {
        mOffset += dy;
        while (mOffset > mItemHeight / 2 && indexAt(1) >= 0) {
            mCurrentItem = indexAt(1);
            mOffset -= mItemHeight;
        }
        while (mOffset < -mItemHeight / 2 && indexAt(-1) >= 0) {
            mCurrentItem = indexAt(-1);
            mOffset += mItemHeight;
        }
        // A non-cyclic wheel stops half a row past its ends.
        mOffset = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mOffset));
        invalidate();
    }

    /**
     * On release the rows jump straight back to the current item and the listener is told at once,
     * with no fling or animated settle as in the library's WheelView.
     */
    private void settle() {
        mOffset = 0;
        invalidate();
        if (mListener != null) {
            mListener.onItemSelected(mCurrentItem);
        }
    }
}
