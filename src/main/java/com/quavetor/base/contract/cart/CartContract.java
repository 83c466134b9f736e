/*
 * MVP contract for the shopping cart. The Presenter loads the cart and its types, and updates,
 * activates or deletes items through key-value maps. The View gets the results through the show
 * callbacks and clearNotOpenResult.
 */
package com.quavetor.base.contract.cart;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CartBean;
import com.quavetor.model.bean.ProductBaseBean;

import java.util.List;
import java.util.Map;

public interface CartContract {
    interface View extends BaseView {
        void showCart(CartBean cart);

        void showCartTypes(CartBean cart);

        void showGuestProducts(List<ProductBaseBean> products);

        void clearNotOpenResult(boolean success);
    }

    interface Presenter extends BasePresenter<View> {
        void getCartData();

        void getCartTypes();

        /**
         * Unlike the void requests, getToken and the two default-weight getters hand back their
         * value straight away rather than through a View callback.
         */
        String getToken();

        void cartProductDelete(Map<String, Object> params);

        void getGuestProductData(Map<String, Object> params);

        void cartProductActive(Map<String, Object> params);

        void cartAllActive(Map<String, Object> params);

        void cartProductUpdate(Map<String, Object> params);

        float getDefaultWeight();

        String getDefaultWeightDesc();

        void deleteList(Map<String, Object> params);

        void cartClearNotOpen(Map<String, Object> params);
    }
}
