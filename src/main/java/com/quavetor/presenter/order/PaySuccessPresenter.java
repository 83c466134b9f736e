/*
 * Drives the pay-success screen by fetching one order's details and a paged list of guest
 * products, and handing each result to the view. Every request builds a parameter map carrying the
 * stored token and turns it into a request body through DataManager. It then runs the returned
 * stream through the shared scheduler and result steps before subscribing. The product list keeps
 * state across calls in currentPage, totatl and mParam, so getGuestProductData must run before
 * getGuestProductMoreData.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.PaySuccessContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PaySuccessPresenter extends RxPresenter<PaySuccessContract.View> implements PaySuccessContract.Presenter {

    private DataManager mDataManager;
    private static final int NUM_OF_PAGE = 10;
    /**
     * 1-based index of the last product page received; each fresh load resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Total item count reported by the server for the product list, used to decide when no further
     * pages exist.
     */
    private int totatl;
    /**
     * Parameters of the current product query, kept so that later pages reuse the category and
     * token; stays null until getGuestProductData has run.
     */
    Map<String, Object> mParam = null;

    @Inject
    public PaySuccessPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getDetailData(String orderId) {
        Map<String, Object> param =new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.getOrderDetail(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView){

                    @Override
                    public void onNext(OrderDetailBean bean) {
                        mView.showDetail(bean);
                    }
                }));
    }

    @Override
    public void getGuestProductData(String productCategoryId) {
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        param.put("productCategoryId", productCategoryId);
        param.put("token", mDataManager.getToken());
        mParam = param;

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.guestProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        totatl = list.total;
                        mView.showGuestProducts(list.list);
                        // The first page alone is complete when it already holds every item, e.g.
                        // 6 items with a total of 6 shows no more at once.
                        if (list.list.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getGuestProductMoreData() {
        // The page counter advances only once the requested page has arrived.
        mParam.put("pageIndex", currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);

        addSubscribe(mDataManager.guestProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        currentPage++;
                        mView.showGuestMoreProducts(list.list);
                        // Assumes full pages of NUM_OF_PAGE: with a total of 25, page 2 gives 20 <
                        // 25 so more remain, and page 3 gives 30 >= 25 so the view is told there
                        // is no more.
                        if (currentPage * NUM_OF_PAGE >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
