/*
 * Wires CustomScannerActivity's toolbar and barcode view from the layout when the binding is
 * created, and clears both when unbind is called. Each lookup is required, so the layout must
 * contain both ids.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.quavetor.R;

public class CustomScannerActivity_ViewBinding<T extends CustomScannerActivity> implements Unbinder {
  protected T target;

  public CustomScannerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBarcodeView = finder.findRequiredViewAsType(source, R.id.custom_scanner_view, "field 'mBarcodeView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBarcodeView = null;

    this.target = null;
  }
}
