/*
 * MVP contract for a recommendation page made of several sections. The sections are banners,
 * subjects, recommended, top and guest products, subject categories, a limited-time activity and
 * its products, plus add-to-cart. Each Presenter request has one matching View callback that
 * receives its data.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.LimitBuyActivityBean;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SubjectCatBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface IndexRecommendPageContract {
    interface View extends BaseView {
        void showBanners(List<BannerBean> banners);
        void showSubjects(List<BannerBean> subjects);
        void showRecommendProduct(List<ProductBaseBean> products);
        void showTopProducts(List<ProductBaseBean> products);
        void showCatProducts(List<SubjectCatBean> catBeans);
        void showLimitBuyActivity(LimitBuyActivityBean activity);
        void showLimitBuyProducts(List<LimitProductBean> products);
        void showGuestProducts(List<ProductBaseBean> products);
        void addCartResult(boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getBanners(RequestBody requestBody);
        void getSubjects(RequestBody requestBody);
        /**
         * Requests take either a prebuilt okhttp RequestBody, a key-value map, or nothing at all,
         * so each caller must build the argument in the form its method expects.
         */
        void getRecommendProducts(Map<String, Object> params);
        void getTopProducts();
        void getCatProducts(RequestBody requestBody);
        void getLimitBuyActivity();
        /**
         * Takes an activity id, so it follows getLimitBuyActivity, whose LimitBuyActivityBean
         * result arrives through showLimitBuyActivity.
         */
        void getLimitBuyProducts(String activityId);
        void getGuestProductData(Map<String, Object> params);
        void addCart(Map<String, Object> params);
    }
}
