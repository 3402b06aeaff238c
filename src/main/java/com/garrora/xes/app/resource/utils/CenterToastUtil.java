/*
 * Builds short centred toasts from a custom layout holding an icon and a message. Each show method
 * differs only in the drawable it passes to one shared factory.
 */
package com.garrora.xes.app.resource.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xes.app.resource.R;

/**
 * <p>自定义带图标Toast*/
public class CenterToastUtil {

    /**
     * Each call inflates a fresh view and builds a new Toast, so calls share no state; a resId of
     * 0 skips setImageResource and keeps whatever image the layout declares, which is what
     * showDefault relies on.
     */
    private static Toast createToast(Context context, int resId, String msg) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView tvToast = (TextView) toastView.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        ImageView ivToast = (ImageView) toastView.findViewById(R.id.iv_toast);
        if (resId != 0) {
            ivToast.setImageResource(resId);
        }
        // The Toast itself is created from the application context, while the view above is
        // inflated from the context the caller passed.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        return toast;
    }

    public static void showSuccess(Context context, String msg) {
        createToast(context, R.drawable.ic_toast_success, msg).show();
    }

    public static void showFail(Context context, String msg) {
        createToast(context, R.drawable.ic_toast_fail, msg).show();
    }

    public static void showLoading(Context context, String msg) {
        createToast(context, R.drawable.ic_toast_loading, msg).show();
    }

    public static void showTips(Context context, String msg) {
        createToast(context, R.drawable.ic_toast_tips, msg).show();
    }

    public static void showDefault(Context context, String msg) {
        createToast(context, 0, msg).show();
    }
}
