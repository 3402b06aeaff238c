package com.elbevio.quadelix.bcmpt.utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide bus for plain events and tagged events. Like Rx2Bus, it has no replay and can be posted
 * to from any thread.
 */
public class RxBus {
    private static volatile RxBus rxBus;

    private final Subject<Object> _bus;

    private RxBus() {
        _bus = PublishSubject.create().toSerialized();
    }

    /**
     * 单例RxBus
     *
     * @return RxBus getInstance
     * @apiNote android
     */
    public static RxBus getInstance() {
        // Double-checked locking on the volatile field, so all threads share one instance.
        RxBus rxBus1 = rxBus;
        if (rxBus == null) {
            synchronized (RxBus.class) {
                rxBus1 = rxBus;
                if (rxBus == null) {
                    rxBus1 = new RxBus();
                    rxBus = rxBus1;
                }
            }
        }
        return rxBus1;
    }

    /**
     * 发送一个事件
     *
     * @param o
     * @apiNote android
     */
    public void post(Object o) {
        _bus.onNext(o);
    }

    /**
     * 根据onEvent的返回值类型对事件进行分发处理
     *
     * @param type
     * @param <T>
     * @return <T> Observable<T> toObservable
     * @apiNote android
     */
    public <T> Observable<T> toObservable(final Class<T> type) {
        return _bus.ofType(type);
    }

    // 发送tag事件----

    /**
     * 发送带tag的事件
     *
     * @param tag
     * @param o
     * @apiNote android
     */
    public void post(Object tag, Object o) {
        // Wrapping in Tears keeps tagged events out of untagged toObservable(type) streams, since
        // Tears is private and matches only Object.class.
        _bus.onNext(new Tears(tag, o));
    }

    /**
     * 根据tag和onEvent的返回值类型对事件进行分发处理
     *
     * @param tag
     * @param eventType
     * @param <T>
     * @return <T> Observable<T> toObservable
     * @apiNote android
     */
    public <T> Observable<T> toObservable(final Object tag, final Class<T> eventType) {

        return _bus.ofType(Tears.class).filter(new Predicate<Tears>() {
            @Override
            public boolean test(Tears tears) throws Exception {
                // tag must not be null, because equals is called on it for every Tears event.
                // isInstance runs before cast, so cast(eventType) never fails.
                return tag.equals(tears.tag) && eventType.isInstance(tears.event);
            }
        }).map(new Function<Tears, Object>() {
            @Override
            public Object apply(Tears tears) throws Exception {
                return tears.event;
            }
        }).cast(eventType);
    }

    // 根据tag对事件进行中转

    /**
     * 事件发送自定义
     *
     * @apiNote android
     */
    private class Tears {
        private Object tag;
        private Object event;

        private Tears(Object tag, Object o) {
            this.tag = tag;
            this.event = o;
        }
    }
}
