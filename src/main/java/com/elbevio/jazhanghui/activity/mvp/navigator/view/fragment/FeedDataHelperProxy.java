/*
 * Wraps each FeedDataHelper operation so that it runs off the main thread and its result reaches
 * the caller on the main thread. Each public method asks the helper for a FeedRunnable and hands
 * it to proxy(), which calls run() on an RxJava IO thread while holding the singleton's lock, so
 * feed operations started through this class never overlap. The returned Disposable lets the
 * caller stop delivery, for example when its screen goes away.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment;

import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @description: feed 数据操作代理类，封装FeedDataHelper的RXJAVA异步方法
 **/
public class FeedDataHelperProxy {
    /**
     * The single shared instance; proxy() also locks on it, so all calls share one lock.
     */
    private static FeedDataHelperProxy instance = new FeedDataHelperProxy();

    public static FeedDataHelperProxy getInstance() {
        return instance;
    }

    private FeedDataHelperProxy() {
    }

    /**
     * The helper is fetched when the singleton is built, so every wrapper uses the same
     * FeedDataHelper.
     */
    FeedDataHelper helper = FeedDataHelper.getInstance();

    public Disposable addFeed(FeedInfo info, Consumer<Boolean> consumer) {
        return proxy(helper.addFeed(info), consumer);
    }

    public Disposable addFeeds(List<FeedInfo> infos, Consumer<Boolean> consumer) {
        return proxy(helper.addFeeds(infos), consumer);
    }

    public Disposable removeFeed(String id, Consumer<Boolean> consumer) {
        return proxy(helper.removeFeed(id), consumer);
    }

    public Disposable removeFeeds(List<String> ids, Consumer<Boolean> consumer) {
        return proxy(helper.removeFeeds(ids), consumer);
    }

    public Disposable queryFeeds(String square, String cid, Consumer<List<FeedInfo>> consumer) {
        return proxy(helper.queryFeeds(square, cid), consumer);
    }

    public Disposable queryFeedById(String cid, boolean isRoot, Consumer<FeedInfo> consumer) {
        return proxy(helper.queryFeedById(cid, isRoot), consumer);
    }

    public Disposable updateFeed(String feed_id, FeedInfo info, Consumer<Boolean> consumer) {
        return proxy(helper.updateFeed(feed_id, info), consumer);
    }

    public Disposable queryUnreadFeeds(String square, Consumer<List<FeedInfo>> consumer) {
        return proxy(helper.queryUnreadFeeds(square), consumer);
    }

    public Disposable setRead(String extraId, Consumer<Boolean> consumer) {
        return proxy(helper.setRead(extraId), consumer);
    }

    /**
     * Unlike the other methods, the result is passed on as a String rather than a list or a flag.
     */
    public Disposable queryFeedIds(Consumer<String> consumer) {
        return proxy(helper.queryFeedIds(), consumer);
    }

    public Disposable getRecommendFeeds(Consumer<List<FeedInfo>> consumer) {
        return proxy(helper.getRecommendFeeds(), consumer);
    }

    public Disposable addRecommendFeeds(List<FeedInfo> list, Consumer<Boolean> consumer) {
        return proxy(helper.addRecommendFeeds(list), consumer);
    }

    /**
     * The consumer is a raw Consumer because each public method supplies a different result type,
     * and run() returns Object. The runnable's work runs inside the subscription, on an IO-pool
     * thread.
     */
    private Disposable proxy(final FeedRunnable runnable, Consumer consumer) {
        return Observable.create((ObservableOnSubscribe<Object>) observableEmitter -> {
            // Locking on the singleton serialises every runnable started through this class, so a
            // removeFeed cannot interleave with a queryFeeds on another IO thread.
            synchronized (getInstance()) {
                final Object data = runnable.run();
                // A null result emits nothing, so the consumer is not called at all and gets no
                // null.
                if (data != null) {
                    observableEmitter.onNext(data);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Holds the deferred body of one feed operation, whose result type T matches the consumer that
     * proxy() pairs it with.
     */
    public static abstract class FeedRunnable<T> {
        public abstract T run();
    }
}
