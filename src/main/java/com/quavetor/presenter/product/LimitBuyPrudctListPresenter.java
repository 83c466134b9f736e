/*
 * Loads the limited-buy products of one rule activity ten at a time and tells the view when the
 * list is used up. getLimitBuyProducts starts over at page 1, keeps its request map in mParam and
 * records the total that the server reports. getMoreData then resends that same map with a later
 * pageIndex, so it must run only after getLimitBuyProducts has been called. Each request becomes a
 * RequestBody and goes to DataManager. It is then switched to RxUtil's schedulers, unwrapped by
 * handleResult and delivered through a CommonSubscriber registered with addSubscribe.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.LimitBuyProductListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.LimitProductBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LimitBuyPrudctListPresenter extends RxPresenter<LimitBuyProductListContract.View> implements LimitBuyProductListContract.Presenter{

    /**
     * Sent as pageSize, and also used in the end-of-list page arithmetic of getMoreData.
     */
    private static final int NUM_OF_PAGE = 10;
    private int currentPage = 1;
    /**
     * Total item count reported with the first page. getMoreData compares against it and never
     * refreshes it.
     */
    private int totatl;
    /**
     * Request map from the last getLimitBuyProducts call. It is null until then, and getMoreData
     * changes only its pageIndex entry.
     */
    Map<String, Object> mParam = null;

    private DataManager mDataManager;

    @Inject
    public LimitBuyPrudctListPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getLimitBuyProducts(String ruleActivityId) {
        // Resets paging so that a new activity id, or a reload, starts again from the first page.
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("ruleActivityId", ruleActivityId);
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        mParam = param;

        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getLimitProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<LimitProductBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<LimitProductBean>>(mView){

                    @Override
                    public void onNext(PageInfo<LimitProductBean> pageInfo) {
                        totatl = pageInfo.total;
                        mView.showLimitBuyProducts(pageInfo.list);
                        // The first page alone covers everything once its size reaches the total,
                        // e.g. 7 items of a total of 7.
                        if (pageInfo.list.size() >= totatl){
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
        addSubscribe(mDataManager.getLimitProducts(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<LimitProductBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<LimitProductBean>>(mView){

                    @Override
                    public void onNext(PageInfo<LimitProductBean> pageInfo) {
                        currentPage ++;
                        mView.showMoreData(pageInfo.list);
                        // Counts pages rather than items. With a total of 25, page 2 gives 20 and
                        // more stays available; page 3 gives 30 and showNoMore is called.
                        if (currentPage*NUM_OF_PAGE >= totatl){
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
