/*
 * Loads the member's score records page by page for the score list view. getData resets to page 1,
 * stores its parameter map and the server's total, and shows the first page. getMoreData reuses
 * that stored map with the next page index and appends the results. getData must run before
 * getMoreData, since mParam stays null until then; both call showNoMore once the loaded rows reach
 * the reported total.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.ScoreListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ScoreListBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ScoreListPresenter extends RxPresenter<ScoreListContract.View> implements ScoreListContract.Presenter{
    
    private DataManager mDataManager;
    
    /**
     * Index of the last page loaded successfully, counting from 1.
     */
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Total record count reported by the first page's response; getMoreData compares against it.
     */
    private int totatl;
    /**
     * Request map from the latest getData call, which getMoreData reuses and changes to ask for
     * later pages.
     */
    Map<String, Object> mParam = null;

    @Inject
    public ScoreListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getData() {
        currentPage = 1;
        Map<String, Object>  param = new HashMap<>();
        param.put("memberMobile", mDataManager.getMyMobile());
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        // A fresh map is stored on every refresh, so a pageIndex that getMoreData changed on the
        // old map does not carry over.
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.scoreList(requestBody)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<PageInfo<ScoreListBean>>(mView) {
                @Override
                public void onNext(PageInfo<ScoreListBean> list) {
                    totatl = list.total;
                    mView.showOrderList(list.list);
                    // With a total of 7 and 7 rows returned, paging ends at once; with a total of
                    // 25 and 10 rows returned, more remain to load.
                    if(list.list.size() >= totatl) mView.showNoMore();
                }
            })
        );
    }

    @Override
    public void getMoreData() {
        // The page counter advances only once the next page has loaded.
        mParam.put("pageIndex", currentPage + 1);
        // If getMoreData is called again before a response arrives, it requests the same page,
        // because currentPage has not moved yet.
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.scoreList(requestBody)
                                 .compose(RxUtil.rxSchedulerHelper())
                                 .compose(RxUtil.handleResult())
                                 .subscribeWith(new CommonSubscriber<PageInfo<ScoreListBean>>(mView) {
                                     @Override
                                     public void onNext(PageInfo<ScoreListBean> list) {
                                         currentPage++;
                                         mView.showMoreData(list.list);
                                         // Traced with a total of 25: after page 2, 2*10=20 is
                                         // below 25, so loading continues; after page 3, 30 >= 25
                                         // triggers showNoMore.
                                         if(currentPage * NUM_OF_PAGE >= totatl)  mView.showNoMore();
                                     }
                                 })
        );
    }
}
