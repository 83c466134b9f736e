/*
 * Declares the presale screen's Presenter and View: group list, banner, and a paged product list.
 * Each request takes no arguments and has its own View method for the result.
 */
package com.quavetor.base.contract.product;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.model.bean.ProductPreSaleGroupBean;

import java.util.List;

public interface ProductPreSaleListContract {
    interface Presenter extends BasePresenter<View> {
        void getGroupData();
        void getData();
        /**
         * Has no parameters, so the next page depends on paging state the implementation keeps
         * after getData.
         */
        void getMoreData();
        void getProductBanner();
    }

    interface View extends BaseView {
        void showGroupList(List<ProductPreSaleGroupBean> groupBeans);
        void showProductBanner(ProductBannerBean productBannerBean);
        void showData(List<ProductPreSaleBean> productPreSaleBeans);
        void showMoreData(List<ProductPreSaleBean> productPreSaleBeans);
        void showNoMore();
    }
}
