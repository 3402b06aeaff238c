package com.garrora.xes.app.net.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The app's name for Retrofit's RxJava 2 call adapter: API methods may return Flowable,
 * Observable, Single, Maybe or Completable. Calls run on the thread that subscribes.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {

    private final retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory delegate =
            retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();

    private RxJava2CallAdapterFactory() {
    }

    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
