/*
 * A single static saver for bitmaps; callers get an IOException when the file cannot be opened or
 * written.
 */
package com.quavetor.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageHelper {

    /**
     * Writes the bitmap as a JPEG of the given quality to the path and tells the gallery about it.
     */
    public static void saveImageToSD(Context context, String path, Bitmap bitmap, int quality) throws IOException {
        File file = new File(path);
        // Creates any missing folders on the way to the file; folders that already exist are fine.
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream before the broadcast, so the scanner reads a
        // finished file.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
