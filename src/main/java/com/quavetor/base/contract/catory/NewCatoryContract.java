/*
 * MVP contract for a category screen. getCatData loads the categories and getProductData loads the
 * products of one category, chosen by its id. addCart reports its outcome through addCartResult.
 */
package com.quavetor.base.contract.catory;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CategoryProductBean;
import com.quavetor.model.bean.ProductCategoryBean;

import java.util.List;
import java.util.Map;

public interface NewCatoryContract {
    interface View extends BaseView {
        void showCat(List<ProductCategoryBean> categorys);
        void showProduct(List<CategoryProductBean> products);
        void addCartResult(boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCatData();
        void getProductData(String categoryId);
        void addCart(Map<String, Object> params);

        /**
         * These two return values straight away rather than through a View callback.
         */
        float getDefaultWeight();
        String getDefaultWeightDesc();
    }
}
