/*
 * Builds RetrofitHelper for Dagger in two ways: get asks both providers on every call, while
 * newRetrofitHelper takes ready MainApis and MyApis instances.
 */
package com.quavetor.model.http;

import com.quavetor.model.http.api.MainApis;
import com.quavetor.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
    private final Provider<MainApis> mainApisProvider;
    private final Provider<MyApis> myApisProvider;

    public RetrofitHelper_Factory(Provider<MainApis> mainApisProvider, Provider<MyApis> myApisProvider) {
        this.mainApisProvider = mainApisProvider;
        this.myApisProvider = myApisProvider;
    }

    @Override
    public RetrofitHelper get() {
        // The providers are queried only here, not in the constructor, so the instances are
        // resolved once per get call.
        return new RetrofitHelper(this.mainApisProvider.get(), this.myApisProvider.get());
    }

    public static RetrofitHelper_Factory create(Provider<MainApis> mainApisProvider, Provider<MyApis> myApisProvider) {
        return new RetrofitHelper_Factory(mainApisProvider, myApisProvider);
    }

    public static RetrofitHelper newRetrofitHelper(MainApis mainApis, MyApis myApis) {
        return new RetrofitHelper(mainApis, myApis);
    }
}
