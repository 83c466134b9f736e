/*
 * MVP contract for the main screen. It covers version checks with an update dialog and a download
 * service, permission checks, night mode, and the chosen store's id, name and phone. It also
 * covers a default weight and its description.
 */
package com.quavetor.base.contract.main;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.BusinessParamBean;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.VersionBean;

import java.util.Map;

public interface MainContract {
    interface View extends BaseView {
        void startDownloadService();
        void showUpdateDialog(VersionBean data);
        void showStore(StoreBean data);
        void showDefaultWeight(BusinessParamBean result);
        void showDefaultWeightDesc(BusinessParamBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void checkVersion(int currentCode);
        void checkPermissions(RxPermissions rxPermissions);
        void setNightModeState(boolean anightMode);
        void setErpStoreId(String erpStoreId);
        void setErpStoreName(String erpStoreName);
        void setErpStoreTel(String erpStoreTel);
        void setDefaultWeight(float floatValue);
        /**
         * These getters return void, so their values arrive as BusinessParamBean through
         * showDefaultWeight and showDefaultWeightDesc. This differs from the float getter in the
         * cart contract.
         */
        void getDefaultWeight();
        void getDefaultWeightDesc();
        void setDefaultWeightDesc(String value);
        /**
         * Given a key-value map of parameters, this delivers its StoreBean result through
         * showStore.
         */
        void defaultOrRecentStore(Map<String, Object> params);
    }
}
