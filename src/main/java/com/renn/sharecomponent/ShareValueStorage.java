/*
 * Reads string values from the renn_share_values preferences file, opened in private mode.
 */
package com.renn.sharecomponent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values of the sharing app kept on the device (its name and icon under RennSendMessage.APPNAME
 * and RennSendMessage.APPICON), read into every message sent.
 */
public class ShareValueStorage {

    private static final String PREFERENCES_NAME = "renn_share_values";

    private final SharedPreferences preferences;

    private ShareValueStorage(Context context) {
        // Uses the application context, so the wrapper holds no reference to an activity passed
        // in.
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static ShareValueStorage getInstance(Context context) {
        // Not cached: each call returns a new object, though every one reads the same preferences
        // file.
        return new ShareValueStorage(context);
    }

    /** The stored value, or null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
