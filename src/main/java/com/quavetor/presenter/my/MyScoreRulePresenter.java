/*
 * Loads the banner set for the point_rule position and shows it on the view. getData puts that
 * position key and the stored token into a body, sends it through DataManager.getProductBanner
 * with the two RxUtil transformers, and registers the subscription with addSubscribe.
 */
package com.quavetor.presenter.my;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.my.MyScoreRuleContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyScoreRulePresenter extends RxPresenter<MyScoreRuleContract.View> implements MyScoreRuleContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyScoreRulePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("productBannerPosition","point_rule");
        param.put("token",mDataManager.getToken());
        RequestBody requestBody = DataManager.getRequestBody(param);
        addSubscribe(mDataManager.getProductBanner(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<ProductBannerBean>>(mView){
                    @Override
                    public void onNext(List<ProductBannerBean> list) {
                        // A null or empty list shows nothing; otherwise only the first banner is
                        // passed on and any further entries are dropped.
                        if (list != null && list.size() > 0)
                            mView.showData(list.get(0));
                    }
                })
        );
    }
}
