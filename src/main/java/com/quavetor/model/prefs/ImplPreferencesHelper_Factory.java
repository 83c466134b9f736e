/*
 * Dagger Factory for ImplPreferencesHelper, which has no dependencies. create returns one shared
 * factory, while get and newImplPreferencesHelper build a new helper on every call.
 */
package com.quavetor.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static ImplPreferencesHelper_Factory create() {
    return INSTANCE;
  }

  public static ImplPreferencesHelper newImplPreferencesHelper() {
    return new ImplPreferencesHelper();
  }
}
