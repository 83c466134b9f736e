/*
 * Puts a loading view and an error view next to a given main view and keeps exactly one of the
 * three visible. The constructor starts on the main view.
 */
package com.quavetor.base;

import android.view.View;
import android.view.ViewGroup;

import com.quavetor.R;

/**
 * The state views of RootActivity and RootFragment: the loading and error views are added beside
 * the layout's view_main, in the same parent, and one of the three shows at a time.
 */
final class StateViews {

    private final View viewMain;
    private final View viewLoading;
    private final View viewError;

    StateViews(View viewMain) {
        if (viewMain == null) {
            throw new IllegalStateException("The layout must contain a view named 'view_main'.");
        }
        this.viewMain = viewMain;
        // The parent must be a ViewGroup. View.inflate with a root attaches both layouts to it,
        // and these layouts must contain the ids view_loading and view_error, or show throws
        // NullPointerException.
        ViewGroup parent = (ViewGroup) viewMain.getParent();
        View.inflate(viewMain.getContext(), R.layout.view_progress, parent);
        View.inflate(viewMain.getContext(), R.layout.view_error, parent);
        viewLoading = parent.findViewById(R.id.view_loading);
        viewError = parent.findViewById(R.id.view_error);
        show(viewMain);
    }

    void show(View state) {
        // A view that is none of the three hides all of them.
        viewMain.setVisibility(state == viewMain ? View.VISIBLE : View.GONE);
        viewLoading.setVisibility(state == viewLoading ? View.VISIBLE : View.GONE);
        viewError.setVisibility(state == viewError ? View.VISIBLE : View.GONE);
    }

    void showMain() {
        show(viewMain);
    }

    void showLoading() {
        show(viewLoading);
    }

    void showError() {
        show(viewError);
    }
}
