/*
 * Wires the views of an order detail screen into an OrderDetailActivity and hooks up its buttons.
 * The constructor looks up each view by resource id in the given source and stores it in the
 * matching target field. For clickable views it also installs a debounced listener that calls the
 * target's handler. The click views are kept in this object's own fields so unbind can later
 * remove their listeners. Construction must happen once the layout holding these ids exists.
 * unbind may be called only once; after it the target's view fields are null and no listener set
 * here remains.
 */
package com.quavetor.ui.order.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.quavetor.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * The bound activity. It stays set from construction until unbind, and a null value marks
   * bindings that are already cleared.
   */
  protected T target;

  /**
   * Holds the same view as target.mWaitReceiveButton1. Each of these click-view fields exists so
   * unbind can detach the listener it installed, including for views the target never stores.
   */
  private View receive1ClickView;

  private View cancel2ClickView;

  private View cancel3ClickView;

  private View serviceShopTelClickView;

  private View exitMoneyClickView;

  private View onlineServiceClickView;

  private View telServiceClickView;

  private View cancelClickView;

  private View goPayClickView;

  private View warnSendClickView;

  private View confirmClickView;

  private View commentClickView;

  private View buyAgainClickView;

  private View deleteClickView;

  /**
   * Looks up every view in source by resource id and fills the target's fields in order. A missing
   * id or a view of the wrong class makes the lookup fail here, before the activity uses any
   * field. The description strings only name the field or method in that failure message.
   */
  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener, or a
    // listener only.
    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mAddressNameView = finder.findRequiredViewAsType(source, R.id.order_detail_address_name, "field 'mAddressNameView'", TextView.class);
    target.mAddressPhoneView = finder.findRequiredViewAsType(source, R.id.order_detail_address_phone, "field 'mAddressPhoneView'", TextView.class);
    target.mAddressDetalView = finder.findRequiredViewAsType(source, R.id.order_detail_address_detail, "field 'mAddressDetalView'", TextView.class);
    target.mSendTitileView = finder.findRequiredViewAsType(source, R.id.order_detail_send_title, "field 'mSendTitileView'", TextView.class);
    target.mOrderProductRecyclerView = finder.findRequiredViewAsType(source, R.id.order_detail_product_list, "field 'mOrderProductRecyclerView'", RecyclerView.class);
    target.mOrderNoView = finder.findRequiredViewAsType(source, R.id.order_detail_order_no, "field 'mOrderNoView'", TextView.class);
    target.mOrderTypeView = finder.findRequiredViewAsType(source, R.id.order_detail_order_type, "field 'mOrderTypeView'", TextView.class);
    target.mOrderTimeView = finder.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'mOrderTimeView'", TextView.class);
    target.mSendStartTimeView = finder.findRequiredViewAsType(source, R.id.order_detail_send_start_time, "field 'mSendStartTimeView'", TextView.class);
    target.mSendEndTimeView = finder.findRequiredViewAsType(source, R.id.order_detail_send_end_time, "field 'mSendEndTimeView'", TextView.class);
    target.mWaitTimeView = finder.findRequiredViewAsType(source, R.id.order_detail_wait_time, "field 'mWaitTimeView'", TextView.class);
    target.mShopView = finder.findRequiredViewAsType(source, R.id.order_detail_shop, "field 'mShopView'", TextView.class);
    target.mPayTypeView = finder.findRequiredViewAsType(source, R.id.order_detail_pay_type, "field 'mPayTypeView'", TextView.class);
    target.mProductMoneyView = finder.findRequiredViewAsType(source, R.id.order_detail_money, "field 'mProductMoneyView'", TextView.class);
    target.mFreightView = finder.findRequiredViewAsType(source, R.id.order_detail_freight, "field 'mFreightView'", TextView.class);
    target.mScoreView = finder.findRequiredViewAsType(source, R.id.order_detail_score, "field 'mScoreView'", TextView.class);
    target.mReduceView = finder.findRequiredViewAsType(source, R.id.order_detail_reduce, "field 'mReduceView'", TextView.class);
    target.mCouponView = finder.findRequiredViewAsType(source, R.id.order_detail_coupon, "field 'mCouponView'", TextView.class);
    target.mBalanceView = finder.findRequiredViewAsType(source, R.id.order_detail_balance, "field 'mBalanceView'", TextView.class);
    target.mPayView = finder.findRequiredViewAsType(source, R.id.order_detail_pay, "field 'mPayView'", TextView.class);
    target.mExitMoneyLayout = finder.findRequiredViewAsType(source, R.id.order_detail_exit_money_layout, "field 'mExitMoneyLayout'", LinearLayout.class);
    target.mGuestProductRecycleView = finder.findRequiredViewAsType(source, R.id.order_detail_guest_product, "field 'mGuestProductRecycleView'", RecyclerView.class);
    target.mWaitPayLayout = finder.findRequiredViewAsType(source, R.id.order_detail_wait_pay_layout, "field 'mWaitPayLayout'", LinearLayout.class);
    target.mNeedPayView = finder.findRequiredViewAsType(source, R.id.order_detail_need_pay, "field 'mNeedPayView'", TextView.class);
    target.mWaitSendLayout = finder.findRequiredViewAsType(source, R.id.order_detail_wait_send_layout, "field 'mWaitSendLayout'", LinearLayout.class);
    target.mWaitReceiveLayout = finder.findRequiredViewAsType(source, R.id.order_detail_wait_receive_layout, "field 'mWaitReceiveLayout'", LinearLayout.class);
    // This button is both a field and a click target. It is first found as a plain View and then
    // cast, so the same object also receives the listener below.
    view = finder.findRequiredView(source, R.id.order_detail_receive_1, "field 'mWaitReceiveButton1' and method 'receiveLook'");
    target.mWaitReceiveButton1 = finder.castView(view, R.id.order_detail_receive_1, "field 'mWaitReceiveButton1'", Button.class);
    receive1ClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // receiveLook takes the Button itself. castParam casts the clicked view to Button, and its
        // extra arguments name the listener method and parameter position for the error raised if
        // the cast fails.
        target.receiveLook((Button) finder.castParam(clickedView, "doClick", 0, "receiveLook", 0));
      }
    });
    target.mWaitCommentLayout = finder.findRequiredViewAsType(source, R.id.order_detail_wait_comment_layout, "field 'mWaitCommentLayout'", LinearLayout.class)
    ;
    target.mCancelLayout = finder.findRequiredViewAsType(source, R.id.order_detail_cancel_layout, "field 'mCancelLayout'", LinearLayout.class);
    target.mFinishLayout = finder.findRequiredViewAsType(source, R.id.order_detail_finish_layout, "field 'mFinishLayout'", LinearLayout.class);
    // The views order_detail_cancel2, order_detail_cancel3 and order_detail_cancel all call
    // cancelOrder, so that handler runs whichever of them is tapped.
    view = finder.findRequiredView(source, R.id.order_detail_cancel2, "field 'mCancleView2' and method 'cancelOrder'");
    target.mCancleView2 = finder.castView(view, R.id.order_detail_cancel2, "field 'mCancleView2'", Button.class);
    cancel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_cancel3, "field 'mCancleView3' and method 'cancelOrder'");
    target.mCancleView3 = finder.castView(view, R.id.order_detail_cancel3, "field 'mCancleView3'", Button.class);
    cancel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelOrder();
      }
    });
    // The service shop name is display only. The telephone text below it is a TextView that also
    // acts as a click target for telServiceShop.
    target.mServiceShopView = finder.findRequiredViewAsType(source, R.id.order_detail_service_shop, "field 'mServiceShopView'", TextView.class);
    view = finder.findRequiredView(source, R.id.order_detail_service_shop_tel, "field 'mServiceShopTelView' and method 'telServiceShop'");
    target.mServiceShopTelView = finder.castView(view, R.id.order_detail_service_shop_tel, "field 'mServiceShopTelView'", TextView.class);
    serviceShopTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.telServiceShop();
      }
    });
    // These views get fields only and no listener, so unbind just nulls them.
    target.dadaMainView = finder.findRequiredViewAsType(source, R.id.order_detail_dada_main, "field 'dadaMainView'", LinearLayout.class);
    target.dadaNameView = finder.findRequiredViewAsType(source, R.id.order_detail_dada_name, "field 'dadaNameView'", TextView.class);
    target.dadaPhoneView = finder.findRequiredViewAsType(source, R.id.order_detail_dada_phone, "field 'dadaPhoneView'", TextView.class);
    // The map view is only stored here; nothing in this binding calls its lifecycle methods.
    target.dadaMapView = finder.findRequiredViewAsType(source, R.id.order_detail_dada_map, "field 'dadaMapView'", MapView.class);
    // From here on each view is click-only. The target has no field for it, so the reference lives
    // only in this object's field, which unbind needs in order to remove the listener.
    view = finder.findRequiredView(source, R.id.order_detail_exit_money, "method 'exitMoney'");
    exitMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_online_service, "method 'onlineService'");
    onlineServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onlineService();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_tel_service, "method 'telService'");
    telServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.telService();
      }
    });
    // Same cancelOrder handler as the two cancel buttons above, reached from a view that has no
    // target field.
    view = finder.findRequiredView(source, R.id.order_detail_cancel, "method 'cancelOrder'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_go_pay, "method 'goPay'");
    goPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goPay();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_warn_send, "method 'warnSend'");
    warnSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.warnSend();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_confirm, "method 'confirmReceive'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmReceive();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_comment, "method 'comment'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.comment();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_buy_again, "method 'buyAgain'");
    buyAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyAgain();
      }
    });
    // Last binding. Any new click view added here also needs its own field and a matching release
    // in unbind, or its listener stays attached.
    view = finder.findRequiredView(source, R.id.order_detail_delete, "method 'deleteOrder'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteOrder();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's view fields means activity code that touches them after unbind sees
    // null rather than the old views.
    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mAddressNameView = null;
    target.mAddressPhoneView = null;
    target.mAddressDetalView = null;
    target.mSendTitileView = null;
    target.mOrderProductRecyclerView = null;
    target.mOrderNoView = null;
    target.mOrderTypeView = null;
    target.mOrderTimeView = null;
    target.mSendStartTimeView = null;
    target.mSendEndTimeView = null;
    target.mWaitTimeView = null;
    target.mShopView = null;
    target.mPayTypeView = null;
    target.mProductMoneyView = null;
    target.mFreightView = null;
    target.mScoreView = null;
    target.mReduceView = null;
    target.mCouponView = null;
    target.mBalanceView = null;
    target.mPayView = null;
    target.mExitMoneyLayout = null;
    target.mGuestProductRecycleView = null;
    target.mWaitPayLayout = null;
    target.mNeedPayView = null;
    target.mWaitSendLayout = null;
    target.mWaitReceiveLayout = null;
    target.mWaitReceiveButton1 = null;
    target.mWaitCommentLayout = null;
    target.mCancelLayout = null;
    target.mFinishLayout = null;
    target.mCancleView2 = null;
    target.mCancleView3 = null;
    target.mServiceShopView = null;
    target.mServiceShopTelView = null;
    target.dadaMainView = null;
    target.dadaNameView = null;
    target.dadaPhoneView = null;
    target.dadaMapView = null;

    // Each listener is an anonymous class holding the target, so removing it from the view cuts
    // the view's link back to the activity. The field is then nulled so this object drops the view
    // too.
    receive1ClickView.setOnClickListener(null);
    receive1ClickView = null;
    cancel2ClickView.setOnClickListener(null);
    cancel2ClickView = null;
    cancel3ClickView.setOnClickListener(null);
    cancel3ClickView = null;
    serviceShopTelClickView.setOnClickListener(null);
    serviceShopTelClickView = null;
    exitMoneyClickView.setOnClickListener(null);
    exitMoneyClickView = null;
    onlineServiceClickView.setOnClickListener(null);
    onlineServiceClickView = null;
    telServiceClickView.setOnClickListener(null);
    telServiceClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    warnSendClickView.setOnClickListener(null);
    warnSendClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    buyAgainClickView.setOnClickListener(null);
    buyAgainClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    // Cleared last, so the null check at the top rejects any later unbind call.
    this.target = null;
  }
}
