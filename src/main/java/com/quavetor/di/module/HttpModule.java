/*
 * Builds one shared OkHttpClient, two Retrofit instances over it with their own base URLs, and one
 * service for each, all as singletons. Each Retrofit uses Gson to turn bodies into objects and the
 * RxJava 2 adapter so that service methods can return reactive types.
 */
package com.quavetor.di.module;

import com.quavetor.di.qualifier.MainUrl;
import com.quavetor.di.qualifier.MyUrl;
import com.quavetor.model.http.api.MainApis;
import com.quavetor.model.http.api.MyApis;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The backend address is a setting: the system property
 * {@code shop.host} points both services at another server (a test's or the start script's
 * stand-in on this machine); without it they use MainApis.HOST and MyApis.HOST.
 */
@Module
public class HttpModule {

    public static final String HOST_PROPERTY = "shop.host";

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        // Connections time out after 10 seconds, and reads or writes after 20; OkHttp retries
        // failed connections.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Singleton
    @Provides
    @MainUrl
    Retrofit provideMainRetrofit(OkHttpClient client) {
        // The property is read when this singleton is first built, so setting it later has no
        // effect on the running graph.
        return createRetrofit(client, System.getProperty(HOST_PROPERTY, MainApis.HOST));
    }

    @Singleton
    @Provides
    @MyUrl
    Retrofit provideMyRetrofit(OkHttpClient client) {
        return createRetrofit(client, System.getProperty(HOST_PROPERTY, MyApis.HOST));
    }

    @Singleton
    @Provides
    MainApis provideMainApisService(@MainUrl Retrofit retrofit) {
        return retrofit.create(MainApis.class);
    }

    @Singleton
    @Provides
    MyApis provideMyService(@MyUrl Retrofit retrofit) {
        return retrofit.create(MyApis.class);
    }

    private Retrofit createRetrofit(OkHttpClient client, String url) {
        // Retrofit rejects a base URL that does not end in '/' with IllegalArgumentException, so a
        // value given through shop.host needs the trailing slash too.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
