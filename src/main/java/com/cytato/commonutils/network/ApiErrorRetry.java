/*
 * Turns a stream of errors into a stream of attempt numbers, in the shape RxJava's retryWhen
 * takes. Each error is logged, then passed to printThrowable with its attempt number. The error
 * that goes past retryCount goes to onFinalError and is rethrown. With the default of 3, errors
 * one to three return 1, 2 and 3, and the fourth error ends the stream.
 */
package com.cytato.commonutils.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * 网络请求出错重试封装
 */
public class ApiErrorRetry implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private int retryCount = 3;

    public ApiErrorRetry() {
    }

    public ApiErrorRetry(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> observable) throws Exception {
        // Each error is paired with the next number from 1 to retryCount + 1. An error past
        // retryCount is passed on to the subscriber, and that ends retrying.
        return observable
                .zipWith(Observable.range(1, retryCount + 1), new BiFunction<Throwable, Integer, Integer>() {
                    @Override
                    public Integer apply(Throwable throwable, Integer integer) throws Exception {
                        throwable.printStackTrace();
                        printThrowable(throwable, integer);
                        // 重试次数用尽后回调最终错误
                        if (integer > retryCount) {
                            onFinalError(throwable);
                            // A Throwable that is not an Exception is wrapped, so apply can
                            // declare only Exception.
                            throw throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
                        }
                        return integer;
                    }
                });
    }

    /**
     * 控制自定义错误返回，在子类实现
     *
     * @param throwable
     */
    public void onFinalError(Throwable throwable) {

    }


    public void printThrowable(Throwable throwable, Integer integer) {
    }
}
