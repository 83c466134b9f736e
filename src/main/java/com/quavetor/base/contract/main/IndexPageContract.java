/*
 * MVP contract for an index page. Its two requests both take a prebuilt okhttp RequestBody.
 * Banners go to showBanners and category products go to showCatProducts.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.CatProductBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public interface IndexPageContract {
    interface View extends BaseView {
        void showBanners(List<BannerBean> banners);

        /**
         * This takes a concrete ArrayList, not a List, so callers must pass that exact type.
         */
        void showCatProducts(ArrayList<CatProductBean> cats);
    }

    interface Presenter extends BasePresenter<View> {
        void getBanners(RequestBody requestBody);

        void getCatProducts(RequestBody requestBody);
    }
}
