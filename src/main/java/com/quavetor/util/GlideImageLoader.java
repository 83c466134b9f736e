/*
 * Ignores the requested width and height and lets Glide size the image to the target view; loading
 * is tied to the activity's lifecycle.
 */
package com.quavetor.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The image loader the picker screens display through: Glide loads a local file path or a URL
 * into the view.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).into(imageView);
    }
}
