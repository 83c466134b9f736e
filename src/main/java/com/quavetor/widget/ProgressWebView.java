/*
 * Sets a plain WebViewClient so links load in this view, and a WebChromeClient that drives a
 * horizontal ProgressBar child, hiding it at 100 and then calling the listener.
 */
package com.quavetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView that opens links in itself and shows a thin loading bar along its top until the page
 * is loaded, then tells its listener.
 */
public class ProgressWebView extends WebView {

    public interface MyWebViewListener {
        void loadComplete();
    }

    private ProgressBar mProgressBar;
    private MyWebViewListener mMyWebViewListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's layout params take width, height, x and y: full width, 6 pixels high, at the
        // top left.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(mProgressBar);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Any value below 100 makes the bar visible again, so a new load shows it with no
                // other call.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    // The listener is optional; with none set, the bar still hides.
                    if (mMyWebViewListener != null) {
                        mMyWebViewListener.loadComplete();
                    }
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void setMyWebViewListener(MyWebViewListener myWebViewListener) {
        mMyWebViewListener = myWebViewListener;
    }
}
