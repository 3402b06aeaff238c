/*
 * One shared instance wraps a serialized PublishSubject. post hands an object to whoever is
 * subscribed at that moment, and tObservable yields only posted objects of the given type. Nothing
 * is buffered, so events posted before a subscription never reach it.
 */
package com.elbevio.quadelix.bcmpt.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class Rx2Bus {
        private static volatile Rx2Bus mInstance;
        private final Subject<Object> bus;

        private Rx2Bus() {
            bus = PublishSubject.create().toSerialized();
        }
        /**
         * 单例RxBus
         *
         * @return
         * @apiNote Rx2Bus
         */
        public static Rx2Bus getInstance() {
            Rx2Bus rxBus2 = mInstance;
            // Double-checked locking. mInstance is volatile, so a thread that sees it as non-null
            // also sees the bus field set by the constructor.
            if (mInstance == null) {
                synchronized (Rx2Bus.class) {
                    rxBus2 = mInstance;
                    if (mInstance == null) {
                        rxBus2 = new Rx2Bus();
                        mInstance = rxBus2;
                    }
                }
            }
            return rxBus2;
        }

        /**
         * 发送一个事件
         *
         * @param o
         * @apiNote void
         */
        public void post(Object o) {
            bus.onNext(o);
        }

        /**
         * 是否有注册着的rxbus
         * @return
         */
        public boolean hasObservable(){
            return bus.hasObservers();
        }


        /**
         * 根据onEvent的返回值类型对事件进行分发处理
         *
         * @param type
         * @param <T>
         * @return
         * @apiNote <T> Observable<T>
         */
        public <T> Observable<T> tObservable(final Class<T> type) {
            return bus.ofType(type);
        }
    }
