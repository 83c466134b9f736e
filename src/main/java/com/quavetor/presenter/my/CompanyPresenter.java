/*
 * Asks the server for the company page tied to the stored token and shows one company from it.
 * getData wraps the token in a request body, subscribes to getCompanys through RxUtil's two
 * composers, keeps the subscription with addSubscribe, and unpacks the PageInfo in onNext before
 * calling showData.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.CompanyContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.CompanyBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CompanyPresenter extends RxPresenter<CompanyContract.View> implements CompanyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CompanyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {

        Map<String, Object> param = new HashMap<>();
        param.put("token", mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);

        // The result arrives as a PageInfo, so the view gets a single CompanyBean from its list,
        // not the page.
        addSubscribe(mDataManager.getCompanys(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PageInfo<CompanyBean>>(mView) {
                    // A page that holds no company passes nothing to the view.
                    // Otherwise only its first entry is passed to the view; the rest are ignored.
                    @Override
                    public void onNext(PageInfo<CompanyBean> bean) {
                        if (bean.list.isEmpty()) {
                            return;
                        }
                        mView.showData(bean.list.get(0));
                    }
                }));
    }
}
