/*
 * Binds WebViewActivity's ProgressWebView and toolbar in the constructor; unbind nulls both fields
 * and the target, so the activity no longer holds the views through this object.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavetor.R;
import com.quavetor.widget.ProgressWebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The webview id must resolve to a ProgressWebView, not just any view, or the lookup throws.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
