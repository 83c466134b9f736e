/*
 * Inflates layout_select_pic into a full-width popup and sends clicks on its three items to one
 * onClick, which always dismisses first.
 */
package com.quavetor.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavetor.R;

/**
 * 功能：<选择图片弹窗> A popup at the bottom of the screen: take a photo, pick from the album, or
 * cancel. Each choice closes the popup and, except cancel, tells the listener.
 */
public class SelectPicPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnChoosePicListener {
        void onCameraItemClick();

        void onAlbumItemClick();
    }

    private OnChoosePicListener mOnChoosePicListener;

    public SelectPicPopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_select_pic, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.pic_camera).setOnClickListener(this);
        view.findViewById(R.id.pic_album).setOnClickListener(this);
        view.findViewById(R.id.pic_cancel).setOnClickListener(this);
    }

    public void setOnChoosePicListener(OnChoosePicListener onChoosePicListener) {
        mOnChoosePicListener = onChoosePicListener;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener check, so cancel, or a click with no listener, still
        // closes the popup.
        dismiss();
        if (mOnChoosePicListener == null) {
            return;
        }
        // The cancel id matches neither branch, so it only dismisses.
        if (view.getId() == R.id.pic_camera) {
            mOnChoosePicListener.onCameraItemClick();
        } else if (view.getId() == R.id.pic_album) {
            mOnChoosePicListener.onAlbumItemClick();
        }
    }
}
