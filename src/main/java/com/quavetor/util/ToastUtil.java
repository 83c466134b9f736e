/*
 * Shows a toast with the given text, long or short, using the App instance as its context.
 */
package com.quavetor.util;

import android.widget.Toast;

import com.quavetor.App;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
