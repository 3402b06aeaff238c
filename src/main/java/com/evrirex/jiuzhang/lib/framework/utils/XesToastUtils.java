package com.evrirex.jiuzhang.lib.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.evrirex.jiuzhang.lib.framework.are.ContextManager;

/**
 * Short toasts on the main thread with the application context.
 */
public final class XesToastUtils {

    private XesToastUtils() {
    }

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message) || ContextManager.getContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextManager.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(message));
        }
    }
}
