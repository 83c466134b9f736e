/*
 * Fetches store categories, then the products of one category, and adds items to the cart.
 * getCatData and getProductData send no token, while addCart puts the stored token into the
 * caller's map. All three build a body with DataManager.getRequestBody and route the reply through
 * RxUtil and addSubscribe to a view method. getDefaultWeight and getDefaultWeightDesc read values
 * straight from DataManager without a request.
 */
package com.quavetor.presenter.catory;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.catory.NewCatoryContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CategoryProductBean;
import com.quavetor.model.bean.ProductCategoryBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NewCatoryPresenter extends RxPresenter<NewCatoryContract.View> implements NewCatoryContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public NewCatoryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCatData() {
        // An empty map, so the category request carries no token or filter.
        Map<String,Object> param = new HashMap<>();
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.storeProductCategorys(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductCategoryBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductCategoryBean> list) {
                        // Only the list inside the PageInfo reaches showCat.
                        mView.showCat(list.list);
                    }
                }));
    }

    @Override
    public void getProductData(String productCategoryId) {
        Map<String,Object> param = new HashMap<>();
        // The id is the only parameter; a null id is stored as a null value in the HashMap and
        // passed on to getRequestBody.
        param.put("productCategoryId",productCategoryId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.storeCatoryProducts(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<CategoryProductBean>>(mView) {
                    @Override
                    public void onNext(List<CategoryProductBean> list) {
                        mView.showProduct(list);
                    }
                }));
    }

    @Override
    public float getDefaultWeight() {
        return mDataManager.getDefaultWeight();
    }

    @Override
    public void addCart(Map<String, Object> param) {
        // Writes the token into the caller's map, replacing any earlier "token" entry.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        addSubscribe(mDataManager.addCart(requestBody).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                    }

                    // Success is reported only from onComplete. On failure the inherited onError
                    // runs and addCartResult is not called, so the view never receives false from
                    // here.
                    @Override
                    public void onComplete() {
                        mView.addCartResult(true);
                    }
                }));

    }

    @Override
    public String getDefaultWeightDesc() {
        return mDataManager.getDefaultWeightDesc();
    }
}
