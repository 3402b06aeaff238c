/*
 * Provides a process-wide event bus over one serialized PublishSubject. post pushes an event to
 * the subscribers present at that moment, and each subscriber sees only events of its requested
 * type. doSubscribe variants subscribe on the io scheduler and deliver on the Android main thread.
 * Sticky events are cached, one per exact runtime class, and replayed to new sticky subscribers.
 * Subscriptions can be grouped under a tag and disposed together through unSubscribe.
 */
package com.garrora.xes.app.resource.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RxBus {

    /**
     * Serialized so that post calls from several threads reach subscribers one at a time.
     */
    private Subject<Object> mSubject;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RxBus mInstance = null;
    private final Map<Class<?>, Object> mStickyEventMap;
    private ConcurrentHashMap<Object, CompositeDisposable> mSubscriptionMap;

    //把 RxBus 变成一个 Sticky (粘性) 事件
    private RxBus() {
        mSubject = PublishSubject.create().toSerialized();
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    // 单例RxBus
    public static RxBus getInstance() {
        if (mInstance == null) {
            synchronized (RxBus.class) {
                if (mInstance == null) {
                    mInstance = new RxBus();
                }
            }
        }
        return mInstance;
    }

    //发送事件
    public void post(Object event) {
        // A PublishSubject does not replay, so an event posted before a subscriber exists never
        // reaches it unless it was posted as sticky.
        mSubject.onNext(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps events that are instances of eventType, so a subclass event also reaches
        // subscribers of its superclass.
        return mSubject.ofType(eventType);
    }

    public boolean hasObservers() {
        return mSubject.hasObservers();
    }

    public <T> Disposable doSubscribe(Class<T> eventType, Consumer<T> onNext, Consumer<Throwable> onError) {
        return toObservable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    public <T> Disposable doSubscribe(Class<T> eventType, Consumer<T> onNext) {
        return toObservable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    /**
     * A delay above 0 shifts each event by that many milliseconds; 0 or a negative value adds no
     * delay.
     */
    public <T> Disposable doSubscribe(Class<T> eventType, long delay, Consumer<T> onNext) {
        Observable<T> observable;
        if (delay > 0) {
            observable = toObservable(eventType)
                    .subscribeOn(Schedulers.io())
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = toObservable(eventType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable.subscribe(onNext);
    }

    public <T> Disposable doSubscribeSticky(Class<T> eventType, Consumer<T> onNext) {
        return doSubscribeSticky(eventType, 0, onNext);
    }

    public <T> Disposable doSubscribeSticky(Class<T> eventType, long delay, Consumer<T> onNext) {
        Observable<T> observable;
        if (delay > 0) {
            observable = toObservableSticky(eventType)
                    .subscribeOn(Schedulers.io())
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            observable = toObservableSticky(eventType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observable.subscribe(onNext);
    }

    /**
     * 发送一个新的Sticky事件
     */
    public void postSticky(Object event) {
        synchronized (mStickyEventMap) {
            // Keyed by the event's runtime class, so a newer event of the same class replaces the
            // older one; the event is then also posted live.
            mStickyEventMap.put(event.getClass(), event);
        }
        post(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (mStickyEventMap) {
            Observable<T> observable = mSubject.ofType(eventType);
            // The cached event is read when this method runs, not when the result is subscribed,
            // and lookup uses eventType exactly, so a cached subclass event is not found under its
            // superclass.
            final Object event = mStickyEventMap.get(eventType);

            if (event != null) {
                // The replay source emits the cached event to each subscriber and never completes,
                // merged with the live stream of the same type.
                return observable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> subscriber) throws Exception {
                        subscriber.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    /**
     * 根据eventType移除并返回Sticky事件
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            // Returns the removed event, or null if none was cached for that exact class.
            return eventType.cast(mStickyEventMap.remove(eventType));
        }
    }

    /**
     * 移除指定eventType的Sticky事件
     */
    public boolean removeStickyEvent(Object event) {
        synchronized (mStickyEventMap) {
            Class<?> eventType = event.getClass();
            Object existingEvent = mStickyEventMap.get(eventType);
            // Removes the cached event only if it equals the one passed; event must not be null,
            // since its class is read first.
            if (event.equals(existingEvent)) {
                mStickyEventMap.remove(eventType);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 移除所有的Sticky事件
     */
    public void removeAllStickyEvents() {
        synchronized (mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

    /**
     * 绑定事件
     *
     * @param tag
     * @param subscription
     */
    public void addSubscription(Object tag, Disposable subscription) {
        if (tag == null) {
            return;
        }
        // The map is created on first use, so unSubscribe before any addSubscription simply
        // returns.
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new ConcurrentHashMap<>();
        }
        // Several disposables added under one tag share a single CompositeDisposable.
        if (mSubscriptionMap.get(tag) != null) {
            mSubscriptionMap.get(tag).add(subscription);
        } else {
            CompositeDisposable subscriptionList = new CompositeDisposable();
            subscriptionList.add(subscription);
            mSubscriptionMap.put(tag, subscriptionList);
        }
    }

    /**
     * 解绑事件
     *
     * @param tag
     */
    public void unSubscribe(Object tag) {
        if (tag == null) {
            return;
        }
        if (mSubscriptionMap == null) {
            return;
        }
        if (!mSubscriptionMap.containsKey(tag)) {
            return;
        }
        if (mSubscriptionMap.get(tag) != null) {
            // Disposes every subscription under the tag, then drops the tag, so a later
            // addSubscription with it starts a new group.
            mSubscriptionMap.get(tag).dispose();
        }
        mSubscriptionMap.remove(tag);
    }

}
