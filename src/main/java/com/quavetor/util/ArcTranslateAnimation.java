/*
 * Computes each frame's offset from the interpolated time t and applies it as a translation only.
 */
package com.quavetor.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a view along a quadratic curve from (fromXDelta, fromYDelta) to (toXDelta, toYDelta),
 * pulled towards (controlXDelta, controlYDelta): the arc of a product flying into the cart. All
 * values are pixel offsets from the view's own position.
 */
public class ArcTranslateAnimation extends Animation {

    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;
    private final float mControlX;
    private final float mControlY;

    public ArcTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
                                 float controlXDelta, float controlYDelta) {
        mFromX = fromXDelta;
        mToX = toXDelta;
        mFromY = fromYDelta;
        mToY = toYDelta;
        mControlX = controlXDelta;
        mControlY = controlYDelta;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float u = 1 - t;
        // This is a quadratic Bézier: t=0 gives the start and t=1 the end, with the control point
        // bending the path between them; for example, from 0 to 100 with control 0 gives 25 at
        // t=0.5.
        float dx = u * u * mFromX + 2 * u * t * mControlX + t * t * mToX;
        float dy = u * u * mFromY + 2 * u * t * mControlY + t * t * mToY;
        // setTranslate replaces the matrix, so the arc is the only transform this animation
        // contributes.
        transformation.getMatrix().setTranslate(dx, dy);
    }
}
