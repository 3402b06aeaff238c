/*
 * Holds a process-wide EventListener factory that by default gives every call EventListener.NONE,
 * until installEventListenerFactory replaces it.
 */
package com.garrora.xol.base.business.http.requestduration;

import okhttp3.Call;
import okhttp3.EventListener;

public class OkHttpHooker {
    public static EventListener.Factory globalEventFactory = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {

            return EventListener.NONE;
        }
    };

    public static void installEventListenerFactory(EventListener.Factory factory) {
        globalEventFactory = factory;
    }
}
