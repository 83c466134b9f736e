/*
 * Declares a presenter that fetches a pay code and observes the pay result for an order number,
 * with view callbacks receiving a PayCodeBean and a CodePayResult.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.CodePayResult;
import com.quavetor.model.bean.PayCodeBean;

public interface MembershipCardContract {
    interface View extends BaseView{

        void showPayCode(PayCodeBean bean);

        void codePayResult(CodePayResult result);
    }

    interface Presenter extends BasePresenter<View>{

        void getPayCode();

        void observePayResult(String orderNo);
    }
}
