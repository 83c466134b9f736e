// Stand-in for the unserved library com.lzy.imagepicker (the image loader type), written from the
// app's calls: the app's GlideImageLoader implements it and the picker screens display through it.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    /** Shows the image at path (a local file or a URL) in imageView. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
