/*
 * Html.ImageGetter that hands back an empty LevelListDrawable at once and fills it when Glide
 * finishes loading the source as a bitmap. On load the bitmap becomes level 1, the drawable is
 * sized to the screen width with its aspect ratio kept, and the TextView's text is set again so
 * the image span is laid out with the new bounds.
 */
package com.quavetor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quavetor.App;

public class MImageTextGetter implements Html.ImageGetter {
    Context context;
    TextView container;

    public MImageTextGetter(TextView text, Context context) {
        this.context = context;
        container = text;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The same drawable object is returned to Html and updated later in the callback, which is
        // why it is final and starts with no level or bounds.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context)
                .load(source)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            Drawable d = new BitmapDrawable(resource);
                            drawable.addLevel(1, 1, d);
                            double bmpw = resource.getWidth();
                            double bmph = resource.getHeight();
                            double viewWidth =   App.SCREEN_WIDTH;
                            // Screen height remains the fallback only when the bitmap reports zero
                            // width or height. A 400×300 bitmap on a 1080-wide screen gets height
                            // 300 × 1080 / 400 = 810.
                            double viewHeight =   App.SCREEN_HEIGHT;
                            // scale the image to the screen width, keeping its aspect ratio
                            if (0 != bmph && 0 != bmpw) {
                                viewHeight = bmph * viewWidth / bmpw;
                            }
                            drawable.setBounds(0, 0, (int) viewWidth, (int) viewHeight);
                            drawable.setLevel(1);
                            container.invalidate();
                            // invalidate alone only redraws; setting the text again makes the
                            // TextView lay out the span with the drawable's new bounds.
                            container.setText(container.getText());
                        }
                    }
                });

        return drawable;
    }
}
