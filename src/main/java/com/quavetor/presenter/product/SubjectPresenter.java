/*
 * Loads one subject by id and adds items to the cart for the subject view. getData sends only the
 * subject id and passes the SubjectBean to showData. addCart adds the stored token to the caller's
 * map and reports success through addCartResult.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.SubjectContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.SubjectBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubjectPresenter extends RxPresenter<SubjectContract.View> implements SubjectContract.Presenter
{
    private DataManager mDataManager;

    @Inject
    public SubjectPresenter(DataManager dataManager)
    {
        mDataManager = dataManager;
    }

    @Override
    public void getData(String subjectId)
    {
        Map<String, Object> param = new HashMap<>();
        // No token is added for this request, unlike addCart.
        param.put("subjectId", subjectId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.subject(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SubjectBean>(mView)
        {
            @Override
            public void onNext(SubjectBean bean)
            {
                mView.showData(bean);
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
            }
        }));
    }

    @Override
    public void addCart(Map<String, Object> param)
    {
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.addCart(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView)
        {
            // The response body is ignored, and success is signalled from onComplete instead.
            @Override
            public void onNext(Object bean)
            {

            }

            @Override
            public void onComplete()
            {
                // Reached only when the stream completes. This file never calls addCartResult with
                // false.
                mView.addCartResult(true);
            }
        }));
    }
}
