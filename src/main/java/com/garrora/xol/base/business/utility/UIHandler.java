/*
 * Handler subclass that holds its target, such as an Activity, only through a weak reference;
 * getRef returns null once that target has been collected.
 */
package com.garrora.xol.base.business.utility;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * 自定义主线程Handler
 */

public class UIHandler<T> extends Handler {

    /**
     * 弱引用，Context或者Activity引用（防止Handler持有Context引起的内存泄漏）
     */
    protected WeakReference<T> ref;

    /**
     * @param t T
     */
    public UIHandler(T t) {
        this.ref = new WeakReference<T>(t);
    }

    /**
     * 获取Context或者Activity引用
     *
     * @return
     */
    public T getRef() {
        return ref == null ? null : ref.get();
    }

}
