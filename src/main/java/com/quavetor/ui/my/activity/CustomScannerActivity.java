/*
 * Runs the scan in this app's own layout: CaptureManager drives the DecoratedBarcodeView with
 * settings from the launching intent. Every lifecycle and permission callback is passed on to the
 * manager, which owns the camera.
 */
package com.quavetor.ui.my.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import butterknife.BindView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavetor.R;
import com.quavetor.base.SimpleActivity;

/**
 * The scanner IntentIntegrator opens from the "my" tab: zxing's CaptureManager runs the camera on
 * the DecoratedBarcodeView and hands the scanned text back as this screen's result.
 */
public class CustomScannerActivity extends SimpleActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.custom_scanner_view)
    DecoratedBarcodeView mBarcodeView;

    private CaptureManager mCaptureManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_scanner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBarcodeView must be bound by the time super.onCreate returns, since the manager is
        // built on it right here.
        mCaptureManager = new CaptureManager(this, mBarcodeView);
        mCaptureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // decode asks for one scan, whose text the manager hands back as this screen's result.
        mCaptureManager.decode();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "扫一扫");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera follows the screen through these calls, so a paused screen does not hold it.
        mCaptureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mCaptureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Lets the manager resume the camera once the permission is granted.
        mCaptureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume reach the activity's
        // own handling.
        return mBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
