/*
 * Drives the pre-sale product screen through separate requests: a paged product list (getData,
 * then getMoreData), one banner (getProductBanner) and a group list (getGroupData). getData resets
 * to page 1, stores a request map with page index, page size 10 and token in mParam, and records
 * the server total in totatl. getMoreData and getGroupData reuse mParam, so both need getData to
 * have run first. Results go to the view through its show methods.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductPreSaleListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.ProductPreSaleBean;
import com.quavetor.model.bean.ProductPreSaleGroupBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PrudctPreSaleListPresenter extends RxPresenter<ProductPreSaleListContract.View> implements ProductPreSaleListContract.Presenter
{
    /**
     * Last page received. getData sets it to 1, and getMoreData raises it only when its page
     * arrives.
     */
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Total item count from the latest getData reply, used by both end-of-list checks.
     */
    private int totatl;
    private DataManager mDataManager;
    /**
     * Shared request map. getMoreData writes its pageIndex here, so a later getGroupData sends
     * that page index too.
     */
    Map<String, Object> mParam = null;

    @Inject
    public PrudctPreSaleListPresenter(DataManager dataManager)
    {
        mDataManager = dataManager;
    }

    @Override
    public void getData()
    {
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        param.put("token", mDataManager.getToken());
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.getPreSaleProducts(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<PageInfo<ProductPreSaleBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(PageInfo<ProductPreSaleBean> list)
                                     {
                                         totatl = list.total;
                                         mView.showData(list.list);
                                         // With total 0 and an empty first page, 0 >= 0 holds, so
                                         // showNoMore is called at once.
                                         if(list.list.size() >= totatl)
                                         {
                                             mView.showNoMore();
                                         }
                                     }
                                 }));
    }

    @Override
    public void getProductBanner()
    {
        // Builds its own map rather than using mParam, so it does not depend on getData having
        // run.
        Map<String, Object> param = new HashMap<>();
        param.put("productBannerPosition", "preSale");
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductBanner(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<List<ProductBannerBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(List<ProductBannerBean> list)
                                     {
                                         // Only the first banner is shown. A null or empty list
                                         // leaves the view untouched.
                                         if(list != null && list.size() > 0)
                                         {
                                             mView.showProductBanner(list.get(0));
                                         }
                                     }
                                 }));
    }

    @Override
    public void getMoreData()
    {
        // The page requested is the one after the last page loaded. The counter moves forward only
        // once that page arrives.
        mParam.put("pageIndex", currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getPreSaleProducts(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<PageInfo<ProductPreSaleBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(PageInfo<ProductPreSaleBean> list)
                                     {
                                         currentPage++;
                                         mView.showMoreData(list.list);
                                         // currentPage already counts the page just received. With
                                         // total 25, page 2 gives 20 < 25, and page 3 gives 30 >=
                                         // 25, which calls showNoMore.
                                         if(currentPage * NUM_OF_PAGE >= totatl)
                                         {
                                             mView.showNoMore();
                                         }
                                     }
                                 }));
    }

    @Override
    public void getGroupData()
    {
        // Sends the list request map unchanged, page index and size included, to the group
        // endpoint. If getData has not run, mParam is still null here.
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getPreSaleProductGroups(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<List<ProductPreSaleGroupBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(List<ProductPreSaleGroupBean> groupBeans)
                                     {
                                         mView.showGroupList(groupBeans);
                                     }
                                 }));
    }
}
