/*
 * Declares the app-scoped bindings: the App itself, HttpHelper and PreferencesHelper bound to
 * their concrete helpers, and a DataManager built from those two. All of them are @Singleton, so
 * each is made once per component.
 */
package com.quavetor.di.module;

import com.quavetor.App;
import com.quavetor.model.DataManager;
import com.quavetor.model.http.HttpHelper;
import com.quavetor.model.http.RetrofitHelper;
import com.quavetor.model.prefs.ImplPreferencesHelper;
import com.quavetor.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}
