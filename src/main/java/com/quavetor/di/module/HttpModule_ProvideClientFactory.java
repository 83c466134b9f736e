/*
 * Hands Dagger the OkHttpClient built by HttpModule.provideClient. It calls that method again on
 * every get and throws a NullPointerException carrying the quoted message if the method returns
 * null.
 */
package com.quavetor.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideClient(module);
  }

  public static HttpModule_ProvideClientFactory create(HttpModule module) {
    return new HttpModule_ProvideClientFactory(module);
  }

  /**
   * Static, so code that holds only the module can get a checked client without building this
   * factory.
   */
  public static OkHttpClient proxyProvideClient(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
