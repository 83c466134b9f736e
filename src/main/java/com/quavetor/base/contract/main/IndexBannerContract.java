/*
 * MVP contract for a banner page. getBannerData fills showContent with ProductBannerBean items,
 * and findFecent delivers one MerchantStoreBean to findFecentSuccess.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.model.bean.ProductBannerBean;

import java.util.List;

public interface IndexBannerContract {
    interface View extends BaseView {
        void showContent(List<ProductBannerBean> content);

        void findFecentSuccess(MerchantStoreBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBannerData();

        void findFecent();

    }
}
