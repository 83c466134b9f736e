/*
 * Backs the search screen: it loads history and hot search words, fetches keyword suggestions,
 * runs a paged product search and clears history. searchProduct resets paging to page 1, stores
 * its parameter map in mParam and records the total count. searchMoreProduct then reuses that map
 * for the next page, so it must follow a searchProduct call. The page counter advances only after
 * a page arrives, and the end-of-results check compares the pages loaded against the saved total.
 * A successful first search also reloads the history list.
 */
package com.quavetor.presenter.main;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.main.SearchContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.bean.SearchWordBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {

    private DataManager mDataManager;
    /**
     * Page size used for every list request in this presenter.
     */
    private static final int NUM_OF_PAGE = 10;
    /**
     * 1-based index of the last product page loaded; the history and hot-word requests also send
     * it.
     */
    private int currentPage = 1;
    //查询总产品数量
    private int totatl;
    /**
     * Parameters of the latest searchProduct call, kept for searchMoreProduct.
     */
    private Map<String, Object> mParam;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getHistoryData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.searchHistory(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<SearchWordBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<SearchWordBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<SearchWordBean> list) {
                        // A LinkedHashSet drops repeated words while keeping first-seen order; for
                        // example a, b, a becomes a, b.
                        HashSet<String> hashSet = new LinkedHashSet<>();
                        for (SearchWordBean item : list.list) {
                            hashSet.add(item.memberSearchKey);
                        }
                        ArrayList<String> newList = new ArrayList<String>();
                        newList.addAll(hashSet);
                        mView.showHistoryData(newList);
                    }
                }));
    }

    @Override
    public void getHotData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.hotSearch(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<SearchWordBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<SearchWordBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<SearchWordBean> list) {
                        HashSet<String> hashSet = new LinkedHashSet<>();
                        for (SearchWordBean item : list.list) {
                            hashSet.add(item.memberSearchKey);
                        }
                        ArrayList<String> newList = new ArrayList<String>();
                        newList.addAll(hashSet);
                        mView.showHotData(newList);
                    }
                }));
    }

    @Override
    public void getPrompt(String keyword) {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        // Suggestions always ask for page 1 and leave the shared page counter alone.
        param.put("pageIndex", 1);
        param.put("pageSize", NUM_OF_PAGE);
        param.put("productName", keyword);
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.searchPrompt(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        mView.showPromptData(list.list);
                    }
                }));
    }

    @Override
    public void searchProduct(String keyword) {
        // A new search resets paging before the request so page numbers start over.
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        param.put("productName", keyword);
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        mParam = param;
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.searchResult(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        totatl = list.total;
                        mView.showProductData(list.list);
                        // Example: with total 7 and 7 items returned, everything fit on the first
                        // page, so the view is told there is no more.
                        if (list.list.size() >= totatl) {
                            mView.showNoMore();
                        }
                        // Refreshes the history list after a search succeeds.
                        getHistoryData();
                    }
                }));
    }

    @Override
    public void searchMoreProduct() {
        // Asks for the page after the current one without changing currentPage yet, so a failed
        // request leaves the counter where it was and a retry asks for the same page.
        mParam.put("pageIndex", currentPage + 1);
        RequestBody requestBody = DataManager.getRequestBody(mParam);
        addSubscribe(mDataManager.searchResult(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<ProductBaseBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<ProductBaseBean> list) {
                        currentPage++;
                        mView.showProductMoreData(list.list);
                        // Example: with total 25, after page 3 the check is 3 × 10 = 30 ≥ 25, so
                        // no more pages are offered; after page 2 it is 20, below 25.
                        if (currentPage * NUM_OF_PAGE >= totatl) {
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void clearHistory() {
        Map<String, Object> param = new HashMap<>();
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.clearHistorySearch(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {
                    }

                    // Success is reported in onComplete, after the stream ends without error,
                    // rather than in onNext.
                    @Override
                    public void onComplete() {
                        ToastUtil.show("清除成功");
                        mView.clearHistorySuccess();
                    }
                }));
    }


}
