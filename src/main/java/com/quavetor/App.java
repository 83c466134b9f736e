/*
 * Builds the app-wide dependency graph when the process creates the Application, records the
 * screen size, and exposes the graph and the live instance through static getters. The static
 * fields keep their defaults (null and -1) until onCreate runs, so nothing may read them before
 * that. The token and store phone getters read through the graph's preferences helper.
 */
package com.quavetor;

import android.app.Application;
import android.util.DisplayMetrics;

import com.quavetor.di.component.AppComponent;
import com.quavetor.di.component.DaggerAppComponent;
import com.quavetor.di.module.AppModule;
import com.quavetor.di.module.HttpModule;

/**
 * The application: it builds the app-wide graph and holds the session values the screens share
 * (the current store and the user's location).
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    /**
     * Pixel sizes taken from the display metrics at startup; -1 means onCreate has not run yet.
     */
    public static int SCREEN_WIDTH = -1;
    public static int SCREEN_HEIGHT = -1;

    /**
     * The ERP store the home page was loaded for.
     */
    public String erpStoreId;
    public double lat;
    public double lon;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance must be set before the component is built, because AppModule captures it.
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(instance))
                .httpModule(new HttpModule())
                .build();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public String getToken() {
        return getAppComponent().preferencesHelper().getToken();
    }

    public String getErpStoreTel() {
        return getAppComponent().preferencesHelper().getErpStoreTel();
    }
}
