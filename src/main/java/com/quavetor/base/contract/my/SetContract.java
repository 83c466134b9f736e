/*
 * Declares a presenter that logs out, checks the version against an int version code, and checks
 * permissions through an RxPermissions instance.
 */
package com.quavetor.base.contract.my;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.VersionBean;

public interface SetContract {
    /**
     * The view can go to login, show an update dialog for a VersionBean, or start a download
     * service.
     */
    interface View extends BaseView{

        void goLogin();

        void showUpdateDialog(VersionBean bean);

        void startDownloadService();
    }

    interface Presenter extends BasePresenter<View>{
        void loginOut();

        void checkVersion(int versionCode);

        void checkPermissions(RxPermissions rxPermissions);
    }
}
