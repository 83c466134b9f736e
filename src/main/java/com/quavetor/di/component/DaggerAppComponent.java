/*
 * Wires the app-wide object graph. The builder takes an AppModule and an HttpModule, and
 * initialize builds one provider per binding so that each provider can be handed to the next as a
 * dependency. DataManager is at the end of the chain: it is built from the singleton HttpHelper,
 * which is a RetrofitHelper over the two API services, and the singleton PreferencesHelper. The
 * public methods only call get on these providers, so objects are built when first requested, not
 * when the component is constructed.
 */
package com.quavetor.di.component;

import com.quavetor.App;
import com.quavetor.di.module.AppModule;
import com.quavetor.di.module.AppModule_ProvideApplicationContextFactory;
import com.quavetor.di.module.AppModule_ProvideDataManagerFactory;
import com.quavetor.di.module.AppModule_ProvideHttpHelperFactory;
import com.quavetor.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.quavetor.di.module.HttpModule;
import com.quavetor.di.module.HttpModule_ProvideClientFactory;
import com.quavetor.di.module.HttpModule_ProvideMainApisServiceFactory;
import com.quavetor.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.quavetor.di.module.HttpModule_ProvideMyRetrofitFactory;
import com.quavetor.di.module.HttpModule_ProvideMyServiceFactory;
import com.quavetor.model.DataManager;
import com.quavetor.model.http.HttpHelper;
import com.quavetor.model.http.RetrofitHelper;
import com.quavetor.model.http.RetrofitHelper_Factory;
import com.quavetor.model.http.api.MainApis;
import com.quavetor.model.http.api.MyApis;
import com.quavetor.model.prefs.ImplPreferencesHelper;
import com.quavetor.model.prefs.ImplPreferencesHelper_Factory;
import com.quavetor.model.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component. The modules' @Singleton bindings are wrapped in DoubleCheck and
 * built at most once per component; RetrofitHelper and ImplPreferencesHelper are unscoped, so
 * their providers build a new one on every request.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMainRetrofitProvider;

  private Provider<MainApis> provideMainApisServiceProvider;

  private Provider<Retrofit> provideMyRetrofitProvider;

  private Provider<MyApis> provideMyServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam) {
    initialize(appModuleParam, httpModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow the dependencies: each factory receives provider objects, so a provider
   * must be assigned before any line that passes it on.
   */
  private void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // One OkHttpClient is shared by both Retrofit instances below, so they share its timeouts and
    // connection pool.
    this.provideClientProvider =
        DoubleCheck.provider(HttpModule_ProvideClientFactory.create(httpModuleParam));
    this.provideMainRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainRetrofitFactory.create(httpModuleParam, provideClientProvider));
    this.provideMainApisServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMainApisServiceFactory.create(
                httpModuleParam, provideMainRetrofitProvider));
    this.provideMyRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMyRetrofitFactory.create(httpModuleParam, provideClientProvider));
    this.provideMyServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMyServiceFactory.create(httpModuleParam, provideMyRetrofitProvider));
    // This provider is not wrapped in DoubleCheck, so each get builds a new RetrofitHelper; all of
    // them share the singleton MainApis and MyApis.
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(provideMainApisServiceProvider, provideMyServiceProvider);
    // The HttpHelper singleton keeps the first RetrofitHelper it gets from the unscoped provider
    // above.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(appModuleParam, retrofitHelperProvider));
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                appModuleParam, implPreferencesHelperProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                appModuleParam, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  /**
   * Returns the App given to AppModule, the same object on every call.
   */
  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  /**
   * Reads from the unscoped provider, so each call returns a new ImplPreferencesHelper, separate
   * from the PreferencesHelper singleton inside DataManager.
   */
  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return implPreferencesHelperProvider.get();
  }

  /**
   * Likewise builds a new RetrofitHelper per call, not the instance held as HttpHelper.
   */
  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default because it needs the App instance, so a missing one makes build
      // throw IllegalStateException. HttpModule has a no-argument constructor, so one is created
      // when none was set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(appModule, httpModule);
    }
  }
}
