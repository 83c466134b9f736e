/*
 * Converts a length in dp to pixels by handing it to AppInfo.dipTopx.
 */
package com.quavetor.util;

import android.content.Context;

public class SystemUtil {

    public static int dp2px(Context context, float dpValue) {
        return AppInfo.dipTopx(context, dpValue);
    }
}
