/*
 * Connects MembershipCardActivity to its layout. The constructor looks up ten views, assigns them
 * to the activity's fields, and gives three of them debounced click listeners that call seeNum,
 * seeMoney and back. The clickable views are also kept here so unbind can remove their listeners,
 * null every field and the target. A second unbind call throws IllegalStateException. Every lookup
 * uses a required variant, so a layout missing an id, or holding a view of the wrong type, fails
 * when binding.
 */
package com.quavetor.ui.my.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

public class MembershipCardActivity_ViewBinding<T extends MembershipCardActivity> implements Unbinder {
  protected T target;

  private View view2131231343;

  private View view2131231342;

  private View view2131230782;

  public MembershipCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mCardHeaderLayout = finder.findRequiredViewAsType(source, R.id.card_header_layout, "field 'mCardHeaderLayout'", CardView.class);
    target.mCardHeaderQrCodeView = finder.findRequiredViewAsType(source, R.id.card_header_qrcode, "field 'mCardHeaderQrCodeView'", ImageView.class);
    target.mCardHeaderCardNoView = finder.findRequiredViewAsType(source, R.id.card_header_card_no, "field 'mCardHeaderCardNoView'", TextView.class);
    target.mPaymentCardLayout = finder.findRequiredViewAsType(source, R.id.payment_card_layout, "field 'mPaymentCardLayout'", CardView.class);
    target.mPaymentCardQrcode1View = finder.findRequiredViewAsType(source, R.id.payment_card_qrcode1, "field 'mPaymentCardQrcode1View'", ImageView.class);
    // This view is both a field and a click target, so it is found once and then cast to TextView.
    // The see-money ImageView below follows the same pattern.
    view = finder.findRequiredView(source, R.id.payment_card_see_num, "field 'mPaymentCardSeeNumView' and method 'seeNum'");
    target.mPaymentCardSeeNumView = finder.castView(view, R.id.payment_card_see_num, "field 'mPaymentCardSeeNumView'", TextView.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seeNum();
      }
    });
    target.mPaymentCardQrcode2View = finder.findRequiredViewAsType(source, R.id.payment_card_qrcode2, "field 'mPaymentCardQrcode2View'", ImageView.class);
    target.mPaymentCardMoneyView = finder.findRequiredViewAsType(source, R.id.payment_card_money, "field 'mPaymentCardMoneyView'", TextView.class);
    view = finder.findRequiredView(source, R.id.payment_card_see_money, "field 'mPaymentCardSeeMoneyView' and method 'seeMoney'");
    target.mPaymentCardSeeMoneyView = finder.castView(view, R.id.payment_card_see_money, "field 'mPaymentCardSeeMoneyView'", ImageView.class);
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seeMoney();
      }
    });
    // No cast is needed here because the field is typed as a plain View.
    target.mMask = finder.findRequiredView(source, R.id.mask, "field 'mMask'");
    // back has no field; the view is kept only so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardHeaderLayout = null;
    target.mCardHeaderQrCodeView = null;
    target.mCardHeaderCardNoView = null;
    target.mPaymentCardLayout = null;
    target.mPaymentCardQrcode1View = null;
    target.mPaymentCardSeeNumView = null;
    target.mPaymentCardQrcode2View = null;
    target.mPaymentCardMoneyView = null;
    target.mPaymentCardSeeMoneyView = null;
    target.mMask = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the released activity.
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231342.setOnClickListener(null);
    view2131231342 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    this.target = null;
  }
}
