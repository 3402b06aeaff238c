package com.garrora.xes.app.common.utils.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * A Toast that forwards to a framework Toast. On Android 7.1 the framework toast's handler is
 * wrapped so that a toast shown after its window token died (BadTokenException) is dropped
 * instead of crashing the app.
 */
public class ToastCompat extends Toast {

    private final Toast toast;

    private ToastCompat(Context context, Toast toast) {
        super(context);
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            hookHandler(toast);
        }
        return new ToastCompat(context, toast);
    }

    private static void hookHandler(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler origin = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(origin));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler origin;

        SafeHandler(Handler origin) {
            this.origin = origin;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            origin.handleMessage(msg);
        }
    }

    @Override
    public void show() {
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }

    @Override
    public void setView(View view) {
        toast.setView(view);
    }

    @Override
    public View getView() {
        return toast.getView();
    }

    @Override
    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    @Override
    public int getDuration() {
        return toast.getDuration();
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public int getGravity() {
        return toast.getGravity();
    }

    @Override
    public int getXOffset() {
        return toast.getXOffset();
    }

    @Override
    public int getYOffset() {
        return toast.getYOffset();
    }

    @Override
    public void setText(int resId) {
        toast.setText(resId);
    }

    @Override
    public void setText(CharSequence s) {
        toast.setText(s);
    }
}
