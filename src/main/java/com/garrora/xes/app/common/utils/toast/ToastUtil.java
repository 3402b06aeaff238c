/*
 * Shows toasts through ToastCompat so that at most one toast from this class is on screen. Every
 * entry point cancels the toast held in the shared static sToast, builds a new one from the
 * application context, stores it, then shows it. The resource-id overloads look up the text and
 * then reuse the CharSequence path. The two custom variants repeat the same cancel, create and
 * show sequence, adding either a view or a gravity with offsets. A null context or null text makes
 * any call a silent no-op.
 */
package com.garrora.xes.app.common.utils.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * 实现自定义Toast
 *
 */
public class ToastUtil {

    /**
     * Last toast created here, kept so that the next call can cancel it before replacing it.
     */
    private static Toast sToast = null;

    /**
     * Throwing here blocks instantiation even through reflection, so the class can only be used
     * through its static methods.
     */
    private ToastUtil() {
        throw new UnsupportedOperationException("ToastUtil不能被实例化");
    }

    private static void showInternal(Context context, CharSequence text,
                                     final int duration) {
        if (context == null || text == null) {
            return;
        }

        // The application context keeps the static toast from holding an Activity past that
        // Activity's lifetime.
        final Context currentContext = context.getApplicationContext();
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = ToastCompat.makeText(currentContext, text, duration);
        sToast.show();
    }

    private static void showInternal(Context context, int resId,
                                     int duration) {
        if(context == null) {
            return;
        }
        final Context currentContext = context.getApplicationContext();
        // The resource text is resolved before the earlier toast is cancelled, so an unknown resId
        // throws while the old toast is still showing.
        showInternal(context, currentContext.getText(resId), duration);
    }

    public static void show(Context context, CharSequence msg) {
        showInternal(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        showInternal(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence msg) {
        showInternal(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, int resId) {
        showInternal(context, resId, Toast.LENGTH_LONG);
    }

    public static void show(Context context, CharSequence text, int duration) {
        showInternal(context, text, duration);
    }

    public static void show(Context context, int resId, int duration) {
        showInternal(context, resId, duration);
    }
    /**
     * 显示 toast 自定义样式的view
     * @param context
     * @param text
     * @param duration
     * @param view
     */
    public static void showCustomToastView(Context context, CharSequence text,
                                     final int duration,View view) {
        if (context == null || text == null) {
            return;
        }
        final Context currentContext = context.getApplicationContext();
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = ToastCompat.makeText(currentContext, text, duration);
        // A null view keeps the default layout that ToastCompat built.
        if(view != null){
            sToast.setView(view);
        }
        sToast.show();
    }

    /**
     * 显示 toast 自定义位置
     * @param context
     * @param text
     * @param duration
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    public static void showCustomToastGravity(Context context, CharSequence text,
                                           final int duration,int gravity,int xOffset,int yOffset) {
        if (context == null || text == null) {
            return;
        }
        final Context currentContext = context.getApplicationContext();
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = ToastCompat.makeText(currentContext, text, duration);
        // Gravity has to be set before show; the offsets are in pixels, measured from the edge the
        // gravity names.
        sToast.setGravity(gravity,xOffset,yOffset);
        sToast.show();
    }
}
