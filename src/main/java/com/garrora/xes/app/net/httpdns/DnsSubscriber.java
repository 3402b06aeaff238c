package com.garrora.xes.app.net.httpdns;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscribes a BaseNetSubscriber to a request: every item, the error and the completion are
 * passed on to it.
 */
public class DnsSubscriber<T> extends ResourceSubscriber<T> {

    private final BaseNetSubscriber<T> subscriber;

    public DnsSubscriber(BaseNetSubscriber<T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(T t) {
        subscriber.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }
}
