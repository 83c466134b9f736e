/*
 * Builds the Retrofit from HttpModule.provideMyRetrofit in the same two steps as the main one:
 * take an OkHttpClient from clientProvider, pass it to the module, and throw a
 * NullPointerException if the module returns null.
 */
package com.quavetor.di.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideMyRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMyRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideMyRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideMyRetrofitFactory create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMyRetrofitFactory(module, clientProvider);
  }

  /**
   * Differs from proxyProvideMainRetrofit only in the module method it calls; both take the same
   * client type and return a plain Retrofit.
   */
  public static Retrofit proxyProvideMyRetrofit(HttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideMyRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
