/*
 * Binds CommentSubmitActivity's toolbar, the list of products being commented on, the anonymous
 * checkbox and the popup background, and routes the submit button to its submit method. The button
 * view is held so that unbind can remove its listener before dropping it. After unbind the fields
 * are null, and a second call throws.
 */
package com.quavetor.ui.order.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class CommentSubmitActivity_ViewBinding<T extends CommentSubmitActivity> implements Unbinder {
  protected T target;
  private View view2131689962;

  public CommentSubmitActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderProductRecyclerView = finder.findRequiredViewAsType(source, R.id.comment_list, "field 'mOrderProductRecyclerView'", RecyclerView.class);
    // Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or
    // binding fails.
    target.mHideNameCheckBox = finder.findRequiredViewAsType(source, R.id.comment_hide_name, "field 'mHideNameCheckBox'", AppCompatCheckBox.class);
    target.vPopupwindBg = finder.findRequiredViewAsType(source, R.id.popupwindow_bg, "field 'vPopupwindBg'", View.class);
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131689962 = view;
    // Debounced, so rapid repeated taps do not submit the comments twice.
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
    target.mOrderProductRecyclerView = null;
    target.mHideNameCheckBox = null;
    target.vPopupwindBg = null;

    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
