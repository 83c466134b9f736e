/*
 * Builds the main Retrofit for Dagger in two steps. Each get first asks clientProvider for an
 * OkHttpClient, then passes it to HttpModule.provideMainRetrofit and throws a NullPointerException
 * if the result is null. The factory keeps no instance, so every get repeats both steps.
 */
package com.quavetor.di.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMainRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the module method runs, so a failure while building the client
    // surfaces here and provideMainRetrofit is never called.
    return proxyProvideMainRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideMainRetrofitFactory create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMainRetrofitFactory(module, clientProvider);
  }

  public static Retrofit proxyProvideMainRetrofit(HttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideMainRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
