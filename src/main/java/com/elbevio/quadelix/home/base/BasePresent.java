/*
 * Holds only a weak reference to the page-side view, which attachView sets and detach clears, so
 * the presenter never keeps the page alive.
 */
package com.elbevio.quadelix.home.base;

import java.lang.ref.WeakReference;

/**
 * Present基类
 */

public abstract class BasePresent<T> {
    /**
     * 页面接口类型引用
     */
    public WeakReference<T> mViewRef;

    void attachView(T view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * 关闭页面层
     */
    public void detach() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
