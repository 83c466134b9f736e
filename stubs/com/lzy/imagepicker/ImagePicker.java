// Stand-in for the unserved library com.lzy.imagepicker (ImagePicker), written from the app's
// calls: the shared picker settings, the image loader the screens set, and the result codes and
// extras that ImageGridActivity and ImagePreviewDelActivity answer with.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {

    /** Result code of ImageGridActivity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result code of ImagePreviewDelActivity when it hands back the list left after deletions. */
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    /** Boolean extra of ImageGridActivity: take a photo instead of choosing from the gallery. */
    public static final String EXTRA_TAKE = "TAKE";

    private static ImagePicker sInstance;

    private ImageLoader mImageLoader;
    private boolean mShowCamera = true;
    private int mSelectLimit = 9;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return mShowCamera;
    }

    /** Whether the gallery chooser also offers the camera. */
    public void setShowCamera(boolean showCamera) {
        mShowCamera = showCamera;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    /** At most this many picked images are handed back. */
    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }

    /** Cropping is not offered here; every caller turns it off. */
    public void setCrop(boolean crop) {
    }

    /** Only used when cropping, which is not offered. */
    public void setSaveRectangle(boolean saveRectangle) {
    }

    /** Only used when cropping, which is not offered. */
    public void setOutPutX(int outPutX) {
    }

    /** Only used when cropping, which is not offered. */
    public void setOutPutY(int outPutY) {
    }
}
