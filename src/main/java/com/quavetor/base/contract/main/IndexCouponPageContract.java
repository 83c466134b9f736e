/*
 * MVP contract for a coupon or group page. It has three independent requests, each taking a
 * prebuilt okhttp RequestBody. Banners go to showBanners, a single ProductBannerBean goes to
 * showGroupInfo, and the group's product list goes to showCouponProducts.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.ProductBannerBean;

import java.util.List;

import okhttp3.RequestBody;

public interface IndexCouponPageContract {
    interface View extends BaseView {
        void showBanners(List<BannerBean> banners);
        void showGroupInfo(ProductBannerBean activity);
        void showCouponProducts(List<GroupProductBean> products);
    }

    interface Presenter extends BasePresenter<View> {
        void getBanners(RequestBody requestBody);
        void getGroupInfo(RequestBody requestBody);
        void getGroupProducts(RequestBody requestBody);
    }
}
