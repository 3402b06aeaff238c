/*
 * Turns each emitted response into one of two hooks. A successful CodeBaseResponse goes to
 * onDataSuccess, and a null response, an unsuccessful response or a stream error goes to onFailed
 * with a code and message. Both hooks are no-ops unless a subclass overrides them.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.util.Log;

import com.garrora.xes.app.common.ktx.download.model.CodeBaseResponse;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 网络订阅
 */
public abstract class CodeNetSubscriber<T extends CodeBaseResponse<?>> extends ResourceSubscriber<T> {

    public void onFailed(int code, String msg) {

    }
    public void onDataSuccess(T data) {
    }

    @Override
    public void onNext(T response) {
        // A null response is reported as code -1 with a fixed message instead of throwing.
        if (response == null) {
            onFailed(-1, "response is null");
        } else {
            if (response.isSuccess()) {
                onDataSuccess(response);
            } else {
                onFailed(response.getCode(), response.getMsg() != null ? response.getMsg() : "");
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors also use code -1, and onComplete is then called by hand, so the completion hook
        // runs on both the error and success paths.
        onFailed(-1, t != null ? t.getMessage() : "");
        onComplete();
    }

    @Override
    public void onComplete() {
        Log.d("TAG", "onComplete: ");
    }
}
