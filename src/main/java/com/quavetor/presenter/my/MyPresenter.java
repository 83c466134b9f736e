/*
 * Fetches the data for a personal account screen (user profile, the banner for the "my" position,
 * order status counts and the unread message count) and hands each result to the view. Each
 * request builds a map holding the stored token and any extra keys, turns it into a body with
 * DataManager.getRequestBody, sends it through a DataManager call and the two RxUtil transformers,
 * and subscribes with a CommonSubscriber bound to the view. The subscription is then registered
 * with addSubscribe. No state is shared between the four fetches, so they can be called in any
 * order.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MessageUnReadBean;
import com.quavetor.model.bean.OrderStatusCountBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.UserBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyPresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {

    private DataManager mDataManager;

    /**
     * Every request and the token come from this one injected DataManager.
     */
    @Inject
    public MyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getUserInfo() {
        Map<String, Object> param = new HashMap<>();
        // The token is read when the request is built, so a token stored after construction is
        // still used.
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.findUser(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserBean>(mView){
                    @Override
                    public void onNext(UserBean bean) {
                        mView.showUserInfo(bean);
                    }
                })
        );
    }

    @Override
    public void getProductBanner() {
        Map<String, Object> param = new HashMap<>();
        param.put("productBannerPosition","my");
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductBanner(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProductBannerBean>>(mView){
                    @Override
                    public void onNext(List<ProductBannerBean> list) {
                        // Only the first banner is shown; a null or empty list leaves the view
                        // untouched.
                        if (list != null && list.size() > 0)
                            mView.showProductBanner(list.get(0));
                    }
                })
        );
    }

    @Override
    public void getOrderStatusCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.orderStatusCount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<OrderStatusCountBean>>(mView){
                    @Override
                    public void onNext(List<OrderStatusCountBean> bean) {
                        // Only the first element of the returned list reaches the view.
                        mView.showOrderStatusCount(bean.get(0));
                    }
                })
        );
    }

    @Override
    public String getToken(){
        // Returns the same token that the requests in this class put into their bodies.
        return mDataManager.getToken();
    }

    @Override
    public void getUnReadMessageCount() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.unReadMessage(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageUnReadBean>(mView){
                    @Override
                    public void onNext(MessageUnReadBean bean) {
                        // Passes only the count field to the view, not the whole bean.
                        mView.showUnnReadMessageCount(bean.count);
                    }
                })
        );
    }
}
