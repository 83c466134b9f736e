/*
 * Drives the settings screen: checking for a newer app build, asking for storage-write permission
 * before a download, and logging out. checkVersion fetches the android version record and compares
 * its versionCode with the caller's number. checkPermissions asks RxPermissions for write access
 * and starts the download service only when access is granted. loginOut works locally, clearing
 * the stored mobile number and token before sending the view to login.
 */
package com.quavetor.presenter.my;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.SetContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.VersionBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SetPresenter extends RxPresenter<SetContract.View> implements SetContract.Presenter{
    
    private DataManager mDataManager;

    @Inject
    public SetPresenter(DataManager  dataManager) {
        this.mDataManager = dataManager;

    }

    @Override
    public void checkVersion(int currentNo) {
        Map<String, Object>  param = new HashMap<>();
        // The version lookup needs no token; the fixed versionType selects the android record.
        param.put("versionType", "android");
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.findVersion(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VersionBean>(mView,"获取版本信息失败") {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // Only a strictly higher server versionCode opens the update dialog. With
                        // currentNo 5, a versionCode of 6 shows it, while 5 or 4 shows the
                        // already-latest message through showErrorMsg.
                        if (currentNo < versionBean.versionCode) {
                            mView.showUpdateDialog(versionBean);
                        }else {
                            mView.showErrorMsg("已经是最新版本~");
                        }
                    }
                })
        );
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        // The permission request emits the grant outcome as a Boolean, and its subscription is
        // registered through addSubscribe like the network calls.
        addSubscribe(rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            mView.startDownloadService();
                        }else{
                            mView.showErrorMsg("下载应用需要文件写入权限哦~");
                        }
                    }
                })
        );
    }

    @Override
    public void loginOut() {
        // Both values are overwritten with empty strings before navigating, so later calls read
        // those values instead of the previous session's.
        mDataManager.setMyMobile("");
        mDataManager.setToken("");
        mView.goLogin();
    }
}
