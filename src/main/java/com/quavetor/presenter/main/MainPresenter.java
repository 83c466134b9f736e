/*
 * Backs the main screen: it checks for a newer app version at most once per twelve hours and asks
 * for storage write permission before starting the download. It also loads the default or recent
 * store and two business parameters for the default weight, and writes user settings through
 * DataManager. Version checking and permission handling share one saved timestamp:
 * checkPermissions writes it when permission is granted, and checkVersion reads it to decide
 * whether to ask the server again. Network calls are built as request bodies, run through the
 * shared scheduler and result transformers, and registered with addSubscribe.
 */
package com.quavetor.presenter.main;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.MainContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BusinessParamBean;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.model.bean.VersionBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MainContract.View view) {
        // The base class attaches the view first, so the registration below runs with mView
        // already set.
        super.attachView(view);
        //注册event
        registerEvent();
    }

    private void registerEvent() {

    }

    //检查版本更新
    @Override
    public void checkVersion(final int currentNo) {
        // 43200000 ms is 12 × 60 × 60 × 1000, twelve hours. For example, a time saved eleven hours
        // ago gives a difference of 39,600,000, below the limit, so the method returns with no
        // request. The saved time only changes in checkPermissions, so until a download is started
        // every call after twelve hours queries the server.
        long currtime = System.currentTimeMillis();
        long pretime = mDataManager.getUpdateTime();
        //只有距离上次请求大于12小时才再次请求
        if (currtime - pretime < 43200000L) return;
        Map<String, Object> param = new HashMap<>();
        param.put("versionType", "android");
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.findVersion(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VersionBean>handleResult())
                .subscribeWith(new CommonSubscriber<VersionBean>(mView, "获取版本信息失败") {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // The dialog appears only when the server's versionCode is strictly
                        // greater than the installed number passed in; equal or lower versions do
                        // nothing.
                        if (currentNo < versionBean.versionCode) {
                            mView.showUpdateDialog(versionBean);
                        }
                    }
                }));
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        //动态检查文件写入权限
        addSubscribe(rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // Granting permission records the current time for checkVersion's
                        // twelve-hour wait and then starts the download; refusing shows a message
                        // and saves nothing.
                        if (aBoolean) {
                            //注意，这个点击的时间需要保存下，，下次用于判断
                            long curtime = System.currentTimeMillis();
                            mDataManager.saveUpdateTime(curtime);
                            //获得文件写入权限，下载Apk
                            mView.startDownloadService();
                        } else {
                            mView.showErrorMsg("下载应用需要文件写入权限哦~");
                        }
                    }
                }));
    }

    @Override
    public void setNightModeState(boolean isNightMode) {
        mDataManager.setNightModeState(isNightMode);
    }

    @Override
    public void defaultOrRecentStore(Map<String, Object> param) {
        // Adds the token to the caller's own map, so the map passed in is changed as a side
        // effect.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.defaultOrRecentStore(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<StoreBean>(mView) {
                    @Override
                    public void onNext(StoreBean bean) {
                        mView.showStore(bean);
                    }
                })
        );
    }

    @Override
    public void getDefaultWeight() {
        Map<String, Object> param = new HashMap<>();
        // getDefaultWeight and getDefaultWeightDesc call the same endpoint and differ only in the
        // businessParamKey they ask for; results go to the view, and storing them is left to the
        // matching setters.
        param.put("businessParamKey", "productDefaultWeight");
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.businessParamFind(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BusinessParamBean>(mView) {
                    @Override
                    public void onNext(BusinessParamBean bean) {
                        mView.showDefaultWeight(bean);
                    }
                })
        );
    }

    @Override
    public void setDefaultWeight(float weight) {
        mDataManager.setDefaultWeight(weight);
    }

    @Override
    public void getDefaultWeightDesc() {
        Map<String, Object> param = new HashMap<>();
        param.put("businessParamKey", "productDefaultWeightSuffixDesc");
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.businessParamFind(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BusinessParamBean>(mView) {
                    @Override
                    public void onNext(BusinessParamBean bean) {
                        mView.showDefaultWeightDesc(bean);
                    }
                })
        );
    }

    @Override
    public void setDefaultWeightDesc(String desc) {
        mDataManager.setDefaultWeightDesc(desc);
    }

    /**
     * These setters only forward to DataManager; this presenter keeps no copy of the store values.
     */
    @Override
    public void setErpStoreId(String erpStoreId) {
        mDataManager.setErpStoreId(erpStoreId);
    }

    @Override
    public void setErpStoreName(String erpStoreName) {
        mDataManager.setErpStoreName(erpStoreName);
    }

    @Override
    public void setErpStoreTel(String erpStoreTel) {
        mDataManager.setErpStoreTel(erpStoreTel);
    }
}
