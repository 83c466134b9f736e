/*
 * Sends an address to the server, creating it when it has no id and updating it otherwise, and
 * tells the view when the call ends. saveOrUpdate copies the bean's fields and the stored token
 * into one parameter map, turns the map into a request body through DataManager.getRequestBody,
 * and subscribes to either addressSave or addressUpdate. Each subscription is kept with
 * addSubscribe from the base presenter. Success is reported from onComplete with a toast followed
 * by the view's saveSuccess.
 */
package com.quavetor.presenter.my;

import android.text.TextUtils;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.AddressDetailContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.AddressBean;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AddressDetailPresenter extends RxPresenter<AddressDetailContract.View> implements AddressDetailContract.Presenter {

    /**
     * Source of the token and of both address calls; set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public AddressDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void saveOrUpdate(AddressBean addressBean) {

        Map<String, Object> param = new HashMap<>();
        // The token is read from DataManager at call time, not taken from the bean.
        param.put("token", mDataManager.getToken());
        param.put("memberAddressName", addressBean.memberAddressName);
        param.put("memberAddressMobile", addressBean.memberAddressMobile);
        param.put("memberAddressProvince", addressBean.memberAddressProvince);
        param.put("memberAddressCity", addressBean.memberAddressCity);
        param.put("memberAddressArea", addressBean.memberAddressArea);
        param.put("memberAddressDetail", addressBean.memberAddressDetail);
        param.put("memberAddressPositionDetail", addressBean.memberAddressPositionDetail);
        param.put("memberAddressIsDefault", addressBean.memberAddressIsDefault);
        param.put("memberAddressLongitude", addressBean.memberAddressLongitude);
        param.put("memberAddressLatitude", addressBean.memberAddressLatitude);
        // Pre-increment: the bean's own systemVersion rises by one and the raised value is sent,
        // so a bean at 3 holds 4 afterwards and the request carries 4.
        param.put("systemVersion", ++addressBean.systemVersion);
        param.put("memberAddressLongitude", addressBean.memberAddressLongitude);


        // TextUtils.isEmpty treats both null and an empty string as no id, so such a bean is saved
        // as new; any other id goes to the update branch.
        if(TextUtils.isEmpty(addressBean.memberAddressId)){
            RequestBody requestBody = DataManager.getRequestBody(param);
            addSubscribe(mDataManager.addressSave(requestBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        // The emitted value is ignored; success is taken from onComplete, once the
                        // stream ends without error.
                        @Override
                        public void onNext(Object bean) {
                        }
                        @Override
                        public void onComplete() {
                            ToastUtil.show("保存成功");
                            mView.saveSuccess();
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));

        }else{
            // The id is added before the body is built, so it is only present in update requests.
            param.put("memberAddressId", addressBean.memberAddressId);
            RequestBody requestBody = DataManager.getRequestBody(param);
            addSubscribe(mDataManager.addressUpdate(requestBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object bean) {
                        }
                        @Override
                        public void onComplete() {
                            ToastUtil.show("更新成功");
                            mView.saveSuccess();
                        }
                    }));
        }
    }
}
