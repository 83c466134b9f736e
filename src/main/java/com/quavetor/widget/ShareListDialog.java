/*
 * Bottom share dialog with three actions: a WXSESSION share of title, content, image URL and link;
 * a WXTIMELINE share of a decoded bitmap; and saving that bitmap as a JPEG under
 * Constants.PATH_SDCARD. Callers set the data through the chainable setShareInfo and setBase64,
 * then call show, which attaches the click handlers and displays the dialog. The handlers read the
 * fields when clicked, so values set later still apply.
 */
package com.quavetor.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.R;
import com.quavetor.util.Constants;
import com.quavetor.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import lab.tonglu.com.sharelib.ImageHelper;
import lab.tonglu.com.sharelib.ShareHelper;

public class ShareListDialog {

    private Context context;
    private String title, content, imageUrl, url;
    private Bitmap imageBitmap;

    private DialogPlus dialogPlus;

    public ShareListDialog(Context c) {
        context = c;
        dialogPlus = DialogPlus.newDialog(context)
                .setHeader(R.layout.dialog_header)
                .setContentHolder(new ViewHolder(R.layout.layout_share_list))
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.slide_in_bottom)
                .setOutAnimation(R.anim.slide_out_bottom)
                .setContentBackgroundResource(R.color.white)
                .create();
    }

    public void show() {
        TextView title = (TextView) dialogPlus.findViewById(R.id.dialog_title);
        title.setText("分享");

        View wx = dialogPlus.findViewById(R.id.share_wx);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShareListDialog.this is needed for title because the local TextView named title
                // in show hides the field. The bitmap from R.mipmap.icon is passed on each click.
                ShareHelper.share(context,
                        ShareHelper.ShareTo.WXSESSION,
                        ShareListDialog.this.title,
                        content,
                        ShareListDialog.this.imageUrl,
                        ShareListDialog.this.url,
                        ImageHelper.getdefaultBitmap(context, R.mipmap.icon),
                        null,
                        null);
            }
        });
        View wxCircle = dialogPlus.findViewById(R.id.share_wx_circle);
        wxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imageBitmap is null unless setBase64 was called, or if its input did not decode
                // to an image.
                ShareHelper.shareImage(context,
                        ShareHelper.ShareTo.WXTIMELINE,
                        imageBitmap);
            }
        });

        View download = dialogPlus.findViewById(R.id.share_downlaod);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the dialog to have been built with an Activity context; any
                // other context throws ClassCastException on this click.
                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                // Each save gets a file name from System.nanoTime(), so repeated
                                // saves get distinct names. The dialog closes only after a
                                // successful save; on IOException it stays open and no toast is
                                // shown.
                                if (aBoolean) {
                                    try {
                                        com.quavetor.util.ImageHelper.saveImageToSD(context,
                                                Constants.PATH_SDCARD + System.nanoTime() + ".jpeg",
                                                imageBitmap,
                                                90);
                                        ToastUtil.show("保存成功");
                                        dialogPlus.dismiss();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // When permission is refused the dialog stays open and only
                                    // the toast appears.
                                    ToastUtil.show("没有文件读写权限");
                                }
                            }
                        });
            }
        });
        dialogPlus.show();
    }

    /**
     * Returns this so it can be chained with setBase64 and show.
     */
    public ShareListDialog setShareInfo(String title, String content, String imageUrl, String url) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
        return this;
    }


    /**
     * Base64.DEFAULT decoding throws IllegalArgumentException on malformed input; bytes that are
     * not an image make decodeByteArray return null, leaving imageBitmap null.
     */
    public ShareListDialog setBase64(String base64) {
        byte[] buffer = Base64.decode(base64, Base64.DEFAULT);
        imageBitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        return this;
    }
}
