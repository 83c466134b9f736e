/*
 * Holds two Flowable transformers applied with compose(): one fixes the threads, the other turns a
 * MainHttpResponse stream into a stream of its data and fails on error codes.
 */
package com.quavetor.util;

import com.quavetor.model.http.response.MainHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtil {

    /**
     * Runs the request on the io threads and hands its answer to the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn places the upstream work on the io pool wherever it sits in the
                // chain, while observeOn affects only what follows, so downstream callbacks run on
                // the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the answer's data. A failure answer becomes an error carrying the server's message;
     * a success without data completes without an item.
     */
    public static <T> FlowableTransformer<MainHttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<MainHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<MainHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<MainHttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(MainHttpResponse<T> response) {
                        // Any code other than SUCCESS fails the stream with the server's message,
                        // ending it before later responses are processed.
                        if (response.getCode() != MainHttpResponse.SUCCESS) {
                            return Flowable.error(new RuntimeException(response.getMessage()));
                        }
                        if (response.getData() == null) {
                            // An empty Flowable just completes, so onNext is never called;
                            // subscribers must expect completion without data.
                            return Flowable.empty();
                        }
                        return Flowable.just(response.getData());
                    }
                });
            }
        };
    }
}
