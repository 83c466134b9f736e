/*
 * Declares the product-detail Presenter and View. Requests mostly take key-value maps and return
 * void, reporting back through the View. getToken, getDefaultWeight and getDefaultWeightDesc
 * instead return their values directly.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CartCountBean;
import com.quavetor.model.bean.CouponBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.ProductBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.model.bean.ProductLinkBookBean;
import com.quavetor.model.http.response.PageInfo;

import java.util.List;
import java.util.Map;

public interface ProductDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getDetailData(Map<String, Object> param);
        void getRecommendProducts(Map<String, Object> param);
        void getHotProducts(Map<String, Object> param);
        void getCoupon(Map<String, Object> param);
        void getComment(Map<String, Object> param);
        void collectCoupon(String couponId);
        /**
         * Takes the duration in milliseconds. The View receives the remaining time already
         * formatted as text through showCountTime, and the end through countTimeFinish.
         */
        void startCountDown(long ms);
        void getLinkBooks(String productId);
        void getCartCount();
        void addCart(Map<String, Object> param);
        /**
         * Returns synchronously, unlike the request methods, so a caller can read it without
         * waiting for a View callback.
         */
        String getToken();
        float getDefaultWeight();
        String getDefaultWeightDesc();
        void getShareImage(Map<String, Object> param);
    }

    interface View extends BaseView {
        void showDetail(ProductBean productBean);
        void addCartSuccess();
        void showHotProduct(PageInfo<ProductBaseBean> productBeanPageInfo);
        void showRecommendProduct(PageInfo<ProductBaseBean> productBeanPageInfo);
        void showCountTime(String countTime);
        void countTimeFinish();
        void showCoupon(List<CouponBean> coupons);
        void showComment(ProductCommentPageInfoBean<ProductCommentBean> page);
        void showLinkBooks(List<ProductLinkBookBean> productLinkBookBeans);
        void showCartCount(CartCountBean cartCountBean);
        /**
         * Carries both a message and a success flag, so a failed collect still reaches the view
         * with some text to show.
         */
        void showCollectCouponResult(String info, boolean result);
        void showShareImage(String url);
    }
}
