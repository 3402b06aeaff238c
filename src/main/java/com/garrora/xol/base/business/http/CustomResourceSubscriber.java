package com.garrora.xol.base.business.http;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of one live-class request: the body goes to onResponse, any failure (transport,
 * parsing, or an exception thrown by onResponse) to onErr.
 */
public abstract class CustomResourceSubscriber<T> extends ResourceSubscriber<T> {

    public abstract void onResponse(T t);

    public abstract void onErr(Throwable e);

    @Override
    public void onNext(T t) {
        try {
            onResponse(t);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onErr(e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
