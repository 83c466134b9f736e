/*
 * Root application-wide Dagger graph built from AppModule and HttpModule with Singleton scope.
 * Only the four provision methods below are visible to dependent components such as
 * ActivityComponent and FragmentComponent.
 */
package com.quavetor.di.component;

import com.quavetor.App;
import com.quavetor.di.module.AppModule;
import com.quavetor.di.module.HttpModule;
import com.quavetor.model.DataManager;
import com.quavetor.model.http.RetrofitHelper;
import com.quavetor.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    /**
     * 提供全局上下文
     */
    App getContext();

    /**
     * 业务逻辑处理类
     */
    DataManager getDataManager();

    /**
     * 本地持久化存储
     */
    ImplPreferencesHelper preferencesHelper();

    /**
     * 网络请求
     */
    RetrofitHelper retrofitHelper();
}
