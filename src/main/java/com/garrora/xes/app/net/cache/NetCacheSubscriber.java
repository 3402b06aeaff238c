/*
 * Re-issues a request through NetHelper when the value it receives came from the disk cache, so
 * the wrapped subscriber gets the cached value first and the network value afterwards. A null
 * value is not forwarded; the network request is made in its place.
 */
package com.garrora.xes.app.net.cache;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.NetHelper;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public class NetCacheSubscriber extends ResourceSubscriber {
    private Flowable requestFlowable;
    private ResourceSubscriber netSubscriber;

    public NetCacheSubscriber(Flowable requestFlowable, ResourceSubscriber netSubscriber) {
        this.requestFlowable = requestFlowable;
        this.netSubscriber = netSubscriber;
    }

    @Override
    public void onNext(Object o) {
        if (o == null) {
            //返回为null时从网络拿取数据
            NetHelper.getInstance().request(requestFlowable, netSubscriber);
        } else {
            try {
                JsonObject jsonObject = new Gson().toJsonTree(o).getAsJsonObject();
                // A missing isNetCache field throws here and is only printed; the value is still
                // forwarded in finally.
                boolean isNetCache = jsonObject.get(XesCacheUtils.IS_NET_CACHE).getAsBoolean();
                if (isNetCache) {
                    //本地值
                    LogUtil.i("XesNetCache", "网络缓存Subscriber回调数据（本地）");
                    NetHelper.getInstance().request(requestFlowable, netSubscriber);
                } else {
                    LogUtil.i("XesNetCache", "网络缓存Subscriber回调数据（网络）");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs for every non-null value, from disk or network alike, after any re-request
                // has been started.
                netSubscriber.onNext(o);
            }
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
