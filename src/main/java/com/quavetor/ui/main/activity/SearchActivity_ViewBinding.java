/*
 * Binds SearchActivity to its layout. The constructor looks up each required view, stores the
 * typed ones in the activity's fields and attaches DebouncingOnClickListener handlers that call
 * cancel, back, del and clear. The clicked views are also kept in the view fields here so that
 * unbind can detach their listeners. unbind then nulls the activity's view fields, removes the
 * listeners and finally clears target.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View view2131230813;

  private View view2131230782;

  private View view2131231429;

  private View view2131231427;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchView'", EditText.class);
    // The cancel view is both the mCancelView field and the click target for cancel, so it is
    // looked up once and then cast to TextView.
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'cancel'");
    target.mCancelView = finder.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mHistoryRecyclerView = finder.findRequiredViewAsType(source, R.id.search_history_list, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mHotRecyclerView = finder.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mHotRecyclerView'", RecyclerView.class);
    target.mPromptRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main_2, "field 'mPromptRecyclerView'", RecyclerView.class);
    target.mResultRecyclerView = finder.findRequiredViewAsType(source, R.id.view_main_3, "field 'mResultRecyclerView'", RecyclerView.class);
    // back, search_del and search_clear_history are click targets only; none of them is stored on
    // the activity.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.search_del, "method 'del'");
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del();
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_history, "method 'clear'");
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, and because it is cleared last, a second unbind call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;
    target.mCancelView = null;
    target.mHistoryRecyclerView = null;
    target.mHotRecyclerView = null;
    target.mPromptRecyclerView = null;
    target.mResultRecyclerView = null;

    // Detaching the listeners drops their reference to the activity, which each handler holds
    // through target.
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;

    this.target = null;
  }
}
