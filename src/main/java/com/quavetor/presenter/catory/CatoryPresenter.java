/*
 * Loads two levels of category data for a view. Callers pass a ready RequestBody, so no token or
 * parameters are added here. getOneCatData sends it to getHomeCats and shows the list with
 * showOneCat, and getTwoCatData sends it to catProducts and shows the result with showTwoCat. Both
 * route the reply through RxUtil's scheduler helper and then handleResult, and both register the
 * subscriber with addSubscribe.
 */
package com.quavetor.presenter.catory;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.catory.CatoryContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CatoryPresenter extends RxPresenter<CatoryContract.View> implements CatoryContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public CatoryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOneCatData(RequestBody requestBody) {
        // Errors fall to CommonSubscriber's default onError; no view method is called for them in
        // this class.
        addSubscribe(mDataManager.getHomeCats(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CatBean>>(mView) {
                    @Override
                    public void onNext(List<CatBean> list) {
                        mView.showOneCat(list);
                    }
                }));
    }

    @Override
    public void getTwoCatData(RequestBody requestBody) {
        addSubscribe(mDataManager.catProducts(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CatProductBean>>(mView) {
                    @Override
                    public void onNext(List<CatProductBean> list) {
                        mView.showTwoCat(list);
                    }
                }));
    }
}
