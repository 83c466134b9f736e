/*
 * MVP contract for an index screen. getData takes a prebuilt okhttp RequestBody and returns
 * CatBean items to showContent, while findFecent delivers one MerchantStoreBean to
 * findFecentSuccess.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.MerchantStoreBean;

import java.util.List;

import okhttp3.RequestBody;

public interface IndexContract {
    interface View extends BaseView {
        void showContent(List<CatBean> content);

        void findFecentSuccess(MerchantStoreBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(RequestBody requestBody);

        void findFecent();
    }
}
