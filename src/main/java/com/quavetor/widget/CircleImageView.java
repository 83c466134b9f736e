/*
 * Clips the view's drawing to a circle centred in the view, whose diameter is its shorter side.
 */
package com.quavetor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that shows its picture cut to a circle (the user's avatar).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so a new size is picked up, and reset stops circles
        // from piling up in it.
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore keep the clip from reaching whatever the canvas draws after this view.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
