/*
 * Connects MyFragment to its layout. The constructor looks up each view through the Finder, stores
 * it in the fragment's field, and attaches a debouncing click listener that calls the matching
 * fragment method. Every view that gets a listener is also kept in a field here, so unbind can
 * detach those listeners after it clears the fragment's view fields. The constructor must run
 * before the fragment touches any bound view. unbind may run only once per instance, since it
 * clears target and throws on a second call.
 */
package com.quavetor.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;
import com.quavetor.widget.CircleImageView;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that received click listeners, one field each, kept only so unbind can remove those
   * listeners.
   */
  private View view2131231216;

  private View view2131231212;

  private View view2131231233;

  private View view2131231234;

  private View view2131231235;

  private View view2131231236;

  private View view2131231237;

  private View view2131230954;

  private View view2131231227;

  private View view2131231214;

  private View view2131231213;

  private View view2131231240;

  private View view2131231231;

  private View view2131231218;

  private View view2131231238;

  private View view2131231229;

  private View view2131230957;

  /**
   * Lookups fail fast: each uses a required-view call whose description string names the field or
   * method for the error raised when the view is missing or has another type.
   */
  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.my_head, "field 'ivHead'", CircleImageView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.my_nickname, "field 'tvNickName'", TextView.class);
    target.imLevel = finder.findRequiredViewAsType(source, R.id.my_level, "field 'imLevel'", ImageView.class);
    // Views that are both a field and a click target are fetched once and then cast, so the
    // listener and the field refer to the same view.
    view = finder.findRequiredView(source, R.id.my_card, "field 'imCard' and method 'goCard'");
    target.imCard = finder.castView(view, R.id.my_card, "field 'imCard'", ImageView.class);
    view2131231216 = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run goCard
    // twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCard();
      }
    });
    view = finder.findRequiredView(source, R.id.my_active, "field 'activeView' and method 'myActive'");
    target.activeView = finder.castView(view, R.id.my_active, "field 'activeView'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myActive();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_1, "field 'order1View' and method 'waitPay'");
    target.order1View = finder.castView(view, R.id.my_order_1, "field 'order1View'", TextView.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitPay();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_2, "field 'order2View' and method 'waitSend'");
    target.order2View = finder.castView(view, R.id.my_order_2, "field 'order2View'", TextView.class);
    view2131231234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitSend();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_3, "field 'order3View' and method 'waitRecive'");
    target.order3View = finder.castView(view, R.id.my_order_3, "field 'order3View'", TextView.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitRecive();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_4, "field 'order4View' and method 'waitComment'");
    target.order4View = finder.castView(view, R.id.my_order_4, "field 'order4View'", TextView.class);
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitComment();
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_5, "field 'order5View' and method 'waitOver'");
    target.order5View = finder.castView(view, R.id.my_order_5, "field 'order5View'", TextView.class);
    view2131231237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.waitOver();
      }
    });
    // The scan layout gets its listener here even while it is hidden; the fragment makes it
    // visible only for certain role types.
    view = finder.findRequiredView(source, R.id.go_scan, "field 'scanLayout' and method 'goScan'");
    target.scanLayout = finder.castView(view, R.id.go_scan, "field 'scanLayout'", LinearLayout.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScan();
      }
    });
    // The unread-count container only anchors a badge, so it gets a field but no listener and no
    // stored view.
    target.mMessageCounntView = finder.findRequiredViewAsType(source, R.id.message_unread_count, "field 'mMessageCounntView'", LinearLayout.class);
    // From here on the views have click handlers but no field in the fragment, so only the
    // listener and the stored view are set.
    view = finder.findRequiredView(source, R.id.my_info, "method 'goMyInfo'");
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.my_all_order, "method 'allOrder'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.my_address, "method 'goAddress'");
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.my_wallet, "method 'goWallet'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWallet();
      }
    });
    view = finder.findRequiredView(source, R.id.my_message, "method 'goMessage'");
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.my_coupon, "method 'goCoupon'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCoupon();
      }
    });
    view = finder.findRequiredView(source, R.id.my_service, "method 'goService'");
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goService();
      }
    });
    view = finder.findRequiredView(source, R.id.my_like_book, "method 'myLikeBook'");
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLikeBook();
      }
    });
    view = finder.findRequiredView(source, R.id.go_set, "method 'goSet'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSet();
      }
    });
  }

  /**
   * Undoes the constructor: the fragment's fields are cleared first, then each stored view loses
   * its listener and is dropped.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding on to views once the layout is gone; any
    // fragment code that uses them after this gets null.
    target.ivHead = null;
    target.tvNickName = null;
    target.imLevel = null;
    target.imCard = null;
    target.activeView = null;
    target.order1View = null;
    target.order2View = null;
    target.order3View = null;
    target.order4View = null;
    target.order5View = null;
    target.scanLayout = null;
    target.mMessageCounntView = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable.
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131231234.setOnClickListener(null);
    view2131231234 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231237.setOnClickListener(null);
    view2131231237 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;

    // Cleared last, so the guard above trips on any later unbind.
    this.target = null;
  }
}
