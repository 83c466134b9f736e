// Stand-in for the unserved share library lab.tonglu.com.sharelib (ShareHelper), written from the
// app's calls. A share service, so a plain stand-in: there is no WeChat here, so a link is handed
// to the system's share sheet as text, and an image share only tells the user it is not available.
package lab.tonglu.com.sharelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

public class ShareHelper {

    /** Where a share goes: a WeChat chat or the WeChat timeline. */
    public enum ShareTo {
        WXSESSION,
        WXTIMELINE;

        /** The target numbered type by a web page: 1 is the timeline, anything else a chat. */
        public static ShareTo valueof(int type) {
            return type == 1 ? WXTIMELINE : WXSESSION;
        }
    }

    /**
     * Shares a link. The image URL and thumbnail are not needed by the system share sheet, and the
     * app passes null for the last two arguments, which the stand-in does not use.
     */
    public static void share(Context context, ShareTo shareTo, String title, String description,
                             String imageUrl, String url, Bitmap thumb, Object extra1, Object extra2) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareImage(Context context, ShareTo shareTo, Bitmap image) {
        Toast.makeText(context, "未安装微信，无法分享图片", Toast.LENGTH_SHORT).show();
    }
}
