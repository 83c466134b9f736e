// Stand-in for the unserved library q.rorbin.badgeview (QBadgeView), written from the app's calls:
// a round badge with a number, drawn in the overlay of the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends Drawable implements Badge, View.OnLayoutChangeListener {

    private static final Map<View, QBadgeView> sBoundBadges = new WeakHashMap<>();

    private final float mDensity;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLayoutDirection;
    private int mNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mOffsetX = mOffsetY = mDensity;
    }

    @Override
    public Badge bindTarget(View target) {
        // One badge per target: a badge bound later replaces the earlier one.
        QBadgeView previous = sBoundBadges.put(target, this);
        if (previous != null) {
            target.getOverlay().remove(previous);
            target.removeOnLayoutChangeListener(previous);
        }
        target.getOverlay().add(this);
        target.addOnLayoutChangeListener(this);
        mLayoutDirection = target.getLayoutDirection();
        setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    /** Follows the target's size, which the badge's gravity is applied in. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        mLayoutDirection = v.getLayoutDirection();
        setBounds(0, 0, right - left, bottom - top);
    }

    @Override
    public Badge setBadgeNumber(int number) {
        mNumber = number;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidateSelf();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mNumber <= 0) {
            return;
        }
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = textHeight + 2 * mDensity;
        float width = Math.max(height, mTextPaint.measureText(text) + height / 2);
        Rect place = new Rect();
        Gravity.apply(mGravity, Math.round(width), Math.round(height), getBounds(),
                Math.round(mOffsetX), Math.round(mOffsetY), place, mLayoutDirection);
        RectF badge = new RectF(place);
        canvas.drawRoundRect(badge, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(text, badge.centerX(), badge.centerY() - (metrics.ascent + metrics.descent) / 2,
                mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBackgroundPaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
