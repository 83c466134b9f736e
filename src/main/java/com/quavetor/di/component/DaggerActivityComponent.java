/*
 * Builds the per-activity dependency graph. A Builder collects an ActivityModule and an
 * AppComponent, and build() produces a component that can give each listed activity its presenter.
 * Each public inject overload forwards to a private injectX helper. That helper asks a
 * getXPresenter method for a brand-new presenter built around the data manager taken from the
 * AppComponent, then stores it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter. The only state kept between calls is the
 * AppComponent reference and a memoizing provider for the Activity that the ActivityModule
 * supplies, and both are fixed when the component is constructed.
 */
package com.quavetor.di.component;

import android.app.Activity;

import com.quavetor.base.BaseActivity_MembersInjector;
import com.quavetor.di.module.ActivityModule;
import com.quavetor.di.module.ActivityModule_ProvideActivityFactory;
import com.quavetor.presenter.book.BookDetailPresenter;
import com.quavetor.presenter.main.IndexCouponPagePresenter;
import com.quavetor.presenter.main.LoginPresenter;
import com.quavetor.presenter.main.MainPresenter;
import com.quavetor.presenter.main.SearchPresenter;
import com.quavetor.presenter.main.WelcomePresenter;
import com.quavetor.presenter.my.AddressDetailPresenter;
import com.quavetor.presenter.my.AddressListPresenter;
import com.quavetor.presenter.my.BalanceDetailPresenter;
import com.quavetor.presenter.my.BalanceListPresenter;
import com.quavetor.presenter.my.BindMobilePresenter;
import com.quavetor.presenter.my.CompanyPresenter;
import com.quavetor.presenter.my.FindPasswordPresenter;
import com.quavetor.presenter.my.MembershipCardPresenter;
import com.quavetor.presenter.my.MessageCenterPresenter;
import com.quavetor.presenter.my.MessageListPresenter;
import com.quavetor.presenter.my.MyCouponListPresenter;
import com.quavetor.presenter.my.MyInfoPresenter;
import com.quavetor.presenter.my.MyMessagePresenter;
import com.quavetor.presenter.my.MyScoreRulePresenter;
import com.quavetor.presenter.my.MyWalletPresenter;
import com.quavetor.presenter.my.OrderDetailPresenter;
import com.quavetor.presenter.my.RechargePresenter;
import com.quavetor.presenter.my.ScanResultPresenter;
import com.quavetor.presenter.my.SetPresenter;
import com.quavetor.presenter.my.SuggestionPresenter;
import com.quavetor.presenter.order.CommentSubmitPresenter;
import com.quavetor.presenter.order.ExitSubmitPresenter;
import com.quavetor.presenter.order.OrderExitDetailPresenter;
import com.quavetor.presenter.order.OrderExitListPresenter;
import com.quavetor.presenter.order.PaySuccessPresenter;
import com.quavetor.presenter.order.StoreListPresenter;
import com.quavetor.presenter.order.SumbitOrderPresenter;
import com.quavetor.presenter.product.LimitBuyPrudctListPresenter;
import com.quavetor.presenter.product.ProductCommentListPresenter;
import com.quavetor.presenter.product.PrudctDetailPresenter;
import com.quavetor.presenter.product.PrudctListPresenter;
import com.quavetor.presenter.product.PrudctNextDayListPresenter;
import com.quavetor.presenter.product.PrudctPreSaleListPresenter;
import com.quavetor.presenter.product.SubjectPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can only be obtained through builder(), because the constructor is private. The class
 * is final and implements ActivityComponent, so every inject overload declared there must have an
 * override here.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once, inside initialize, and never reassigned; it is not final because the assignment
   * happens in a method rather than directly in the constructor. It wraps the module's Activity
   * factory in DoubleCheck, so the first get() calls into ActivityModule and every later get()
   * returns that same cached Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Source of the data manager for every presenter. It is asked again on each presenter creation
   * rather than cached here, so a presenter receives whatever getDataManager returns at the moment
   * of injection.
   */
  private final AppComponent appComponent;

  /**
   * The field is assigned before initialize runs, so the component is fully wired before any
   * public method can be reached. Both arguments have already passed the null checks in
   * Builder.build, so neither is checked again here.
   */
  private DaggerActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(activityModule, appComponent);
  }

  /**
   * The returned Builder starts empty, and its build() refuses to proceed until both
   * activityModule and appComponent have been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every getXPresenter method has this shape: it builds a fresh presenter on each call, with no
   * caching or scope, passing the data manager from appComponent. If getDataManager returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the message shown, so no
   * presenter is ever built around a null data manager.
   */
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only injectMainActivity calls this method. Because nothing is cached, a recreated MainActivity
   * that is injected again receives a second MainPresenter, not the first one.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrudctListPresenter getPrudctListPresenter() {
    return new PrudctListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrudctDetailPresenter getPrudctDetailPresenter() {
    return new PrudctDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SumbitOrderPresenter getSumbitOrderPresenter() {
    return new SumbitOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressListPresenter getAddressListPresenter() {
    return new AddressListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddressDetailPresenter getAddressDetailPresenter() {
    return new AddressDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private StoreListPresenter getStoreListPresenter() {
    return new StoreListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four activities share this method: LoginActivity, LoginPasswordActivity, LoginOneStepActivity
   * and LoginTwoStepActivity. Each injection gets its own new LoginPresenter, so state held inside
   * one of these presenters is not visible through the presenter of another login screen.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BindMobilePresenter getBindMobilePresenter() {
    return new BindMobilePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both FindPasswordStepOneActivity and FindPasswordStepTwoActivity use this method. Each step
   * gets a separate FindPasswordPresenter instance, so data held by the first step's presenter
   * cannot be read through the second step's presenter.
   */
  private FindPasswordPresenter getFindPasswordPresenter() {
    return new FindPasswordPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrudctPreSaleListPresenter getPrudctPreSaleListPresenter() {
    return new PrudctPreSaleListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrudctNextDayListPresenter getPrudctNextDayListPresenter() {
    return new PrudctNextDayListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProductCommentListPresenter getProductCommentListPresenter() {
    return new ProductCommentListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only caller in this class is injectProductGroupActivity; no activity named after this
   * presenter is injected here. A change to this presenter's constructor therefore affects
   * ProductGroupActivity.
   */
  private IndexCouponPagePresenter getIndexCouponPagePresenter() {
    return new IndexCouponPagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CompanyPresenter getCompanyPresenter() {
    return new CompanyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderExitListPresenter getOrderExitListPresenter() {
    return new OrderExitListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private OrderExitDetailPresenter getOrderExitDetailPresenter() {
    return new OrderExitDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageCenterPresenter getMessageCenterPresenter() {
    return new MessageCenterPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BalanceDetailPresenter getBalanceDetailPresenter() {
    return new BalanceDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ExitSubmitPresenter getExitSubmitPresenter() {
    return new ExitSubmitPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ScanResultPresenter getScanResultPresenter() {
    return new ScanResultPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CommentSubmitPresenter getCommentSubmitPresenter() {
    return new CommentSubmitPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyInfoPresenter getMyInfoPresenter() {
    return new MyInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCouponListPresenter getMyCouponListPresenter() {
    return new MyCouponListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MembershipCardPresenter getMembershipCardPresenter() {
    return new MembershipCardPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaySuccessPresenter getPaySuccessPresenter() {
    return new PaySuccessPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyScoreRulePresenter getMyScoreRulePresenter() {
    return new MyScoreRulePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubjectPresenter getSubjectPresenter() {
    return new SubjectPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like every presenter in this class, this one is built from the data manager alone. The
   * component passes no Activity and no ActivityModule value to any presenter constructor.
   */
  private BookDetailPresenter getBookDetailPresenter() {
    return new BookDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LimitBuyPrudctListPresenter getLimitBuyPrudctListPresenter() {
    return new LimitBuyPrudctListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SuggestionPresenter getSuggestionPresenter() {
    return new SuggestionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BalanceListPresenter getBalanceListPresenter() {
    return new BalanceListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageListPresenter getMessageListPresenter() {
    return new MessageListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetPresenter getSetPresenter() {
    return new SetPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyWalletPresenter getMyWalletPresenter() {
    return new MyWalletPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyMessagePresenter getMyMessagePresenter() {
    return new MyMessagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once, from the constructor. It must run before getActivity, which dereferences the
   * provider assigned here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {
    // DoubleCheck.provider makes the Activity binding lazy and memoized with double-checked
    // locking. ActivityModule's provide method therefore runs at most once per component, even if
    // getActivity is called from several threads.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
  }

  /**
   * Returns the Activity supplied by ActivityModule. The first call triggers the module factory,
   * and later calls return the same cached object.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload delegates to its matching private helper, which sets the activity's
   * presenter. Java picks the overload at compile time from the argument's declared type. Until
   * this runs, the activity holds no presenter from this component.
   */
  @Override
  public void inject(WelComeActivity activity) {
    injectWelComeActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ProductListActivity activity) {
    injectProductListActivity(activity);
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  @Override
  public void inject(SumbitOrderActivity activity) {
    injectSumbitOrderActivity(activity);
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectAddressListActivity(activity);
  }

  @Override
  public void inject(AddressDetailActivity activity) {
    injectAddressDetailActivity(activity);
  }

  @Override
  public void inject(StoreListActivity activity) {
    injectStoreListActivity(activity);
  }

  /**
   * LoginPasswordActivity is wired to LoginPresenter rather than to a presenter of its own,
   * through injectLoginPasswordActivity and getLoginPresenter.
   */
  @Override
  public void inject(LoginPasswordActivity activity) {
    injectLoginPasswordActivity(activity);
  }

  @Override
  public void inject(BindMobileActivity activity) {
    injectBindMobileActivity(activity);
  }

  /**
   * Both password-recovery steps end in getFindPasswordPresenter. Each call gets a new object, so
   * step one and step two never share a presenter instance.
   */
  @Override
  public void inject(FindPasswordStepOneActivity activity) {
    injectFindPasswordStepOneActivity(activity);
  }

  @Override
  public void inject(FindPasswordStepTwoActivity activity) {
    injectFindPasswordStepTwoActivity(activity);
  }

  @Override
  public void inject(ProductPreSaleListActivity activity) {
    injectProductPreSaleListActivity(activity);
  }

  @Override
  public void inject(ProductNextDayListActivity activity) {
    injectProductNextDayListActivity(activity);
  }

  @Override
  public void inject(ProductCommentListActivity activity) {
    injectProductCommentListActivity(activity);
  }

  /**
   * ProductGroupActivity receives an IndexCouponPagePresenter. Traced through the code,
   * inject(productGroupActivity) runs injectProductGroupActivity, which calls
   * getIndexCouponPagePresenter. That calls appComponent.getDataManager(), checks the result is
   * non-null and builds a new IndexCouponPagePresenter around it. The new presenter is then passed
   * to injectMPresenter.
   */
  @Override
  public void inject(ProductGroupActivity activity) {
    injectProductGroupActivity(activity);
  }

  @Override
  public void inject(CompanyActivity activity) {
    injectCompanyActivity(activity);
  }

  @Override
  public void inject(OrderExitListActivity activity) {
    injectOrderExitListActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(OrderExitDetailActivity activity) {
    injectOrderExitDetailActivity(activity);
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectMessageCenterActivity(activity);
  }

  @Override
  public void inject(BalanceDetailActivity activity) {
    injectBalanceDetailActivity(activity);
  }

  @Override
  public void inject(ExitSubmitActivity activity) {
    injectExitSubmitActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ScanResultActivity activity) {
    injectScanResultActivity(activity);
  }

  @Override
  public void inject(CommentSubmitActivity activity) {
    injectCommentSubmitActivity(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  @Override
  public void inject(MyCouponListActivity activity) {
    injectMyCouponListActivity(activity);
  }

  @Override
  public void inject(MembershipCardActivity activity) {
    injectMembershipCardActivity(activity);
  }

  @Override
  public void inject(PaySuccessActivity activity) {
    injectPaySuccessActivity(activity);
  }

  @Override
  public void inject(MyScoreRuleActivity activity) {
    injectMyScoreRuleActivity(activity);
  }

  @Override
  public void inject(SubjectActivity activity) {
    injectSubjectActivity(activity);
  }

  @Override
  public void inject(BookDetailActivity activity) {
    injectBookDetailActivity(activity);
  }

  @Override
  public void inject(LimitBuyProductListActivity activity) {
    injectLimitBuyProductListActivity(activity);
  }

  @Override
  public void inject(SuggestionActivity activity) {
    injectSuggestionActivity(activity);
  }

  @Override
  public void inject(BalanceListActivity activity) {
    injectBalanceListActivity(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  /**
   * This overload and the two after it, like inject(LoginPasswordActivity), all end in
   * getLoginPresenter, and each produces a distinct LoginPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginOneStepActivity activity) {
    injectLoginOneStepActivity(activity);
  }

  @Override
  public void inject(LoginTwoStepActivity activity) {
    injectLoginTwoStepActivity(activity);
  }

  @Override
  public void inject(SetActivity activity) {
    injectSetActivity(activity);
  }

  /**
   * MyWalletActivity and the following RechargeActivity each have their own presenter type. A
   * presenter created for one screen is never handed to the other.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(MyMessageActivity activity) {
    injectMyMessageActivity(activity);
  }

  /**
   * Every injectX helper has this two-step form: obtain a new presenter, then hand it to
   * BaseActivity_MembersInjector.injectMPresenter, which assigns it on the instance. The instance
   * is returned as it was passed in, with only its presenter set.
   */
  private WelComeActivity injectWelComeActivity(WelComeActivity instance) {
    // The presenter is created before injectMPresenter runs. A null data manager therefore throws
    // inside getWelcomePresenter, and in that case the activity is left without a presenter
    // assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPrudctListPresenter());
    return instance;
  }

  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPrudctDetailPresenter());
    return instance;
  }

  private SumbitOrderActivity injectSumbitOrderActivity(SumbitOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSumbitOrderPresenter());
    return instance;
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddressListPresenter());
    return instance;
  }

  private AddressDetailActivity injectAddressDetailActivity(AddressDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddressDetailPresenter());
    return instance;
  }

  private StoreListActivity injectStoreListActivity(StoreListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getStoreListPresenter());
    return instance;
  }

  /**
   * This helper uses the same getLoginPresenter method as injectLoginActivity,
   * injectLoginOneStepActivity and injectLoginTwoStepActivity. Each of these calls produces a
   * separate object.
   */
  private LoginPasswordActivity injectLoginPasswordActivity(LoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private BindMobileActivity injectBindMobileActivity(BindMobileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBindMobilePresenter());
    return instance;
  }

  /**
   * Step one and step two share only a presenter type. If both activities are alive at once, they
   * hold two different FindPasswordPresenter objects.
   */
  private FindPasswordStepOneActivity injectFindPasswordStepOneActivity(
      FindPasswordStepOneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFindPasswordPresenter());
    return instance;
  }

  private FindPasswordStepTwoActivity injectFindPasswordStepTwoActivity(
      FindPasswordStepTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFindPasswordPresenter());
    return instance;
  }

  private ProductPreSaleListActivity injectProductPreSaleListActivity(
      ProductPreSaleListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPrudctPreSaleListPresenter());
    return instance;
  }

  private ProductNextDayListActivity injectProductNextDayListActivity(
      ProductNextDayListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPrudctNextDayListPresenter());
    return instance;
  }

  private ProductCommentListActivity injectProductCommentListActivity(
      ProductCommentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getProductCommentListPresenter());
    return instance;
  }

  /**
   * Here the presenter type does not follow the activity's name, unlike the pattern of the helpers
   * around it. Changing IndexCouponPagePresenter's constructor or type will change what this
   * activity receives.
   */
  private ProductGroupActivity injectProductGroupActivity(ProductGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getIndexCouponPagePresenter());
    return instance;
  }

  private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCompanyPresenter());
    return instance;
  }

  private OrderExitListActivity injectOrderExitListActivity(OrderExitListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderExitListPresenter());
    return instance;
  }

  /**
   * The activity is imported from the ui.order package, while its presenter comes from
   * presenter.my. The pairing is decided by this helper, not by the package layout.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  private OrderExitDetailActivity injectOrderExitDetailActivity(OrderExitDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getOrderExitDetailPresenter());
    return instance;
  }

  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessageCenterPresenter());
    return instance;
  }

  private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalanceDetailPresenter());
    return instance;
  }

  private ExitSubmitActivity injectExitSubmitActivity(ExitSubmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getExitSubmitPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private ScanResultActivity injectScanResultActivity(ScanResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getScanResultPresenter());
    return instance;
  }

  private CommentSubmitActivity injectCommentSubmitActivity(CommentSubmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommentSubmitPresenter());
    return instance;
  }

  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  private MyCouponListActivity injectMyCouponListActivity(MyCouponListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyCouponListPresenter());
    return instance;
  }

  private MembershipCardActivity injectMembershipCardActivity(
      MembershipCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMembershipCardPresenter());
    return instance;
  }

  private PaySuccessActivity injectPaySuccessActivity(PaySuccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPaySuccessPresenter());
    return instance;
  }

  private MyScoreRuleActivity injectMyScoreRuleActivity(MyScoreRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyScoreRulePresenter());
    return instance;
  }

  private SubjectActivity injectSubjectActivity(SubjectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSubjectPresenter());
    return instance;
  }

  private BookDetailActivity injectBookDetailActivity(BookDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBookDetailPresenter());
    return instance;
  }

  private LimitBuyProductListActivity injectLimitBuyProductListActivity(
      LimitBuyProductListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLimitBuyPrudctListPresenter());
    return instance;
  }

  private SuggestionActivity injectSuggestionActivity(SuggestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSuggestionPresenter());
    return instance;
  }

  private BalanceListActivity injectBalanceListActivity(BalanceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalanceListPresenter());
    return instance;
  }

  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * The one-step and two-step login screens each get a separate LoginPresenter. Anything kept in
   * the presenter during one step is not visible through the other step's presenter.
   */
  private LoginOneStepActivity injectLoginOneStepActivity(LoginOneStepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private LoginTwoStepActivity injectLoginTwoStepActivity(LoginTwoStepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSetPresenter());
    return instance;
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyWalletPresenter());
    return instance;
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  /**
   * This is the last helper in the injection set. Adding an activity to ActivityComponent requires
   * an inject override in this final class, and here that override follows the same
   * helper-plus-factory pattern.
   */
  private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyMessagePresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters may be called in any order and may be
   * repeated; the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called, and build() checks it before constructing
     * anything.
     */
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected right away with a NullPointerException, so a null module fails at this
      // call rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected right away, the same way as in activityModule(...).
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction. If a setter was never called,
     * checkBuilderRequirement throws an IllegalStateException naming the missing type. For
     * example, a Builder with only appComponent set fails on ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // This check runs second, so a Builder with neither value set reports ActivityModule first
      // and never reaches this line.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call produces an independent component with its own DoubleCheck cache, even
      // when the same module and AppComponent are passed to several Builders.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
