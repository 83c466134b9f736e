/*
 * Retrofit declaration of one GET call to the relative path version, returning the wrapped
 * VersionBean as a Flowable.
 */
package com.quavetor.model.http.api;

import com.quavetor.model.bean.VersionBean;
import com.quavetor.model.http.response.MainHttpResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface MyApis {


    String HOST = "https://app.example";

    @GET("version")//更新信息
    Flowable<MainHttpResponse<VersionBean>> getVersionInfo();



}
