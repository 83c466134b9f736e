/*
 * Backs the order list screen. It loads orders by sale order status one page at a time, and
 * handles the per-order actions: buyAgain, noticeSend, fetching order info for either payment
 * channel, cancleOrder, confirmRecevice and getPickQrCode. Paging works as in the refund list:
 * getData resets to page 1 and stores mParam, and getMoreData reuses it for the next page. Every
 * action builds its own map of saleOrderId and token, posts it through DataManager, registers the
 * subscription with addSubscribe and reports to the view. None of the actions touches the paging
 * state.
 */
package com.quavetor.presenter.order;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.OrderListFragmentContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AlipayBean;
import com.quavetor.model.bean.OrderListBean;
import com.quavetor.model.bean.PickQrcodeBean;
import com.quavetor.model.bean.WeixinPayBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OrderListFragmentPresenter extends RxPresenter<OrderListFragmentContract.View> implements OrderListFragmentContract.Presenter{
    private DataManager mDataManager;
    private static final int NUM_OF_PAGE = 10;
    /**
     * totatl holds the total from the latest first-page load. currentPage counts the pages already
     * shown, starting at 1.
     */
    private int totatl,currentPage=1;
    /**
     * Parameters of the current listing, kept so that later pages repeat the same status and
     * token; null until getData runs.
     */
    Map<String,Object> mParam = null;

    @Inject
    public OrderListFragmentPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getData(String orderStatus) {
        // Each fresh load resets paging, so switching status starts again at page 1.
        currentPage = 1;
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderStatus",orderStatus);
        param.put("pageIndex",currentPage);
        param.put("pageSize",NUM_OF_PAGE);
        param.put("token",mDataManager.getToken());
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getOrderList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<OrderListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<OrderListBean> list) {
                        totatl = list.total;
                        mView.showOrderList(list.list);
                        // If the first page holds the full total, for example 6 of 6, paging ends
                        // at once.
                        if(list.list.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getMoreData() {
        // The page number is advanced once the page has arrived, so a failed page is asked again.
        mParam.put("pageIndex",currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getOrderList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<OrderListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<OrderListBean> list) {
                        currentPage++;
                        mView.showMoreData(list.list);
                        // With 23 items, pages 1 and 2 cover 20 and loading continues, while page
                        // 3 covers 30 and ends it.
                        if((currentPage*NUM_OF_PAGE)>=totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void buyAgain(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.buyAgain(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){
                    @Override
                    public void onNext(Object s) {

                    }

                    @Override
                    public void onComplete() {
                        mView.buyAgainSuccess();
                    }
                }));

    }

    @Override
    public void noticeSend(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.noticeSend(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){
                    @Override
                    public void onNext(Object s) {

                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.show("已提醒发货！");
                    }
                }));
    }

    @Override
    public void getWeixinPayOrderInfo(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.wxPayOrderInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WeixinPayBean>(mView){
                    @Override
                    public void onNext(WeixinPayBean bean) {
                        mView.wexinPayOrderInfoResult(bean);
                    }
                }));
    }

    @Override
    public void getAlipayOrderInfo(String ordreId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",ordreId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.aliPayOrderInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AlipayBean>(mView){
                    @Override
                    public void onNext(AlipayBean bean) {
                        mView.alipayOrderInfoResult(bean);
                    }
                }));
    }

    @Override
    public void cancleOrder(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.cancelOrder(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                        mView.cancelOrderSuccess();
                    }
                }));

    }

    @Override
    public void confirmRecevice(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.confirmRecevice(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){
                    @Override
                    public void onNext(Object s) {

                    }

                    @Override
                    public void onComplete() {
                        mView.confirmReceviceSuccess();
                    }
                }));
    }

    @Override
    public void getPickQrCode(String orderId) {
        Map<String,Object> param = new HashMap<>();
        param.put("saleOrderId",orderId);
        param.put("token",mDataManager.getToken());
        RequestBody body = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.pickQrCode(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PickQrcodeBean>(mView) {
                    @Override
                    public void onNext(PickQrcodeBean bean) {
                        mView.pickQrCode(bean);
                    }
                }));
    }
}
