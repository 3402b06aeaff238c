package com.garrora.xes.app.common.utils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's single Otto bus. Objects register for their @Subscribe methods and unregister when
 * done; posts reach every registered subscriber on the posting thread.
 */
public class OttoManager {

    private static volatile OttoManager instance;
    private final Bus bus = new Bus(ThreadEnforcer.ANY);

    private OttoManager() {
    }

    public static OttoManager getInstance() {
        if (instance == null) {
            synchronized (OttoManager.class) {
                if (instance == null) {
                    instance = new OttoManager();
                }
            }
        }
        return instance;
    }

    public void register(Object object) {
        bus.register(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
