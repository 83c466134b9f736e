/*
 * Loads the home screen's category list and the findFecent store record from DataManager, and
 * passes each to the view. Both requests run through RxUtil's scheduler and result transformers
 * and a CommonSubscriber bound to mView, and are handed to addSubscribe. They share no state
 * beyond mDataManager.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.IndexContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IndexPresenter extends RxPresenter<IndexContract.View> implements IndexContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public IndexPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getData(RequestBody requestBody) {
        // The caller supplies the whole request body, and nothing is added here.
        addSubscribe(mDataManager.getHomeCats(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<CatBean>>(mView) {
            @Override
            public void onNext(List<CatBean> catBeans) {
                mView.showContent(catBeans);
            }
        }));
    }

    @Override
    public void findFecent() {
        // No parameters are sent, since getRequestBody is given null, matching findFecent in
        // IndexBannerPresenter.
        RequestBody requestBody = mDataManager.getRequestBody(null);
        addSubscribe(mDataManager
        .findRecent(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<MerchantStoreBean>(mView) {
            @Override
            public void onNext(MerchantStoreBean bean) {
                mView.findFecentSuccess(bean);
            }
        }));
    }
}
