/*
 * Connects MessageCenterActivity to its layout. The constructor looks up each required view and
 * assigns the typed ones to the activity's fields. It then wires four clickable rows to the
 * activity's handlers through debouncing listeners. The clicked views are kept so unbind can
 * detach their listeners, clear the activity's fields and drop the target. A binding can be
 * unbound only once.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  protected T target;

  /**
   * These four fields hold the service, order, notice and activity rows, in that order, so that
   * unbind can remove their listeners.
   */
  private View view2131231199;

  private View view2131231196;

  private View view2131231193;

  private View view2131231190;

  public MessageCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type. A layout mismatch therefore fails at bind time rather than at
    // first use.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mOrderUnreadCountView = finder.findRequiredViewAsType(source, R.id.message_center_order_unread_count, "field 'mOrderUnreadCountView'", TextView.class);
    target.mNoticeUnreadCountView = finder.findRequiredViewAsType(source, R.id.message_center_notice_unread_count, "field 'mNoticeUnreadCountView'", TextView.class);
    target.mActivityUnreadCountView = finder.findRequiredViewAsType(source, R.id.message_center_activity_unread_count, "field 'mActivityUnreadCountView'", TextView.class);
    target.mOrderBadgeView = finder.findRequiredViewAsType(source, R.id.message_center_order_badge, "field 'mOrderBadgeView'", LinearLayout.class);
    target.mNoticeBadgeView = finder.findRequiredViewAsType(source, R.id.message_center_notice_badge, "field 'mNoticeBadgeView'", LinearLayout.class);
    // Click-only rows are looked up without a cast, because only setOnClickListener is called on
    // them.
    view = finder.findRequiredView(source, R.id.message_center_service, "method 'goService'");
    view2131231199 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap doesn't start the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goService();
      }
    });
    view = finder.findRequiredView(source, R.id.message_center_order, "method 'goOrdder'");
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrdder();
      }
    });
    view = finder.findRequiredView(source, R.id.message_center_notice, "method 'goNotice'");
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.message_center_activity, "method 'goActivity'");
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mOrderUnreadCountView = null;
    target.mNoticeUnreadCountView = null;
    target.mActivityUnreadCountView = null;
    target.mOrderBadgeView = null;
    target.mNoticeBadgeView = null;

    // Listeners are removed so that later clicks cannot reach handlers on an activity whose view
    // fields are now null.
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;

    // Cleared last; this also arms the check at the top of unbind.
    this.target = null;
  }
}
