package com.garrora.app.core.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly and drops messages once the owner is gone.
 */
public abstract class BaseHandler<T> extends Handler {

    private final WeakReference<T> owner;

    public BaseHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    public T getOwner() {
        return owner.get();
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.get() != null) {
            handleMyMessage(msg);
        }
    }

    public abstract void handleMyMessage(Message msg);
}
