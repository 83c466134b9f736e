/*
 * Supplies MainApis to Dagger's object graph. Each get() fetches a Retrofit from the injected
 * provider and passes it, together with the held HttpModule, to the static proxy, which calls
 * provideMainApisService. create() and the constructor build the same factory.
 */
package com.quavetor.di.module;

import com.quavetor.model.http.api.MainApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMainApisServiceFactory implements Factory<MainApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMainApisServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApis get() {
    return proxyProvideMainApisService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMainApisServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMainApisServiceFactory(module, retrofitProvider);
  }

  public static MainApis proxyProvideMainApisService(
      HttpModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below instead of handing null on.
    return Preconditions.checkNotNull(
        instance.provideMainApisService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
