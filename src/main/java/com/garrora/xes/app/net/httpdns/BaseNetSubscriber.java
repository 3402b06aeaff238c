package com.garrora.xes.app.net.httpdns;

/**
 * Receiver of a request made through NetHelper.request(Flowable, BaseNetSubscriber), which wraps
 * it in a DnsSubscriber and hands on the item, the error or the end of the request.
 */
public abstract class BaseNetSubscriber<T> {

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
