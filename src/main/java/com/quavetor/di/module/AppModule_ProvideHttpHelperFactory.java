/*
 * Turns a RetrofitHelper into the HttpHelper binding. get asks the provider for a RetrofitHelper
 * and passes it to AppModule.provideHttpHelper, and the static proxy throws NullPointerException
 * on a null result.
 */
package com.quavetor.di.module;

import com.quavetor.model.http.HttpHelper;
import com.quavetor.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The provider is called on every get; with the unscoped RetrofitHelper provider that means a
    // new helper each time, and the component wraps this factory in DoubleCheck so it runs once.
    return proxyProvideHttpHelper(module, retrofitHelperProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  public static HttpHelper proxyProvideHttpHelper(AppModule instance, RetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
