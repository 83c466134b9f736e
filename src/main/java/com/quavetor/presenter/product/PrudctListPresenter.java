/*
 * Loads one product list for the view. The caller's map is turned into a request body by
 * DataManager.getRequestBody and sent through mDataManager.catProducts. The reply passes through
 * RxUtil's scheduler and result transformers, and the resulting list goes to the view's showData.
 * Each subscription is handed to addSubscribe from RxPresenter.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CatProductBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PrudctListPresenter extends RxPresenter<ProductListContract.View> implements ProductListContract.Presenter
{
    private DataManager mDataManager;

    @Inject
    public PrudctListPresenter(DataManager dataManager)
    {
        mDataManager = dataManager;
    }

    /**
     * No token is added here, unlike the other product presenters, so only what the caller puts in
     * param is sent. The map is not kept after the request body is built.
     */
    @Override
    public void getData(Map<String, Object> param)
    {
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.catProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CatProductBean>>(mView)
                {
                    @Override
                    public void onNext(List<CatProductBean> list)
                    {
                        mView.showData(list);
                    }
                }));
    }
}
