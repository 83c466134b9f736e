/*
 * Drives the cart screen. Most calls build a request body with DataManager.getRequestBody from a
 * parameter map, usually stamped with the stored token, and send it through the matching
 * DataManager call. Each reply passes through RxUtil.rxSchedulerHelper and then
 * RxUtil.handleResult, and the CommonSubscriber is registered with addSubscribe from RxPresenter.
 * Successful results go to a view method. Four calls push a CartBean to showCart, while the two
 * delete calls instead start a fresh getCartData, so the view is redrawn from a second request.
 * getToken, getDefaultWeight and getDefaultWeightDesc read values straight from DataManager
 * without a request.
 */
package com.quavetor.presenter.cart;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.cart.CartContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CartBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CartPresenter extends RxPresenter<CartContract.View> implements CartContract.Presenter{
    /**
     * Source of the token, the weight defaults and every remote call; it is set once by the
     * injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public CartPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCartData() {
        // A fresh map, so the cart request carries only the token.
        Map<String,Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        // On success the CartBean goes straight to showCart; failures go to CommonSubscriber's own
        // onError, which is not overridden here.
        addSubscribe(mDataManager.getCart(requestBody).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CartBean>(mView) {
                    @Override
                    public void onNext(CartBean carts)  {
                        mView.showCart(carts);
                    }
                }));
    }

    @Override
    public void getGuestProductData(Map<String, Object> param) {
        // Writes the token into the caller's map, replacing any earlier "token" entry and leaving
        // the map changed after the call returns; the other methods here that take a map and add a
        // token do the same.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.guestProducts(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        // Only the list field of the PageInfo reaches the view; nothing else held
                        // in the PageInfo is passed on.
                        mView.showGuestProducts(list.list);
                    }
                }));
    }

    @Override
    public void cartProductUpdate(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        // Same token handling as above; the updated CartBean from the reply is shown directly,
        // without a reload.
        addSubscribe(mDataManager.cartProductUpdate(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<CartBean>(mView) {
            @Override
            public void onNext(CartBean cartBean) {
                mView.showCart(cartBean);
            }
        }));

    }

    @Override
    public void cartProductDelete(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.cartProductDelete(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<CartBean>(mView) {
            @Override
            public void onNext(CartBean cartBean) {
                // The delete reply is not shown; a new getCartData request fetches the cart, so
                // the view updates only after that second round trip succeeds.
                getCartData();
            }
        }));
    }

    @Override
    public void cartProductActive(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.cartProductActive(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<CartBean>(mView) {
            @Override
            public void onNext(CartBean cartBean) {
                mView.showCart(cartBean);
            }
        }));
    }

    @Override
    public void cartAllActive(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.cartAllActive(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CartBean>(mView) {
                    @Override
                    public void onNext(CartBean cartBean) {
                        mView.showCart(cartBean);
                    }
                }));
    }

    @Override
    public void cartClearNotOpen(Map<String, Object> param) {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        // The result is typed as Object because only success or failure is used.
        addSubscribe(mDataManager.cartClearNotOpen(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    // Empty: emitted values are ignored and the outcome is reported from
                    // onComplete or onError.
                    @Override
                    public void onNext(Object obj) {
                    }

                    // Under the RxJava contract onComplete runs only when the stream ends without
                    // error, so true means both the request and handleResult passed.
                    @Override
                    public void onComplete() {
                        mView.clearNotOpenResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then a toast shows the message;
                        // prefixing an empty string turns a null message into the text "null"
                        // instead of passing null to ToastUtil.
                        super.onError(e);
                        ToastUtil.show(""+e.getMessage());
                        // onComplete and onError are mutually exclusive in RxJava, so the view
                        // gets exactly one of true or false for each request.
                        mView.clearNotOpenResult(false);
                    }
                }));
    }

    @Override
    public String getToken() {
        return mDataManager.getToken();
    }

    @Override
    public void getCartTypes() {
        Map<String,Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.cartTypes(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CartBean>(mView) {
                    @Override
                    public void onNext(CartBean cartBean) {
                        mView.showCartTypes(cartBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                      super.onError(e);
                      mView.hideLoadingDialog();
                    }
                }));
    }

    @Override
    public float getDefaultWeight() {
        return mDataManager.getDefaultWeight();
    }

    @Override
    public String getDefaultWeightDesc() {
        return mDataManager.getDefaultWeightDesc();
    }

    @Override
    public void deleteList(Map<String, Object> param) {
        // No token is added: the caller's map is sent as given, so it must already hold whatever
        // the delete request needs.
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.deleteCart(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object obj) {
                        // As in cartProductDelete, the returned object is ignored and the cart is
                        // reloaded with getCartData.
                        getCartData();
                    }
                }));
    }
}
