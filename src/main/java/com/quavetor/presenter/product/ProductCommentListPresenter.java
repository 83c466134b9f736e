/*
 * Fetches a product's comment counts and its comments ten per page, filtered by a type value.
 * getCommentCount is a single request, independent of the paging. getData starts at page 1, stores
 * its full request map (product, token and type) in mParam and records the total. getMoreData
 * resends that map with the next pageIndex, so it needs getData to have run first and keeps the
 * values getData captured. Each request becomes a RequestBody, goes to DataManager, runs on
 * RxUtil's schedulers and is unwrapped by handleResult. It is then delivered through a
 * CommonSubscriber kept by addSubscribe.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductCommentListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CommentCountBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ProductCommentListPresenter extends RxPresenter<ProductCommentListContract.View> implements ProductCommentListContract.Presenter{

    private static final int NUM_OF_PAGE = 10;

    private int currentPage = 1;
    /**
     * Total comments reported by the first page. Later pages compare against this value only.
     */
    private int totatl;
    /**
     * Request map of the last getData call. It is null before that call, and only its pageIndex
     * entry changes afterwards.
     */
    Map<String, Object> mParam = null;

    private DataManager mDataManager;

    @Inject
    public ProductCommentListPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getCommentCount(String productId) {
        // Only the product id is sent here; unlike getData, no token is added.
        Map<String,Object> param = new HashMap<>();
        param.put("productId", productId);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.commentCount(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<CommentCountBean>handleResult())
                .subscribeWith(new CommonSubscriber<CommentCountBean>(mView){
                    @Override
                    public void onNext(CommentCountBean bean) {
                        mView.showCommentCount(bean);
                    }
                }));
    }

    @Override
    public void getData(String productId, String type) {
        currentPage = 1;
        Map<String,Object> param = new HashMap<>();
        param.put("productId", productId);
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        // The token is read once here and stays in mParam for every later page.
        param.put("token", mDataManager.getToken());
        param.put("type", type);

        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductComment(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ProductCommentPageInfoBean<ProductCommentBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ProductCommentPageInfoBean<ProductCommentBean>>(mView){

                    @Override
                    public void onNext(ProductCommentPageInfoBean<ProductCommentBean> bean) {
                        totatl = bean.total;
                        // The view gets the whole page object here, while getMoreData hands it
                        // only the comment list.
                        mView.showData(bean);
                        // Measured on the saleOrderProductCommentList of the first page. With 4
                        // comments and a total of 4, there is nothing more to load.
                        if (bean.saleOrderProductCommentList.size() >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getMoreData() {
        // The next page number is sent, and currentPage is advanced only once that page has
        // arrived, so a failed request asks for the same page again.
        mParam.put("pageIndex", currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.getProductComment(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ProductCommentPageInfoBean<ProductCommentBean>>handleResult())
                .subscribeWith(new CommonSubscriber<ProductCommentPageInfoBean<ProductCommentBean>>(mView){

                    @Override
                    public void onNext(ProductCommentPageInfoBean<ProductCommentBean> bean) {
                        currentPage ++;
                        mView.showMoreData(bean.saleOrderProductCommentList);
                        // Example with a total of 12: after page 2 currentPage is 2, 2*10 = 20 ≥
                        // 12, so showNoMore follows.
                        if (currentPage*NUM_OF_PAGE >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
