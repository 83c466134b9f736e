/*
 * Shows a paged list of one kind of message and marks messages as read. getData loads page 1 and
 * stores the request map and the message kind, and getMoreData reuses both for each later page, so
 * getData must run first. currentPage and total are shared by the two loaders and decide when the
 * view is told there is no more data. readMessage reports success or failure back to the view
 * along with the caller's isAll flag.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MessageListContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.MessageListBean;
import com.quavetor.model.http.response.MainHttpResponse;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MessageListPresenter extends RxPresenter<MessageListContract.View> implements MessageListContract.Presenter {
    private DataManager mDataManager;
    /**
     * Number of the last page delivered. It starts at 1 and getData resets it to 1.
     */
    private int currentPage = 1;
    private static final int NUM_OF_PAGE = 10;
    /**
     * Item total from the most recent first page, used by both no-more checks.
     */
    private int total;

    @Inject
    public MessageListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Request map from the last getData, which getMoreData reuses and changes.
     */
    Map<String, Object> mParam = null;
    private String sendType;

    @Override
    public void getData(String sendType) {
        currentPage = 1;
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", currentPage);
        param.put("pageSize", NUM_OF_PAGE);
        param.put("token", mDataManager.getToken());
        mParam = param;
        this.sendType = sendType;
        Flowable<MainHttpResponse<PageInfo<MessageListBean>>> flowable = null;
        // Only "ordermsg" and "noticemsg" choose an endpoint. Any other kind leaves flowable null
        // and no request is sent, and a null sendType throws NullPointerException here.
        if (sendType.equals("ordermsg")) {
            flowable = mDataManager.orderMessages(DataManager.getRequestBody(param));
        } else if (sendType.equals("noticemsg")) {
            flowable = mDataManager.noticeMessages(DataManager.getRequestBody(param));
        }

        if (flowable == null) return;
        addSubscribe(flowable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<MessageListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<MessageListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<MessageListBean> list) {
                        total = list.total;
                        mView.showDatas(list.list);
                        // This check compares the number of items on the first page with total.
                        // For example, total 7 with 7 items shows no more, while total 25 with 10
                        // items leaves loading open.
                        if (list.list.size() >= total) {
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void getMoreData() {
        // Only pageIndex changes, and pageSize stays 10 from getData. The page counter advances
        // once the page has arrived, so a failed page is asked again.
        mParam.put("pageIndex", currentPage + 1);
        Flowable<MainHttpResponse<PageInfo<MessageListBean>>> flowable = null;
        if (sendType.equals("ordermsg")) {
            flowable = mDataManager.orderMessages(DataManager.getRequestBody(mParam));
        } else if (sendType.equals("noticemsg")) {
            flowable = mDataManager.noticeMessages(DataManager.getRequestBody(mParam));
        }

        if (flowable == null) return;
        addSubscribe(flowable
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<PageInfo<MessageListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<MessageListBean>>(mView) {
                    @Override
                    public void onNext(PageInfo<MessageListBean> list) {
                        currentPage++;
                        mView.showMoreData(list.list);
                        // This check counts whole pages rather than items. With total 25, page 2
                        // gives 20 and loading stays open, while page 3 gives 30 and no more is
                        // shown.
                        if (currentPage * NUM_OF_PAGE >= total) {
                            mView.showNoMore();
                        }
                    }
                }));
    }

    @Override
    public void readMessage(Map<String, Object> param, final boolean isAll) {
        // The token is put into the caller's own map, so the caller's map is changed too.
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.batchReadMessage(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object bean) {

                    }

                    @Override
                    public void onComplete() {
                        mView.readMessageResult(true, isAll);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.readMessageResult(false, isAll);
                    }
                }));
    }
}
