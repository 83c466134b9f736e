/*
 * Declares the activity-level Dagger graph. Its generated implementation takes AppComponent as a
 * dependency and adds the bindings of ActivityModule. Each inject overload performs members
 * injection for one concrete activity class. Dagger picks the overload by the argument's static
 * type, so an activity without an overload here gets none of its own fields injected. An activity
 * builds the generated component from AppComponent and an ActivityModule, then calls inject before
 * it uses any injected field.
 */
package com.quavetor.di.component;

import android.app.Activity;

import com.quavetor.di.module.ActivityModule;
import com.quavetor.di.scope.ActivityScope;
import com.quavetor.ui.book.activity.BookDetailActivity;
import com.quavetor.ui.main.activity.LoginActivity;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.ui.main.activity.LoginPasswordActivity;
import com.quavetor.ui.main.activity.LoginTwoStepActivity;
import com.quavetor.ui.main.activity.MainActivity;
import com.quavetor.ui.main.activity.SearchActivity;
import com.quavetor.ui.main.activity.WelComeActivity;
import com.quavetor.ui.my.activity.AddressDetailActivity;
import com.quavetor.ui.my.activity.AddressListActivity;
import com.quavetor.ui.my.activity.BalanceDetailActivity;
import com.quavetor.ui.my.activity.BalanceListActivity;
import com.quavetor.ui.my.activity.BindMobileActivity;
import com.quavetor.ui.my.activity.CompanyActivity;
import com.quavetor.ui.my.activity.FindPasswordStepOneActivity;
import com.quavetor.ui.my.activity.FindPasswordStepTwoActivity;
import com.quavetor.ui.my.activity.MembershipCardActivity;
import com.quavetor.ui.my.activity.MessageCenterActivity;
import com.quavetor.ui.my.activity.MessageListActivity;
import com.quavetor.ui.my.activity.MyCouponListActivity;
import com.quavetor.ui.my.activity.MyInfoActivity;
import com.quavetor.ui.my.activity.MyMessageActivity;
import com.quavetor.ui.my.activity.MyScoreRuleActivity;
import com.quavetor.ui.my.activity.MyWalletActivity;
import com.quavetor.ui.my.activity.RechargeActivity;
import com.quavetor.ui.my.activity.ScanResultActivity;
import com.quavetor.ui.my.activity.SetActivity;
import com.quavetor.ui.my.activity.SuggestionActivity;
import com.quavetor.ui.order.activity.CommentSubmitActivity;
import com.quavetor.ui.order.activity.ExitSubmitActivity;
import com.quavetor.ui.order.activity.OrderDetailActivity;
import com.quavetor.ui.order.activity.OrderExitDetailActivity;
import com.quavetor.ui.order.activity.OrderExitListActivity;
import com.quavetor.ui.order.activity.PaySuccessActivity;
import com.quavetor.ui.order.activity.StoreListActivity;
import com.quavetor.ui.order.activity.SumbitOrderActivity;
import com.quavetor.ui.product.activity.LimitBuyProductListActivity;
import com.quavetor.ui.product.activity.ProductCommentListActivity;
import com.quavetor.ui.product.activity.ProductDetailActivity;
import com.quavetor.ui.product.activity.ProductGroupActivity;
import com.quavetor.ui.product.activity.ProductListActivity;
import com.quavetor.ui.product.activity.ProductNextDayListActivity;
import com.quavetor.ui.product.activity.ProductPreSaleListActivity;
import com.quavetor.ui.product.activity.SubjectActivity;

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance; it must differ from the Singleton
 * scope on AppComponent, as Dagger requires for a dependent component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * AppComponent exposes no Activity, so this binding has to come from ActivityModule.
     */
    Activity getActivity();

    /**
     * From AppComponent only the four types it exposes can be injected here; bindings it holds
     * internally stay invisible to this component.
     */
    void inject(LoginActivity loginActivity);

    void inject(LoginOneStepActivity loginOneStepActivity);

    void inject(LoginPasswordActivity loginPasswordActivity);

    void inject(LoginTwoStepActivity loginTwoStepActivity);

    void inject(MainActivity mainActivity);

    void inject(SearchActivity searchActivity);

    void inject(WelComeActivity welComeActivity);

    /**
     * Account, wallet, message and settings screens from the my package.
     */
    void inject(AddressDetailActivity addressDetailActivity);

    void inject(AddressListActivity addressListActivity);

    void inject(BalanceDetailActivity balanceDetailActivity);

    void inject(BalanceListActivity balanceListActivity);

    void inject(BindMobileActivity bindMobileActivity);

    void inject(CompanyActivity companyActivity);

    void inject(FindPasswordStepOneActivity findPasswordStepOneActivity);

    void inject(FindPasswordStepTwoActivity findPasswordStepTwoActivity);

    void inject(MembershipCardActivity membershipCardActivity);

    void inject(MessageCenterActivity messageCenterActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(MyCouponListActivity myCouponListActivity);

    void inject(MyInfoActivity myInfoActivity);

    void inject(MyMessageActivity myMessageActivity);

    void inject(MyScoreRuleActivity myScoreRuleActivity);

    void inject(MyWalletActivity myWalletActivity);

    void inject(RechargeActivity rechargeActivity);

    void inject(ScanResultActivity scanResultActivity);

    void inject(SetActivity setActivity);

    void inject(SuggestionActivity suggestionActivity);

    /**
     * Order, refund, payment and store screens from the order package.
     */
    void inject(CommentSubmitActivity commentSubmitActivity);

    void inject(ExitSubmitActivity exitSubmitActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderExitDetailActivity orderExitDetailActivity);

    void inject(OrderExitListActivity orderExitListActivity);

    void inject(PaySuccessActivity paySuccessActivity);

    void inject(StoreListActivity storeListActivity);

    void inject(SumbitOrderActivity sumbitOrderActivity);

    /**
     * Book and product screens share this one component with the rest, so every activity gets the
     * same scope and dependencies.
     */
    void inject(BookDetailActivity bookDetailActivity);

    void inject(LimitBuyProductListActivity limitBuyProductListActivity);

    void inject(ProductCommentListActivity productCommentListActivity);

    void inject(ProductDetailActivity productDetailActivity);

    void inject(ProductGroupActivity productGroupActivity);

    void inject(ProductListActivity productListActivity);

    void inject(ProductNextDayListActivity productNextDayListActivity);

    void inject(ProductPreSaleListActivity productPreSaleListActivity);

    /**
     * An activity that needs injection requires its own overload here and a call to it from that
     * activity.
     */
    void inject(SubjectActivity subjectActivity);
}
