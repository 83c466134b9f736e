/*
 * Loads one refund's detail and a paged list of guest products for a product category. The detail
 * request stands alone, but the product list keeps state across calls. getGuestProductData resets
 * to page 1 and stores its parameter map in mParam, and getGuestProductMoreData reuses that map,
 * changing only pageIndex. totatl, taken from the first page's response, decides when the view is
 * told there is nothing more to load.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.OrderExitDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.OrderRefundBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderExitDetailPresenter extends RxPresenter<OrderExitDetailContract.View> implements OrderExitDetailContract.Presenter{
    private DataManager mDataManager;
    /**
     * Page size sent as pageSize; it is also used to work out how many items the loaded pages
     * cover.
     */
    private static final int NUM_OF_PAGE = 10;
    /**
     * totatl is the server's total item count from the first page. currentPage is the last page
     * number requested.
     */
    private int totatl,currentPage=1;
    Map<String,Object> mParam = null;

    @Inject
    public OrderExitDetailPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getDetailData(String saleOrderRefundId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderRefundId",saleOrderRefundId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.orderRefundDetail(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderRefundBean>(mView) {
                    @Override
                    public void onNext(OrderRefundBean bean) {
                        mView.showDetail(bean);
                    }
                }));
    }

    @Override
    public void getGuestProductData(String productCategoryId) {
        // Starting again at page 1 drops any paging left over from an earlier category.
        currentPage = 1;
        Map<String,Object> param = new HashMap<>();
        param.put("pageIndex",currentPage);
        param.put("pageSize",NUM_OF_PAGE);
        param.put("productCategoryId",productCategoryId);
        param.put("token",mDataManager.getToken());
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.guestProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        totatl = list.total;
                        mView.showGuestProducts(list.list);
                        // With a total of 7 and 7 items returned, the first page already holds
                        // everything, so no further loading is offered.
                        if(list.list.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getGuestProductMoreData() {
        currentPage++;
        mParam.put("pageIndex",currentPage);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.guestProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        mView.showGuestMoreProducts(list.list);
                        // With a total of 25, page 2 covers 20 and more remains, while page 3
                        // covers 30, so showNoMore is sent.
                        if((currentPage*NUM_OF_PAGE)>=totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
