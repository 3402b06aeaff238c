/*
 * Passes every signal of a locally cached request on to the wrapped subscriber. Any exception
 * thrown by the wrapped onNext is printed instead of rethrown, while errors and completion go
 * through unchanged.
 */
package com.garrora.xes.app.net.cache;

import com.garrora.xes.app.common.utils.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public class LocalCacheSubscriber extends ResourceSubscriber {
    private final ResourceSubscriber netSubscriber;

    public LocalCacheSubscriber(ResourceSubscriber netSubscriber) {

        this.netSubscriber = netSubscriber;
    }

    @Override
    public void onNext(Object o) {
        try {
            LogUtil.i("XesNetCache", "本地缓存Subscriber回调数据");
            netSubscriber.onNext(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        netSubscriber.onError(throwable);
    }

    @Override
    public void onComplete() {
        netSubscriber.onComplete();
    }
}
