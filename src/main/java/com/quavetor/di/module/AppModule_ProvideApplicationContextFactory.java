/*
 * Supplies the App binding by calling AppModule.provideApplicationContext on each get. The static
 * proxy throws NullPointerException with a fixed message if the module returns null, because the
 * binding is not marked @Nullable.
 */
package com.quavetor.di.module;

import com.quavetor.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static App proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
