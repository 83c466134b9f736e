/*
 * Fetches data for the index banner screen through DataManager and hands the results to the view.
 * Each method builds a request body, runs the DataManager call through the two RxUtil
 * transformers, and subscribes with a CommonSubscriber bound to mView, whose onNext forwards the
 * result to one view method. The resulting subscription is passed to addSubscribe.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.IndexBannerContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MerchantStoreBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IndexBannerPresenter extends RxPresenter<IndexBannerContract.View> implements IndexBannerContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public IndexBannerPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void findFecent() {
        // The request carries no caller parameters, since getRequestBody is given null rather than
        // an empty map.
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

    @Override
    public void getBannerData() {
        // Two fields are sent: the banner position fixed to "index", and the token read from
        // DataManager at call time, so a token change between calls is picked up.
        Map<String,Object> param = new HashMap<>();
        param.put("productBannerPosition","index");
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = mDataManager.getRequestBody(param);
        addSubscribe(mDataManager
        .getProductBanner(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<ProductBannerBean>>(mView) {
            @Override
            public void onNext(List<ProductBannerBean> list) {
                mView.showContent(list);
            }
        }));


    }

}
