/*
 * Observer base class that sends each item to onSuccess and sends every error through
 * onError(ApiException). When it holds a Context, onStart checks the network before the request
 * runs. With no network it raises a ConnectException and disposes. Toasts need both a live Context
 * and showToast.
 */
package com.cytato.commonutils.network;

import android.content.Context;
import android.os.Looper;

import com.cytato.commonutils.display.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.net.ConnectException;

/**
 * 网络回调封装,
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    private WeakReference<Context> contextWeakReference;
    private boolean showToast = false;

    public BaseSubscriber(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    /**
     * No Context is kept here, so onStart skips the network check and onError never shows a toast.
     */
    public BaseSubscriber(boolean showToast) {
        this.showToast = showToast;
    }

    /**
     * This constructor keeps the context and sets showToast, so the network check in onStart and
     * the toast in onError can both run.
     */
    public BaseSubscriber(Context context, boolean showToast) {
        this.contextWeakReference = new WeakReference<>(context);
        this.showToast = showToast;
    }

    @Override
    protected void onStart() {
        if (contextWeakReference != null && contextWeakReference.get() != null) {
            Context context = contextWeakReference.get();
            if (!NetWorkUtils.isNetworkAvailable(context)) {

                if (showToast) {
                    ToastUtils.show(context, "网络连接失败，请检查");
                }

                // The error goes through the final onError(Throwable), which wraps it with
                // ApiException.handleException before onError(ApiException) runs.
                onError(new ConnectException());
                dispose();
            }
        }

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onError(ApiException e) {
        // Toasts are shown only on the main thread; an error on any other thread is dropped
        // silently here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        if (contextWeakReference != null) {
            Context context = contextWeakReference.get();
            //调用吐司
            if (context != null && showToast) {
                ToastUtils.show(context, e.getMessage());
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 错误回调
     */
    @Override
    public final void onError(Throwable e) {
        // Every error, whatever its type, reaches subclasses as an ApiException.
        if (e instanceof ApiException) {
            onError((ApiException) e);
        } else {
            onError(ApiException.handleException(e));
        }
    }

    public abstract void onSuccess(T response);
}
