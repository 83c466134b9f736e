/*
 * Loads the refund order list for a given sale order status, one page at a time. getData starts at
 * page 1 and records the total count. getMoreData asks for the next page with the same stored
 * parameters, and moves currentPage forward only when that page arrives. Both tell the view when
 * the loaded pages reach the total.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.OrderExitListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ExitListBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderExitListPresenter extends RxPresenter<OrderExitListContract.View> implements OrderExitListContract.Presenter{
    private DataManager mDataManager;
    /**
     * Page size sent to the server; it is also used to estimate how many items the loaded pages
     * cover.
     */
    private static final int NUM_OF_PAGE = 10;
    /**
     * totatl is the total reported with the first page. currentPage counts the pages already
     * shown.
     */
    private int totatl,currentPage=1;
    Map<String,Object> mParam = null;

    @Inject
    public OrderExitListPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getData(String orderStatus) {
        currentPage = 1;
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderStatus",orderStatus);
        param.put("pageIndex",currentPage);
        param.put("pageSize",NUM_OF_PAGE);
        param.put("token",mDataManager.getToken());
        // Kept so getMoreData repeats the same status, page size and token, changing only pageIndex.
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getExitList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ExitListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ExitListBean> list) {
                        totatl = list.total;
                        mView.showOrderList(list.list);
                        // If the first page already holds the whole total, for example 4 of 4, the
                        // view shows no further loading.
                        if(list.list.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getMoreData() {
        mParam.put("pageIndex",currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getExitList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ExitListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ExitListBean> list) {
                        currentPage++;
                        mView.showMoreData(list.list);
                        // With a total of 15, after page 2 the check gives 2 times 10, which is 20
                        // and reaches 15, so the view is told there is no more.
                        if((currentPage*NUM_OF_PAGE)>=totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
