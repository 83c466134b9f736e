/*
 * MVP contract for search. The Presenter loads history, hot terms and prompts, clears history and
 * searches products in pages. The View receives each list or is told through showNoMore that the
 * results are used up.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView {
        void showHistoryData(List<String> data);
        void showPromptData(List<ProductBaseBean> data);
        void showHotData(List<String> productBaseBeans);
        void clearHistorySuccess();
        void showProductData(List<ProductBaseBean> productBeans);
        void showProductMoreData(List<ProductBaseBean> productBeans);
        void showNoMore();
    }

    interface Presenter extends BasePresenter<View> {
        void getHistoryData();
        void getPrompt(String query);
        void getHotData();
        void searchProduct(String query);
        /**
         * Takes no query, so it continues the last searchProduct query kept by the presenter.
         */
        void searchMoreProduct();
        void clearHistory();
    }
}
