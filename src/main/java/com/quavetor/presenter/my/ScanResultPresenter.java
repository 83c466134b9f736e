/*
 * Backs the scan-result screen by sending order-related network calls and passing their outcomes
 * to the view. Each public method builds a parameter map and turns it into a request body with
 * DataManager.getRequestBody. It then runs the DataManager call through RxUtil's scheduler and
 * result-handling transformers, subscribes a CommonSubscriber bound to mView, and registers the
 * subscription through addSubscribe. The methods share only mDataManager and the attached view, so
 * they can be called in any order, and each reports back through its own view callback.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.ScanResultContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.DadaOrderBean;
import com.quavetor.model.bean.OperResultBean;
import com.quavetor.model.bean.OrderDetailBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ScanResultPresenter extends RxPresenter<ScanResultContract.View> implements ScanResultContract.Presenter{
    
    /**
     * Supplies the stored token and makes every request this presenter sends; the injected
     * constructor sets it once.
     */
    private DataManager mDataManager;
    
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    private int totatl;
    Map<String, Object> mParam = null;

    @Inject
    public ScanResultPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getUserInfo() {
        // The user lookup sends only the stored token, and the returned user goes unchanged to
        // showUserInfo.
        Map<String,Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.findUser(requestBody)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<UserBean>(mView) {
                @Override
                public void onNext(UserBean bean) {
                    mView.showUserInfo(bean);
                }
            })
        );
    }

    @Override
    public void getDetailData(String orderId) {
        // The lookup is keyed by saleOrderId plus the token. Only onNext is overridden, so errors
        // get CommonSubscriber's default handling.
        Map<String, Object>  param = new HashMap<>();
        param.put("saleOrderId", orderId);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getOrderDetail(requestBody)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
                @Override
                public void onNext(OrderDetailBean bean) {
                    mView.showDetail(bean);
                }
            })
        );
    }

    /**
     * Only the type values "delivery" and "confirm" get their own toasts. Any other value shows the
     * user-received message.
     */
    @Override
    public void updateOrderStatus(String orderId,String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("saleOrderId", orderId);
        // The caller's type string is sent verbatim, and the toast chosen below is picked by
        // comparing that same value.
        param.put("updateType", type);
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.updateOrderStatus(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OperResultBean>(mView) {
                    @Override
                    public void onNext(OperResultBean bean) {
                        // The view receives the boolean result before any toast, whether it is
                        // true or false.
                        mView.updateOrderStatusResult(bean.result);
                        // A false result still arrives as a normal response, so it lands here
                        // rather than in onError. Delivery and confirm get different texts for
                        // true and false, while every other type shows the same text either way.
                        if(bean.result){
                            if("delivery".equals(type)){
                                ToastUtil.show("发货成功");
                            }else if("confirm".equals(type)){
                                ToastUtil.show("门店确认收货！");
                            }else{
                                ToastUtil.show("用户已收货！");
                            }
                        }else{
                            if("delivery".equals(type)){
                                ToastUtil.show("已发货！");
                            }else if("confirm".equals(type)){
                                ToastUtil.show("门店已确认！！");
                            }else{
                                ToastUtil.show("用户已收货！");
                            }
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // The shared error handling in super.onError runs first. The view is then
                        // told the update failed, so it sees false both for a false result and for
                        // a request error.
                        super.onError(e);
                        mView.updateOrderStatusResult(false);
                    }
                })
        );

    }

    @Override
    public void sendDada(String orderId){
        Map<String, Object> param = new HashMap<>();
        // Unlike the other calls in this class, this request carries only saleOrderId and no
        // token.
        param.put("saleOrderId", orderId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.sendDada(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    // The payload is ignored here; the outcome is reported from onComplete or
                    // onError instead.
                    @Override
                    public void onNext(Object bean) {}
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Reporting from onComplete means the view gets true only after the stream
                        // finishes without an error.
                        mView.sendDadaResult(true);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed send reports false, after super.onError has run the shared
                        // handling.
                        mView.sendDadaResult(false);
                    }
                })
        );
    }

    @Override
    public void getDadaOrder(String orderId) {
        Map<String, Object> param = new HashMap<>();
        // This lookup also goes without a token, and the returned DadaOrderBean goes straight to
        // showDadaOrder.
        param.put("saleOrderId", orderId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.checkDadaOrder(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DadaOrderBean>(mView) {
                    @Override
                    public void onNext(DadaOrderBean bean) {
                        mView.showDadaOrder(bean);
                    }
                })
        );
    }
}
