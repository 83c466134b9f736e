/*
 * Implements FragmentComponent in the form Dagger generates. A Builder collects a FragmentModule
 * and an AppComponent, and build creates the component. Each inject call then assigns a newly
 * created presenter to the fragment. Every presenter gets the DataManager that AppComponent
 * returns at that moment and is not cached, so two inject calls on one component produce two
 * separate presenters. The only state kept is the AppComponent reference and a memoizing Activity
 * provider, set up once in initialize during construction.
 */
package com.quavetor.di.component;

import android.app.Activity;

import com.quavetor.base.BaseFragment_MembersInjector;
import com.quavetor.di.module.FragmentModule;
import com.quavetor.di.module.FragmentModule_ProvideActivityFactory;
import com.quavetor.presenter.book.BookLikePresenter;
import com.quavetor.presenter.book.BookPresenter;
import com.quavetor.presenter.cart.CartPresenter;
import com.quavetor.presenter.catory.CatoryPresenter;
import com.quavetor.presenter.catory.NewCatoryPresenter;
import com.quavetor.presenter.main.IndexBannerPresenter;
import com.quavetor.presenter.main.IndexCouponPagePresenter;
import com.quavetor.presenter.main.IndexPagePresenter;
import com.quavetor.presenter.main.IndexPresenter;
import com.quavetor.presenter.main.IndexRecommendPagePresenter;
import com.quavetor.presenter.my.MyPresenter;
import com.quavetor.presenter.order.OrderListFragmentPresenter;
import com.quavetor.presenter.product.PrudctListFPresenter;
import com.quavetor.presenter.product.PrudctPresenter;
import com.quavetor.ui.book.fragment.BookFragment;
import com.quavetor.ui.book.fragment.BookLikeFragment;
import com.quavetor.ui.cart.fragment.CartFragment;
import com.quavetor.ui.catory.fragment.CatoryFragment;
import com.quavetor.ui.catory.fragment.NewCatoryFragment;
import com.quavetor.ui.main.fragment.IndexBannerFragment;
import com.quavetor.ui.main.fragment.IndexCoponPageFragment;
import com.quavetor.ui.main.fragment.IndexFragment;
import com.quavetor.ui.main.fragment.IndexPageFragment;
import com.quavetor.ui.main.fragment.IndexRecommendPageFragment;
import com.quavetor.ui.my.fragment.MyFragment;
import com.quavetor.ui.order.fragment.OrderListFragment;
import com.quavetor.ui.product.fragment.ProductFragment;
import com.quavetor.ui.product.fragment.ProductListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Wrapped in DoubleCheck, so FragmentModule's activity factory runs at most once per component
     * and later getActivity calls return that same Activity.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Source of DataManager for the presenter factories; read on each call rather than stored.
     */
    private final AppComponent appComponent;

    /**
     * Reached only through Builder.build, which has already checked that both arguments were set.
     */
    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(fragmentModuleParam, appComponentParam);
    }

    public static DaggerFragmentComponent.Builder builder() {
        return new DaggerFragmentComponent.Builder();
    }

    /**
     * Like each get*Presenter method below, builds a fresh presenter on every call; a null
     * DataManager from AppComponent makes checkNotNull throw NullPointerException with this
     * message instead of passing null on.
     */
    private IndexPresenter getIndexPresenter() {
        return new IndexPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private CatoryPresenter getCatoryPresenter() {
        return new CatoryPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NewCatoryPresenter getNewCatoryPresenter() {
        return new NewCatoryPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private CartPresenter getCartPresenter() {
        return new CartPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MyPresenter getMyPresenter() {
        return new MyPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IndexPagePresenter getIndexPagePresenter() {
        return new IndexPagePresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IndexRecommendPagePresenter getIndexRecommendPagePresenter() {
        return new IndexRecommendPagePresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IndexCouponPagePresenter getIndexCouponPagePresenter() {
        return new IndexCouponPagePresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PrudctPresenter getPrudctPresenter() {
        return new PrudctPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PrudctListFPresenter getPrudctListFPresenter() {
        return new PrudctListFPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private OrderListFragmentPresenter getOrderListFragmentPresenter() {
        return new OrderListFragmentPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private IndexBannerPresenter getIndexBannerPresenter() {
        return new IndexBannerPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookPresenter getBookPresenter() {
        return new BookPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookLikePresenter getBookLikePresenter() {
        return new BookLikePresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs once from the constructor and sets up the only memoized binding; nothing from
     * AppComponent is read here.
     */
    private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    /**
     * The factory runs on the first request only; the Activity comes from the FragmentModule given
     * to the Builder.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Each public inject delegates to a private helper for that fragment type; the overload is
     * chosen by static type, so a subclass passed as IndexFragment receives an IndexPresenter.
     */
    @Override
    public void inject(IndexFragment fragment) {
        injectIndexFragment(fragment);
    }

    @Override
    public void inject(CatoryFragment fragment) {
        injectCatoryFragment(fragment);
    }

    @Override
    public void inject(NewCatoryFragment fragment) {
        injectNewCatoryFragment(fragment);
    }

    @Override
    public void inject(CartFragment fragment) {
        injectCartFragment(fragment);
    }

    @Override
    public void inject(MyFragment fragment) {
        injectMyFragment(fragment);
    }

    @Override
    public void inject(IndexPageFragment fragment) {
        injectIndexPageFragment(fragment);
    }

    @Override
    public void inject(IndexRecommendPageFragment fragment) {
        injectIndexRecommendPageFragment(fragment);
    }

    @Override
    public void inject(IndexCoponPageFragment fragment) {
        injectIndexCoponPageFragment(fragment);
    }

    @Override
    public void inject(ProductFragment fragment) {
        injectProductFragment(fragment);
    }

    @Override
    public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
    }

    @Override
    public void inject(OrderListFragment fragment) {
        injectOrderListFragment(fragment);
    }

    @Override
    public void inject(IndexBannerFragment fragment) {
        injectIndexBannerFragment(fragment);
    }

    @Override
    public void inject(BookFragment fragment) {
        injectBookFragment(fragment);
    }

    @Override
    public void inject(BookLikeFragment fragment) {
        injectBookLikeFragment(fragment);
    }

    /**
     * Assigns the presenter to the field BaseFragment declares for injection; the caller ignores
     * the returned instance.
     */
    private IndexFragment injectIndexFragment(IndexFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getIndexPresenter());
        return instance;
    }

    private CatoryFragment injectCatoryFragment(CatoryFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCatoryPresenter());
        return instance;
    }

    private NewCatoryFragment injectNewCatoryFragment(NewCatoryFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getNewCatoryPresenter());
        return instance;
    }

    private CartFragment injectCartFragment(CartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getCartPresenter());
        return instance;
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
        return instance;
    }

    private IndexPageFragment injectIndexPageFragment(IndexPageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getIndexPagePresenter());
        return instance;
    }

    private IndexRecommendPageFragment injectIndexRecommendPageFragment(IndexRecommendPageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getIndexRecommendPagePresenter());
        return instance;
    }

    private IndexCoponPageFragment injectIndexCoponPageFragment(IndexCoponPageFragment instance) {
        // IndexCoponPageFragment is paired with IndexCouponPagePresenter from
        // getIndexCouponPagePresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, getIndexCouponPagePresenter());
        return instance;
    }

    private ProductFragment injectProductFragment(ProductFragment instance) {
        // ProductFragment is paired with PrudctPresenter, and ProductListFragment below with
        // PrudctListFPresenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, getPrudctPresenter());
        return instance;
    }

    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getPrudctListFPresenter());
        return instance;
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getOrderListFragmentPresenter());
        return instance;
    }

    private IndexBannerFragment injectIndexBannerFragment(IndexBannerFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getIndexBannerPresenter());
        return instance;
    }

    private BookFragment injectBookFragment(BookFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getBookPresenter());
        return instance;
    }

    private BookLikeFragment injectBookLikeFragment(BookLikeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getBookLikePresenter());
        return instance;
    }

    /**
     * Holds the two required inputs until build; instances come only from builder(), because the
     * constructor is private.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerFragmentComponent.Builder fragmentModule(FragmentModule fragmentModule) {
            // Passing null throws NullPointerException here; never calling this setter is reported
            // at build instead.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerFragmentComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class, e.g.
         * builder().appComponent(c).build() fails for FragmentModule; each build returns a new
         * component with its own memoized Activity.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
