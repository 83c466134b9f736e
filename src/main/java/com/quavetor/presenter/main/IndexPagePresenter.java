/*
 * Loads the home page's banners and category product lists from DataManager and hands them to the
 * view. Both methods take a caller-built RequestBody, apply RxUtil's scheduler and result
 * transformers, and subscribe with a CommonSubscriber bound to mView.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.IndexPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IndexPagePresenter extends RxPresenter<IndexPageContract.View> implements IndexPageContract.Presenter{

    private DataManager mDataManager;
    @Inject
    public IndexPagePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getBanners(RequestBody requestBody) {
        addSubscribe(mDataManager.getHomeBanners(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<BannerBean>>(mView) {
            @Override
            public void onNext(List<BannerBean> list) {
                mView.showBanners(list);
            }
        }));
    }

    @Override
    public void getCatProducts(RequestBody requestBody) {
        addSubscribe(mDataManager.catProducts(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<CatProductBean>>(mView) {
            @Override
            public void onNext(List<CatProductBean> list) {
                // Copies the emitted list into a new ArrayList so the view gets its own list. A
                // null list would make addAll throw NullPointerException before the view is
                // called.
                ArrayList<CatProductBean> temp = new ArrayList<>(  );
                temp.addAll( list );
                mView.showCatProducts(temp);
            }
        }));
    }
}
