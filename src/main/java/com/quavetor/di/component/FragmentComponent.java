/*
 * Declares the fragment-level Dagger graph that DaggerFragmentComponent implements. It depends on
 * AppComponent, adds FragmentModule for the Activity binding, and offers one members-injection
 * method per concrete fragment class. In the implementation each method assigns a newly built
 * presenter to the fragment, so a fragment must call its matching overload before it touches that
 * presenter.
 */
package com.quavetor.di.component;

import android.app.Activity;

import com.quavetor.di.module.FragmentModule;
import com.quavetor.di.scope.FragmentScope;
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

import dagger.Component;

/**
 * The scope sits on the component, yet the implementation memoizes only the Activity; presenters
 * are created anew on each injection.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    void inject(IndexFragment mainFragment);

    void inject(CatoryFragment catoryFragment);

    void inject(NewCatoryFragment newCatoryFragment);

    void inject(CartFragment cartFragment);

    void inject(MyFragment myFragment);

    void inject(IndexPageFragment indexPageFragment);

    void inject(IndexRecommendPageFragment indexRecommendPageFragment);

    void inject(IndexCoponPageFragment indexCoponPageFragment);

    void inject(ProductFragment productFragment);

    void inject(ProductListFragment productListFragment);

    void inject(OrderListFragment orderListFragment);

    void inject(IndexBannerFragment indexBannerFragment);

    void inject(BookFragment bookFragment);

    /**
     * A new fragment that needs a presenter requires an overload here, after which Dagger
     * generates the matching helper in the implementation.
     */
    void inject(BookLikeFragment bookLikeFragment);

}
