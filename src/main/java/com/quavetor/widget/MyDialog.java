/*
 * Wraps one centered DialogPlus, built in the constructor from header, content and footer layouts
 * and reused by every show call. showDialogOne fills the title, text-or-image content and the
 * button; showDialogPic does the same with a supplied bitmap. Neither method hides views again, so
 * a title or content view made visible by one call stays visible on the next. A null listener
 * makes the button simply dismiss the dialog.
 */
package com.quavetor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.quavetor.R;

public class MyDialog {

    private Context mContext;
    private DialogPlus dialogPlus;

    public MyDialog(Context c) {
        mContext= c;
        // Side margins are 33dp left and right, with none at the top or bottom, converted to
        // pixels through dipTopx.
        dialogPlus = DialogPlus.newDialog(mContext)
                .setHeader(R.layout.dialog_header)
                .setContentHolder(new ViewHolder(R.layout.dialog_content))
                .setFooter(R.layout.dialog_footer)
                .setGravity(Gravity.CENTER)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .setMargin(dipTopx(c, 33), dipTopx(c, 0), dipTopx(c, 33), dipTopx(c, 0))
                .setContentBackgroundResource(R.drawable.dialog_bg)
                .create();
    }

    /**
     * A non-empty content is loaded as an image when isPic matches its extension, and shown as
     * text otherwise. An empty buttonText keeps the layout's button label.
     */
    public void showDialogOne(String titleText, String content, String buttonText, View.OnClickListener listener) {
        // The title is shown only for non-empty text; otherwise it keeps the visibility the layout
        // gives it.
        TextView title = (TextView) dialogPlus.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }
        if (!TextUtils.isEmpty(content)) {
            // isPic chooses by extension alone, so "banner.PNG" is loaded into the image view with
            // Glide and any other string is shown as text.
            if (!isPic(content)) {
                TextView cTxt = (TextView) dialogPlus.findViewById(R.id.dialog_content_txt);
                cTxt.setVisibility(View.VISIBLE);
                cTxt.setText(content);
            } else {
                ImageView cImg = (ImageView) dialogPlus.findViewById(R.id.dialog_content_img);
                cImg.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(content)
                        .crossFade()
                        .into(cImg);
            }
        }
        TextView textView = (TextView) dialogPlus.findViewById(R.id.dialog_button_1);
        if (!TextUtils.isEmpty(buttonText)) {
            textView.setText(buttonText);
        }
        // Without a caller listener, the button closes the dialog; a caller-supplied listener must
        // dismiss it itself if needed.
        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPlus.dismiss();
                }
            };
        }
        textView.setOnClickListener(listener);

        dialogPlus.show();
    }

    /**
     * Same as showDialogOne, but the content is always the given bitmap, and buttonText is the
     * button label.
     */
    public void showDialogPic(String titleText, Bitmap bitmap, String buttonText, View.OnClickListener listener) {
        TextView title = (TextView) dialogPlus.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }

        ImageView cImg = (ImageView) dialogPlus.findViewById(R.id.dialog_content_img);
        cImg.setVisibility(View.VISIBLE);
        cImg.setImageBitmap(bitmap);

        TextView textView = (TextView) dialogPlus.findViewById(R.id.dialog_button_1);
        if (!TextUtils.isEmpty(buttonText)) {
            textView.setText(buttonText);
        }
        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogPlus.dismiss();
                }
            };
        }
        textView.setOnClickListener(listener);

        dialogPlus.show();
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds positive results
     * to the nearest pixel: 33dp at density 1.5 gives 49.5 + 0.5 = 50.
     */
    public static int dipTopx(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((f * density) + 0.5f);
    }

    /**
     * Case-insensitive suffix check on the whole string, so anything after the extension, such as
     * a query string, makes it false. value must be non-null; showDialogOne checks for emptiness
     * first.
     */
    public static boolean isPic(String value) {
        String lc = value.toLowerCase();
        if (lc.endsWith(".bmp")
                || lc.endsWith(".png")
                || lc.endsWith(".jpg")
                || lc.endsWith(".jpeg")
                || lc.endsWith(".gif")) {
            return true;
        }
        return false;
    }
}
