/*
 * Sets a screen's layout, binds its views and then calls the onViewCreated hook and
 * initEventAndData, in that order. It also owns one reusable loading dialog, toolbar back
 * navigation and keyboard helpers. onDestroy hides the dialog and unbinds the views.
 */
package com.quavetor.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: it sets the layout, binds the views through the screen's ViewBinder and
 * then hands over to initEventAndData. Screens without a presenter extend it directly.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // onViewCreated runs after binding and before initEventAndData, so a subclass hook such as
        // BaseActivity's presenter injection sees bound views and finishes before setup code runs.
        onViewCreated();
        initEventAndData();
    }

    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because the toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Toolbar navigation ends here, so a subclass can override this to change what the up arrow
     * does.
     */
    public void onBackPressedSupport() {
        onBackPressed();
    }

    protected void onViewCreated() {
    }

    public void showLoadingDialog(String msg) {
        // One dialog is created lazily and reused; later calls only replace its message. The user
        // cannot cancel it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        // A finishing activity's window may be going away, so showing is skipped then; the message
        // is still updated.
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Opens the soft keyboard for the focused view after the given delay in milliseconds.
     */
    protected void showKeyboard(long delay) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The focused view is read when the delayed task runs, not when showKeyboard is
                // called; if nothing has focus then, no keyboard opens.
                View focus = getCurrentFocus();
                if (focus != null) {
                    getInputMethodManager().showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, delay);
    }

    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            getInputMethodManager().hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        mUnBinder.unbind();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
