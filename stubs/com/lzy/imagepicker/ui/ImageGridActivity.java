// Stand-in for the unserved library com.lzy.imagepicker (ImageGridActivity), written from the
// app's calls: instead of its own grid it starts the system's image chooser (or the camera when the
// "TAKE" extra is set), copies what comes back into the app's cache directory and answers
// ImagePicker.RESULT_CODE_ITEMS with the ImageItems under ImagePicker.EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false)) {
                startActivityForResult(camera, REQUEST_CAMERA);
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.getSelectLimit() > 1);
            Intent chooser = Intent.createChooser(pick, null);
            if (picker.isShowCamera()) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                // A photo from the camera comes back as a bitmap; a chosen image as content Uris.
                Bitmap photo = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (photo != null) {
                    File file = newCacheFile(".jpg");
                    OutputStream out = new FileOutputStream(file);
                    try {
                        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } finally {
                        out.close();
                    }
                    items.add(toItem(file));
                } else {
                    for (Uri uri : pickedUris(data)) {
                        if (items.size() == ImagePicker.getInstance().getSelectLimit()) {
                            break;
                        }
                        items.add(toItem(copyToCache(uri)));
                    }
                }
            } catch (IOException e) {
                items.clear();
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File copyToCache(Uri uri) throws IOException {
        String type = getContentResolver().getType(uri);
        File file = newCacheFile(type != null && type.endsWith("png") ? ".png" : ".jpg");
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }

    private File newCacheFile(String extension) throws IOException {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("IMG_", extension, dir);
    }

    private static ImageItem toItem(File file) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        return item;
    }
}
