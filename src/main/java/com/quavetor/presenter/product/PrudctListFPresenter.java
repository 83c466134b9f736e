/*
 * Lists the products of one category ten per page and tells the view when none remain. getData
 * remembers the category id in mCatId, resets to page 1 and records the total from the first
 * response. getMoreData builds its request from mCatId and currentPage, so it depends on getData
 * having set the category and total first. Both requests go through
 * DataManager.getProductsByCatId, RxUtil's schedulers and handleResult. The result then reaches a
 * CommonSubscriber kept by addSubscribe.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductListFContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PrudctListFPresenter extends RxPresenter<ProductListFContract.View> implements ProductListFContract.Presenter{

    private static final int NUM_OF_PAGE = 10;

    /**
     * Category of the last getData call. It is null until then and is reused by every getMoreData
     * request.
     */
    private String mCatId;
    private int currentPage = 1;
    /**
     * Total products reported by the first page. Pages fetched later do not update it.
     */
    private int totatl;

    private DataManager mDataManager;

    @Inject
    public PrudctListFPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getData(String productCategoryId) {
        mCatId = productCategoryId;
        // A new category or a reload restarts paging, so page counts from an earlier category do
        // not carry over.
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", mCatId);
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductsByCatId(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){

                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        totatl = list.total;
                        mView.showData(list.list);
                        // First-page check on item count: 3 products of a total of 3 means the
                        // list is already complete.
                        if (list.list.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getMoreData() {
        // The next page number is sent, and currentPage is advanced only once that page has
        // arrived, so a failed request asks for the same page again.
        // The parameters are built fresh from mCatId each time instead of reusing a stored map.
        Map<String, Object> param = new HashMap<>();
        param.put("productCategoryId", mCatId);
        param.put("pageIndex", currentPage + 1);
        param.put("pageSize", NUM_OF_PAGE);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductsByCatId(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView){
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        currentPage ++;
                        mView.showMoreData(list.list);
                        // Page arithmetic: with a total of 15, page 2 gives 20 ≥ 15, so showNoMore
                        // is sent together with the second page.
                        if (currentPage*NUM_OF_PAGE >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
