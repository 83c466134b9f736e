/*
 * Starts an asynchronous Glide load of the URL with a cross-fade and keeps the downloaded source
 * data in the disk cache.
 */
package com.quavetor.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a picture from its URL into an ImageView through Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv);
    }
}
