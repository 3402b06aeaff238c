package com.cytato.commonutils.display;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** A short toast, skipped for an empty message. */
public class ToastUtils {
    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
