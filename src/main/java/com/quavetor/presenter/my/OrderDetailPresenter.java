/*
 * Drives an order detail screen. It loads one order and acts on it: cancel, remind to ship, buy
 * again, confirm receipt or delete. It also fetches a pickup QR code, payment data from two
 * payment calls and delivery info, and pages through a list of guest products. Most actions build
 * a map of saleOrderId and the token, wrap it with DataManager.getRequestBody, send it through a
 * DataManager call and the RxUtil transformers, and report back from a CommonSubscriber. Only the
 * product list keeps state: currentPage, totatl and mParam are shared between the first-page and
 * load-more calls, so getGuestProductData must run before getGuestProductMoreData.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.OrderDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.DadaOrderInfo;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {


    private DataManager mDataManager;
    /**
     * Sent as pageSize, and used again in getGuestProductMoreData to count how many items the
     * requested pages cover.
     */
    private static final int NUM_OF_PAGE = 10;
    /**
     * One-based index of the last page requested: reset to 1 by getGuestProductData and raised by
     * one on each load-more call.
     */
    private int currentPage = 1;
    /**
     * Total item count from the latest first-page response; both paging callbacks compare against
     * it to decide when to show the no-more state.
     */
    private int totatl;
    /**
     * Request map from the last getGuestProductData call, kept so load-more can resend the same
     * category and token with only pageIndex changed; null until that first call.
     */
    Map<String, Object> mParam = null;



    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Loads one order by id and passes the OrderDetailBean to showDetail.
     */
    @Override
    public void getDetailData(String orderId) {
        Map<String, Object> param = new HashMap<>();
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
                        })
        );
    }

    @Override
    public void getGuestProductData(String productCategoryId) {
        // Starting again at page 1 means a new category or a refresh drops the paging position of
        // the previous list.
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex",currentPage);
        param.put("pageSize",NUM_OF_PAGE);
        param.put("productCategoryId",productCategoryId);
        param.put("token",mDataManager.getToken());

        // The map itself is stored, not a copy, so the pageIndex written by load-more changes this
        // same object.
        mParam = param;

        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.guestProducts(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){
                            @Override
                            public void onNext(PageInfo<ProductBaseBean> list) {
                                // The total is saved before the check below, and load-more reads
                                // this value without ever updating it.
                                totatl = list.total;
                                mView.showGuestProducts(list.list);
                                // With a total of 7 and a page size of 10, the first page brings 7
                                // items, 7 >= 7 holds and no-more is shown at once; with a total
                                // of 25 it brings 10, so more pages remain.
                                if (list.list.size() >= totatl)
                                    mView.showNoMore();
                            }
                        })
        );
    }

    /**
     * Fetches the next page of the category chosen in getGuestProductData and appends it through
     * showGuestMoreProducts.
     */
    @Override
    public void getGuestProductMoreData() {
        // The index goes up before the body is built, so the new value is written into mParam
        // below.
        currentPage = currentPage + 1;
        mParam.put("pageIndex",currentPage);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.guestProducts(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){
                            @Override
                            public void onNext(PageInfo<ProductBaseBean> list) {
                                mView.showGuestMoreProducts(list.list);
                                // Counts full pages rather than items received: with a total of
                                // 25, page 2 gives 20 >= 25, which is false, and page 3 gives 30
                                // >= 25, so no-more is shown after the third page.
                                if (currentPage*NUM_OF_PAGE >= totatl)
                                    mView.showNoMore();
                            }
                        })
        );
    }

    /**
     * Cancels the given order and reports success to the view when the response item arrives.
     */
    @Override
    public void cancleOrder(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.cancelOrder(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Object>(mView){
                            @Override
                            public void onNext(Object bean) {
                                mView.cancelOrderSuccess();
                            }
                        })
        );
    }

    @Override
    public void noticeSend(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.noticeSend(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Object>(mView){
                            // The response value is not used; this call reacts only when the
                            // stream completes.
                            @Override
                            public void onNext(Object bean) {

                            }

                            @Override
                            public void onComplete() {
                                // Confirms the shipping reminder with a toast; the view is not
                                // called.
                                ToastUtil.show("已提醒发货！");
                            }
                        })
        );
    }

    @Override
    public void buyAgain(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.buyAgain(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Object>(mView){
                            @Override
                            public void onNext(Object bean) {

                            }

                            // Like noticeSend, success is reported on completion, so the view is
                            // told once the stream ends whether or not an item was emitted.
                            @Override
                            public void onComplete() {
                                mView.buyAgainSuccess();
                            }
                        })
        );
    }

    @Override
    public void confirmRecevice(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.confirmRecevice(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Object>(mView){
                            @Override
                            public void onNext(Object bean) {

                            }

                            @Override
                            public void onComplete() {
                                // Reported on completion, as in buyAgain.
                                mView.confirmReceviceSuccess();
                            }
                        })
        );
    }

    @Override
    public void deleteOrder(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.deleteOrder(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<Object>(mView){
                            @Override
                            public void onNext(Object bean) {

                            }

                            @Override
                            public void onComplete() {
                                // Reported on completion, as in buyAgain.
                                mView.deleteOrderSuccess();
                            }
                        })
        );
    }

    /**
     * Requests the pickup QR code for the order and passes the bean to the view's pickQrCode.
     */
    @Override
    public void getPickQrCode(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.pickQrCode(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<PickQrcodeBean>(mView){
                            @Override
                            public void onNext(PickQrcodeBean bean) {
                                mView.pickQrCode(bean);
                            }
                        })
        );
    }

    /**
     * Fetches payment parameters for the order through wxPayOrderInfo and passes the WeixinPayBean
     * to the view.
     */
    @Override
    public void getWeixinPayOrderInfo(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.wxPayOrderInfo(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<WeixinPayBean>(mView){
                            @Override
                            public void onNext(WeixinPayBean bean) {
                                mView.wexinPayOrderInfoResult(bean);
                            }
                        })
        );
    }

    /**
     * Same request shape as the method above, but sent to aliPayOrderInfo, with the AlipayBean
     * going to alipayOrderInfoResult.
     */
    @Override
    public void getAlipayOrderInfo(String ordreId) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId",ordreId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.aliPayOrderInfo(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<AlipayBean>(mView){
                            @Override
                            public void onNext(AlipayBean bean) {
                                mView.alipayOrderInfoResult(bean);
                            }
                        })
        );
    }

    @Override
    public void getDadaOrderInfo(String orderId) {
        Map<String, Object> param = new HashMap<>();
        // Unlike the other order requests here, this body carries only saleOrderId and no token.
        param.put("saleOrderId", orderId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.dadaOrderInfo(requestBody)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<DadaOrderInfo>(mView){
                            @Override
                            public void onNext(DadaOrderInfo bean) {
                                mView.showDadaOrderInfo(bean);
                            }
                        })
        );
    }
}
