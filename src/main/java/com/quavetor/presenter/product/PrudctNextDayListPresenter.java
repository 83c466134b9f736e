/*
 * Pages through next-day products for the view. getData resets to page 1, builds a request map
 * with page index, page size 10 and the stored token, and keeps that map in mParam; getMoreData
 * reuses it and changes only pageIndex. Both tag each returned bean with the NEXT_DAY type key
 * before passing the list on. The total from the first page drives the end-of-list checks, so
 * getData must run before getMoreData, which otherwise finds mParam null.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductNextDayListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductNextDayBean;
import com.quavetor.model.bean.ProductType;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PrudctNextDayListPresenter extends RxPresenter<ProductNextDayListContract.View> implements ProductNextDayListContract.Presenter
{
    /**
     * Page last requested. It starts at 1 and getData resets it.
     */
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Item count from the latest getData reply. getMoreData only reads it.
     */
    private int totatl;
    private DataManager mDataManager;
    /**
     * Request map from the latest getData, reused by getMoreData so that the token and page size
     * stay the same.
     */
    Map<String, Object> mParam = null;

    @Inject
    public PrudctNextDayListPresenter(DataManager dataManager)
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

        addSubscribe(mDataManager.getNextDayProducts(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<PageInfo<ProductNextDayBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(PageInfo<ProductNextDayBean> list)
                                     {
                                         for(ProductNextDayBean  bean : list.list){
                                             bean.productType = ProductType.NEXT_DAY.getKey();
                                         }
                                         totatl = list.total;
                                         mView.showData(list.list);
                                         // The first-page check compares rows received with the
                                         // total. With total 7 and 7 rows, showNoMore is called;
                                         // with total 25 and 10 rows, it is not.
                                         if(list.list.size() >= totatl)
                                         {
                                             mView.showNoMore();
                                         }
                                     }
                                 }));
    }

    @Override
    public void getMoreData()
    {
        // The counter moves forward when the request is sent, before any reply arrives.
        currentPage++;
        mParam.put("pageIndex", currentPage);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getNextDayProducts(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<PageInfo<ProductNextDayBean>>(mView)
                                 {
                                     @Override
                                     public void onNext(PageInfo<ProductNextDayBean> list)
                                     {
                                         for(ProductNextDayBean  bean : list.list){
                                             bean.productType = ProductType.NEXT_DAY.getKey();
                                         }
                                         mView.showMoreData(list.list);
                                         // Later pages are checked by pages times page size, not
                                         // by rows received. With total 25, page 2 gives 20 < 25,
                                         // and page 3 gives 30 >= 25, which calls showNoMore.
                                         if(currentPage * NUM_OF_PAGE >= totatl)
                                         {
                                             mView.showNoMore();
                                         }
                                     }
                                 }));
    }
}
