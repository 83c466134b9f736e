/*
 * Fetches one of two product lists, chosen by an int type matched against
 * ProductFragment.PRODUCT_SHOW_TYPE ordinals: HOT calls getProductHot and RECOMMEND calls
 * getProductRecommend. Both branches add the stored token to the caller's map and send it. Only
 * the page's list reaches showData; the other paging fields are dropped.
 */
package com.quavetor.presenter.product;

import com.quavetor.base.RxPresenter;
import com.quavetor.base.contract.product.ProductContract;
import com.quavetor.model.DataManager;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.model.http.response.PageInfo;
import com.quavetor.ui.product.fragment.ProductFragment;
import com.quavetor.util.RxUtil;
import com.quavetor.widget.CommonSubscriber;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PrudctPresenter extends RxPresenter<ProductContract.View> implements ProductContract.Presenter
{
    private DataManager mDataManager;

    @Inject
    public PrudctPresenter(DataManager dataManager)
    {
        mDataManager = dataManager;
    }

    /**
     * Any other type value sends nothing and leaves the view unchanged. The token put changes the
     * caller's map in place, so a reused map keeps the token.
     */
    @Override
    public void getData(int type, Map<String, Object> param)
    {
        // Matching on ordinal ties the int to the enum's declaration order. Reordering the
        // constants changes which request a given number picks.
        if(type == ProductFragment.PRODUCT_SHOW_TYPE.HOT.ordinal())
        {
            param.put("token", mDataManager.getToken());
            RequestBody requestBody = DataManager.getRequestBody(param);
            addSubscribe(mDataManager.getProductHot(requestBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView)
                    {
                        @Override
                        public void onNext(PageInfo<ProductBaseBean> bean)
                        {
                            mView.showData(bean.list);
                        }
                    }));
        }
        else if(type == ProductFragment.PRODUCT_SHOW_TYPE.RECOMMEND.ordinal())
        {
            param.put("token", mDataManager.getToken());
            RequestBody requestBody = DataManager.getRequestBody(param);
            addSubscribe(mDataManager.getProductRecommend(requestBody)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new CommonSubscriber<PageInfo<ProductBaseBean>>(mView)
                    {
                        @Override
                        public void onNext(PageInfo<ProductBaseBean> bean)
                        {
                            mView.showData(bean.list);
                        }
                    }));
        }
    }
}
