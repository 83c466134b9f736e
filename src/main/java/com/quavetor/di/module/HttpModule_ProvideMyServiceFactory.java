/*
 * Supplies MyApis to Dagger's object graph. Each get() fetches a Retrofit from the injected
 * provider and passes it, together with the held HttpModule, to the static proxy, which calls
 * provideMyService. create() and the constructor build the same factory.
 */
package com.quavetor.di.module;

import com.quavetor.model.http.api.MyApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMyServiceFactory implements Factory<MyApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMyServiceFactory(HttpModule module, 
                                            Provider<Retrofit> retrofitProvider) {
	  this.module = module;  
	  this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyApis get() {
	    return proxyProvideMyService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideMyServiceFactory create(
	      HttpModule module, Provider<Retrofit> retrofitProvider) {
	    return new HttpModule_ProvideMyServiceFactory(module, retrofitProvider);
  }

 public static MyApis proxyProvideMyService(
	      HttpModule instance, Retrofit retrofit) {
	    // If provideMyService returns null, this throws a NullPointerException carrying the
	    // message below instead of handing null on.
	    return Preconditions.checkNotNull(
	        instance.provideMyService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
}
