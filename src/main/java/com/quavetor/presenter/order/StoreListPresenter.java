/*
 * Loads the user's store list and sends store updates, reporting each outcome to the view. Both
 * requests add the stored token to their parameters and turn the map into a request body via
 * DataManager. They then run the stream through the shared scheduler and result steps before
 * subscribing.
 */
package com.quavetor.presenter.order;

import com.quavetor.App;
import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.order.StoreListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.StoreBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StoreListPresenter extends RxPresenter<StoreListContract.View> implements StoreListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoreListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param =new HashMap<>();
        param.put("token", mDataManager.getToken());
        // Position is read from the App singleton at the moment of the call, so it reflects
        // whatever coordinates were last stored there.
        param.put("userLatitude", App.getInstance().lat);
        param.put("userLongitude", App.getInstance().lon);

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.storeList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<StoreBean>>(mView){

                    @Override
                    public void onNext(List<StoreBean> bean) {
                        mView.showData(bean);
                    }
                }));
    }

    @Override
    public void update(Map<String, Object> param) {
        // Writes the token into the caller's own map, replacing any token already in it, so the
        // caller sees the change.
        param.put("token", mDataManager.getToken());

        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.storeUpdate(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView){

                    @Override
                    public void onNext(Object bean) {

                    }

                    // The response payload is ignored in onNext; success is reported only once the
                    // stream completes.
                    @Override
                    public void onComplete() {
                        mView.updateSuccess();
                    }
                }));
    }
}
