// Stand-in for the unserved share library lab.tonglu.com.sharelib (ImageHelper), written from the
// app's calls: the bitmap of a resource, used as a share's thumbnail.
package lab.tonglu.com.sharelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageHelper {

    /** The resource's bitmap, or null when it is not a bitmap image. */
    public static Bitmap getdefaultBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
