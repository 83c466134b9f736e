/*
 * Connects a ProductDetailActivity to the views of its layout and sends clicks on six of those
 * views to the activity's handler methods. The constructor looks up each view by id through the
 * Finder and stores it in a field of the target. For each clickable view it also keeps the view in
 * a private field here and attaches a debouncing listener that calls the target. unbind undoes all
 * of this: it nulls the target's view fields, removes every listener and drops the held views and
 * the target. For that reason it works once only, and a second call throws.
 */
package com.quavetor.ui.product.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.quavetor.R;

/**
 * T may be ProductDetailActivity or any subclass of it, so the same binding fills the fields a
 * subclass inherits.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * Held until unbind runs; a null value here is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here as well as in the target because unbind has to reach each one to
   * remove its listener; this one is the comment section.
   */
  private View view2131231351;

  /**
   * The coupon section, kept so its listener can be removed in unbind.
   */
  private View view2131231354;

  /**
   * The customer-service icon, kept for listener removal.
   */
  private View view2131230956;

  /**
   * The cart icon, kept for listener removal.
   */
  private View view2131230952;

  /**
   * The add-to-cart button, kept for listener removal.
   */
  private View view2131231357;

  /**
   * The share view has no field in the target, so this is the only reference through which unbind
   * can reach it.
   */
  private View view2131231377;

  /**
   * Every lookup is required: if an id is missing from source, or the view has another type, the
   * Finder throws an exception whose message includes the description string. The layout must
   * therefore contain all of these ids.
   */
  public ProductDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description is used only to build the error message when the lookup fails.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNsvScroller = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mNsvScroller'", NestedScrollView.class);
    target.mProductVP = finder.findRequiredViewAsType(source, R.id.product_viewPager, "field 'mProductVP'", ViewPager.class);
    target.mProductTypeView = finder.findRequiredViewAsType(source, R.id.product_type_tag, "field 'mProductTypeView'", TextView.class);
    target.mProductTitleView = finder.findRequiredViewAsType(source, R.id.product_title, "field 'mProductTitleView'", TextView.class);
    target.mNormalLayout = finder.findRequiredViewAsType(source, R.id.product_detail_normal, "field 'mNormalLayout'", LinearLayout.class);
    target.mPresaleLayout = finder.findRequiredViewAsType(source, R.id.product_detail_presale, "field 'mPresaleLayout'", LinearLayout.class);
    target.mPresalePriceView = finder.findRequiredViewAsType(source, R.id.product_presale_price, "field 'mPresalePriceView'", TextView.class);
    target.mPresaleCountView = finder.findRequiredViewAsType(source, R.id.product_presale_count, "field 'mPresaleCountView'", TextView.class);
    target.mPresaleMaxBuyView = finder.findRequiredViewAsType(source, R.id.product_presale_maxbuy, "field 'mPresaleMaxBuyView'", TextView.class);
    target.mPresaleRecevieTimeView = finder.findRequiredViewAsType(source, R.id.product_presale_recevie_time, "field 'mPresaleRecevieTimeView'", TextView.class);
    target.mPreSaleRemainTimeView = finder.findRequiredViewAsType(source, R.id.product_presale_remain_time, "field 'mPreSaleRemainTimeView'", TextView.class);
    target.mPresaleProgressBar = finder.findRequiredViewAsType(source, R.id.product_presale_progress, "field 'mPresaleProgressBar'", ProgressBar.class);
    target.mPresalePrgressDescView = finder.findRequiredViewAsType(source, R.id.product_presale_progress_desc, "field 'mPresalePrgressDescView'", TextView.class);
    target.mLimitBuyLayout = finder.findRequiredViewAsType(source, R.id.limit_buy_layout, "field 'mLimitBuyLayout'", LinearLayout.class);
    target.mLimitBuyPriceView = finder.findRequiredViewAsType(source, R.id.limit_buy_product_price, "field 'mLimitBuyPriceView'", TextView.class);
    target.mLimitBuyTimeView = finder.findRequiredViewAsType(source, R.id.limit_buy_time, "field 'mLimitBuyTimeView'", TextView.class);
    target.mProductDescView = finder.findRequiredViewAsType(source, R.id.product_desc, "field 'mProductDescView'", TextView.class);
    target.mProductPriceView = finder.findRequiredViewAsType(source, R.id.product_price, "field 'mProductPriceView'", TextView.class);
    target.mProductUnitView = finder.findRequiredViewAsType(source, R.id.product_unit, "field 'mProductUnitView'", TextView.class);
    target.mProductSaleCountView = finder.findRequiredViewAsType(source, R.id.product_sale_count, "field 'mProductSaleCountView'", TextView.class);
    // Views that need a click handler are first found as plain Views, so the same object can be
    // cast into the target field and also receive a listener. The description names both uses so
    // that a failure message covers either one.
    View view = finder.findRequiredView(source, R.id.product_comment_main, "field 'mProductCommentMainView' and method 'comment'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.mProductCommentMainView = finder.castView(view, R.id.product_comment_main, "field 'mProductCommentMainView'", LinearLayout.class);
    // Stored so that unbind can clear this view's listener later.
    view2131231351 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // re-enabled on the main thread, so a fast double tap runs comment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter captured by the anonymous class, not
        // through this.target.
        target.comment();
      }
    });
    target.mProductCommentTitleView = finder.findRequiredViewAsType(source, R.id.product_comment_title, "field 'mProductCommentTitleView'", TextView.class);
    target.mProductPerView = finder.findRequiredViewAsType(source, R.id.product_comment_per, "field 'mProductPerView'", TextView.class);
    target.mCommentHeadImgView = finder.findRequiredViewAsType(source, R.id.comment_head_img, "field 'mCommentHeadImgView'", ImageView.class);
    target.mCommentHeadNameView = finder.findRequiredViewAsType(source, R.id.comment_head_name, "field 'mCommentHeadNameView'", TextView.class);
    target.mCommentHeadStarView = finder.findRequiredViewAsType(source, R.id.comment_head_star, "field 'mCommentHeadStarView'", RatingBar.class);
    target.mCommentHeadTimeView = finder.findRequiredViewAsType(source, R.id.comment_head_time, "field 'mCommentHeadTimeView'", TextView.class);
    target.mCommentContentView = finder.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContentView'", TextView.class);
    target.mCommentImgsView = finder.findRequiredViewAsType(source, R.id.horizontal_recyclerView, "field 'mCommentImgsView'", RecyclerView.class);
    // The local view variable is reused for each clickable view; its earlier value is already
    // saved in its own field.
    view = finder.findRequiredView(source, R.id.product_coupon_main, "field 'mProductCouponMainView' and method 'getCoupon'");
    target.mProductCouponMainView = finder.castView(view, R.id.product_coupon_main, "field 'mProductCouponMainView'", LinearLayout.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCoupon();
      }
    });
    target.mProductCouponTitleView = finder.findRequiredViewAsType(source, R.id.product_coupon_title, "field 'mProductCouponTitleView'", TextView.class);
    target.mBookMainLayout = finder.findRequiredViewAsType(source, R.id.product_link_book_main, "field 'mBookMainLayout'", LinearLayout.class);
    target.mLinkBookRecyclerView = finder.findRequiredViewAsType(source, R.id.product_link_book_list, "field 'mLinkBookRecyclerView'", RecyclerView.class);
    target.mProductMoreTabView = finder.findRequiredViewAsType(source, R.id.product_more_tab, "field 'mProductMoreTabView'", TabLayout.class);
    target.mHotProductRecyclerView = finder.findRequiredViewAsType(source, R.id.product_hot_recyclerView, "field 'mHotProductRecyclerView'", RecyclerView.class);
    target.mProductRecommendRecyclerView = finder.findRequiredViewAsType(source, R.id.product_recommend_recyclerView, "field 'mProductRecommendRecyclerView'", RecyclerView.class);
    target.mContentView = finder.findRequiredViewAsType(source, R.id.product_detail_content, "field 'mContentView'", TextView.class);
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.product_bottom, "field 'mBottomLayout'", FrameLayout.class);
    // Here the clickable view is an ImageView, not a layout, so castView checks against ImageView.
    view = finder.findRequiredView(source, R.id.go_service, "field 'mServiceView' and method 'goService'");
    target.mServiceView = finder.castView(view, R.id.go_service, "field 'mServiceView'", ImageView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goService();
      }
    });
    view = finder.findRequiredView(source, R.id.go_cart, "field 'mGoCartView' and method 'goCart'");
    target.mGoCartView = finder.castView(view, R.id.go_cart, "field 'mGoCartView'", ImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCart();
      }
    });
    // The add-to-cart view must be a Button.
    view = finder.findRequiredView(source, R.id.product_detail_add_cart, "field 'mAddCartView' and method 'addCart'");
    target.mAddCartView = finder.castView(view, R.id.product_detail_add_cart, "field 'mAddCartView'", Button.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCart();
      }
    });
    // Only a click handler is bound for this view; the target has no field for it.
    view = finder.findRequiredView(source, R.id.product_share, "method 'shareClick'");
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the null check and all the clears below work on the same
    // reference.
    T target = this.target;
    // unbind can run once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity no longer holds its views, and any later use of these fields sees
    // null.
    target.mToolbar = null;
    target.mNsvScroller = null;
    target.mProductVP = null;
    target.mProductTypeView = null;
    target.mProductTitleView = null;
    target.mNormalLayout = null;
    target.mPresaleLayout = null;
    target.mPresalePriceView = null;
    target.mPresaleCountView = null;
    target.mPresaleMaxBuyView = null;
    target.mPresaleRecevieTimeView = null;
    target.mPreSaleRemainTimeView = null;
    target.mPresaleProgressBar = null;
    target.mPresalePrgressDescView = null;
    target.mLimitBuyLayout = null;
    target.mLimitBuyPriceView = null;
    target.mLimitBuyTimeView = null;
    target.mProductDescView = null;
    target.mProductPriceView = null;
    target.mProductUnitView = null;
    target.mProductSaleCountView = null;
    target.mProductCommentMainView = null;
    target.mProductCommentTitleView = null;
    target.mProductPerView = null;
    target.mCommentHeadImgView = null;
    target.mCommentHeadNameView = null;
    target.mCommentHeadStarView = null;
    target.mCommentHeadTimeView = null;
    target.mCommentContentView = null;
    target.mCommentImgsView = null;
    target.mProductCouponMainView = null;
    target.mProductCouponTitleView = null;
    target.mBookMainLayout = null;
    target.mLinkBookRecyclerView = null;
    target.mProductMoreTabView = null;
    target.mHotProductRecyclerView = null;
    target.mProductRecommendRecyclerView = null;
    target.mContentView = null;
    target.mBottomLayout = null;
    target.mServiceView = null;
    target.mGoCartView = null;
    target.mAddCartView = null;

    // Each listener object holds the target, so it is removed before the view reference is
    // dropped. The share view is included here even though it has no target field.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;

    // Clearing target last is what makes a second unbind call fail at the check above.
    this.target = null;
  }
}
