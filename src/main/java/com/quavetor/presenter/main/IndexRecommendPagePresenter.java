/*
 * Drives the recommendation tab of the index page: banners, subjects, category products, a
 * limited-time sale activity and its products, guest, recommended and top product lists, and
 * adding to the cart. Each method builds or receives a RequestBody, calls one DataManager
 * endpoint, applies RxUtil's scheduler and result transformers, and subscribes with a
 * CommonSubscriber bound to mView that forwards the result to a matching view method.
 * getLimitBuyActivity shows only the first sale activity, and getLimitBuyProducts asks for one
 * activity's products by its ruleActivityId.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.IndexRecommendPageContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.BannerBean;
import com.quavetor.model.bean.LimitBuyActivityBean;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SubjectCatBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class IndexRecommendPagePresenter extends RxPresenter<IndexRecommendPageContract.View> implements IndexRecommendPageContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public IndexRecommendPagePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBanners(RequestBody param) {
        // Banners, subjects and category products use a request body built by the caller, and
        // nothing, including the token, is added here.
        addSubscribe(mDataManager.getHomeBanners(param)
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
    public void getSubjects(RequestBody param) {
        addSubscribe(mDataManager.getHomeSubjects(param)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<BannerBean>>(mView) {
            @Override
            public void onNext(List<BannerBean> list) {
                mView.showSubjects(list);
            }
        }));
    }

    @Override
    public void getCatProducts(RequestBody param) {
        addSubscribe(mDataManager.getHomeCatProducts(param)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<SubjectCatBean>>(mView) {
            @Override
            public void onNext(List<SubjectCatBean> list) {
                mView.showCatProducts(list);
            }
        }));
    }

    @Override
    public void addCart(Map<String, Object> params) {
        // Writes the token into the caller's map and overwrites any token key already there. The
        // map must be mutable, or put throws UnsupportedOperationException.
        params.put("token",mDataManager.getToken());
        RequestBody requestBody = mDataManager.getRequestBody(params);
        addSubscribe(mDataManager.addCart(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<Object>(mView) {

            // The emitted value is ignored, and success is reported from onComplete instead.
            @Override
            public void onNext(Object bean) {

            }

            @Override
            public void onComplete() {
                // Only completion reaches addCartResult, always with true. How failures reach the
                // view is left to CommonSubscriber.
                mView.addCartResult(true);
            }
        }));
    }

    @Override
    public void getLimitBuyActivity() {
        // No parameters are sent with this request.
        RequestBody requestBody = mDataManager.getRequestBody(null);
        addSubscribe(mDataManager.getLimitBuyActivity(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<List<LimitBuyActivityBean>>(mView) {
            @Override
            public void onNext(List<LimitBuyActivityBean> list) {
                // Only the first activity is shown. A null or empty list skips the view call.
                if(list != null && list.size()>0){
                    mView.showLimitBuyActivity(list.get(0));
                }
            }
        }));
    }

    @Override
    public void getLimitBuyProducts(String ruleActivityId) {
        Map<String,Object> params = new HashMap<>();
        // Paging is fixed at pageIndex 1 and pageSize 10, so repeated calls for the same activity
        // ask for the same page.
        params.put("pageIndex",1);
        params.put("pageSize",10);
        params.put("ruleActivityId",ruleActivityId);
        RequestBody requestBody = mDataManager.getRequestBody(params);
        addSubscribe(mDataManager.getLimitProducts(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<PageInfo<LimitProductBean>>(mView) {

            @Override
            public void onNext(PageInfo<LimitProductBean> pageInfo) {
                // Only the page's list field is passed to the view, and the other PageInfo fields
                // are dropped.
                mView.showLimitBuyProducts(pageInfo.list);
            }
        }));
    }

    @Override
    public void getGuestProductData(Map<String, Object> params) {
        // As in addCart, the token goes into the caller's map, so the map must be mutable and any
        // token key the caller set is replaced.
        params.put("token",mDataManager.getToken());
        RequestBody requestBody = mDataManager.getRequestBody(params);
        addSubscribe(mDataManager.guestProducts(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
            @Override
            public void onNext(PageInfo<ProductBaseBean> list) {
                mView.showGuestProducts(list.list);
            }
        }));
    }

    @Override
    public void getRecommendProducts(Map<String,Object> params) {
        // Uses the same token step as the other Map-based methods, and any paging keys come from
        // the caller.
        params.put("token",mDataManager.getToken());
        RequestBody requestBody = mDataManager.getRequestBody(params);
        addSubscribe(mDataManager.getProductRecommend(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {

            @Override
            public void onNext(PageInfo<ProductBaseBean> bean) {
                mView.showRecommendProduct(bean.list);
            }
        }));
    }

    @Override
    public void getTopProducts() {
        Map<String,Object> params = new HashMap<>();
        // Asks for a fixed first page of fifteen with pageIndex 1 and pageSize 15. Unlike the
        // guest and recommend requests, no token is added.
        params.put("pageIndex",1);
        params.put("pageSize",15);
        RequestBody requestBody = mDataManager.getRequestBody(params);
        addSubscribe(mDataManager.getTopProducts(requestBody)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {

            @Override
            public void onNext(PageInfo<ProductBaseBean> pageInfo) {
                // Passes just the page's list to the view.
                mView.showTopProducts(pageInfo.list);
            }
        }));
    }
}
