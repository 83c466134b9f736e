/*
 * Loads the coupon page's banners, group header and group product list, each from one DataManager
 * call. Callers build the RequestBody, and every method chains the call through RxUtil's scheduler
 * and result transformers before a CommonSubscriber bound to mView forwards the data. The three
 * requests share no state beyond mDataManager and need no set order.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.IndexCouponPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.GroupProductBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IndexCouponPagePresenter extends RxPresenter<IndexCouponPageContract.View> implements IndexCouponPageContract.Presenter {

    private DataManager mDataManager;
    @Inject
    public IndexCouponPagePresenter(DataManager dataManager) {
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
    public void getGroupInfo(RequestBody requestBody) {
        addSubscribe(mDataManager.getProductBanner(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<ProductBannerBean>>(mView) {
            @Override
            public void onNext(List<ProductBannerBean> o) {
                // Only the first entry is shown. A null or empty list skips the view call, so the
                // group header keeps whatever it showed before.
                if(o != null && o.size()>0){
                    mView.showGroupInfo(o.get(0));
                }
            }
        }));
    }

    @Override
    public void getGroupProducts(RequestBody requestBody) {
        addSubscribe(mDataManager.getGroupProducts(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<PageInfo<GroupProductBean>>(mView) {
            @Override
            public void onNext(PageInfo<GroupProductBean> list) {
                // Only the page's list field reaches the view, and the other PageInfo fields are
                // not passed on.
                mView.showCouponProducts(list.list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
