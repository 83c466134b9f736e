/*
 * Binds SuggestionActivity's toolbar, picture list, content text and popup background view, and
 * sends taps on the submit button to its submit method. The submit view is kept in a field so that
 * unbind can detach its listener. unbind then nulls the activity's fields and the target, and
 * throws if it is called again.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class SuggestionActivity_ViewBinding<T extends SuggestionActivity> implements Unbinder {
  protected T target;
  private View view2131689545;

  public SuggestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.pic_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.suggestion_content, "field 'contentView'", TextView.class);
    // Bound as a plain View, so a view of any type with this id satisfies the lookup.
    target.vPopupwindBg = finder.findRequiredViewAsType(source, R.id.popupwindow_bg, "field 'vPopupwindBg'", View.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131689545 = view;
    // The debouncing listener keeps a quick double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.contentView = null;
    target.vPopupwindBg = null;

    view2131689545.setOnClickListener(null);
    view2131689545 = null;

    this.target = null;
  }
}
