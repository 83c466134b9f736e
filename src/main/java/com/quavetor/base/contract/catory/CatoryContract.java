/*
 * MVP contract for a two-level category screen. The first level fills the View with CatBean
 * categories and the second with CatProductBean products. Each request takes a ready okhttp
 * RequestBody, so the caller builds the body.
 */
package com.quavetor.base.contract.catory;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CatBean;
import com.quavetor.model.bean.CatProductBean;

import java.util.List;

import okhttp3.RequestBody;

public interface CatoryContract {
    interface View extends BaseView {
        void showOneCat(List<CatBean> categories);

        void showTwoCat(List<CatProductBean> products);
    }

    interface Presenter extends BasePresenter<View> {
        void getOneCatData(RequestBody requestBody);
        void getTwoCatData(RequestBody requestBody);
    }
}
