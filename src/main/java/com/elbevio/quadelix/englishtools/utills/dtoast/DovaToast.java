package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A toast drawn by the app in a window of its own (used when the system would hide toasts of an app whose
 * notifications are off). One shows at a time: a toast of lower priority than the one showing is dropped, others
 * replace it; each is removed after its duration.
 */
public class DovaToast implements IToast {
    private static final List<DovaToast> SHOWING = new ArrayList<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected final Context mContext;
    private View view;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int xOffset;
    private int yOffset;
    private int priority;
    private int duration = DToast.DURATION_SHORT;
    private int animation = android.R.style.Animation_Toast;
    private WindowManager shownOn;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    public DovaToast(Context context) {
        mContext = context;
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public IToast setAnimation(int anim) {
        this.animation = anim;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = animation;
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        return params;
    }

    public WindowManager getWMManager() {
        return (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void show() {
        if (view == null) {
            return;
        }
        synchronized (SHOWING) {
            for (DovaToast t : new ArrayList<>(SHOWING)) {
                if (t.priority > priority) {
                    return;
                }
                t.cancel();
            }
        }
        WindowManager wm = getWMManager();
        if (wm == null) {
            return;
        }
        try {
            wm.addView(view, getWMParams());
        } catch (RuntimeException e) {
            return;
        }
        shownOn = wm;
        synchronized (SHOWING) {
            SHOWING.add(this);
        }
        HANDLER.postDelayed(hide, duration);
    }

    @Override
    public void cancel() {
        HANDLER.removeCallbacks(hide);
        if (shownOn != null) {
            try {
                shownOn.removeViewImmediate(view);
            } catch (RuntimeException ignored) {
                // already removed with its window
            }
            shownOn = null;
        }
        synchronized (SHOWING) {
            SHOWING.remove(this);
        }
    }

    public static void cancelAll() {
        List<DovaToast> all;
        synchronized (SHOWING) {
            all = new ArrayList<>(SHOWING);
        }
        for (DovaToast t : all) {
            t.cancel();
        }
    }

    public static void cancelActivityToast(Activity activity) {
        List<DovaToast> all;
        synchronized (SHOWING) {
            all = new ArrayList<>(SHOWING);
        }
        for (DovaToast t : all) {
            if (t.mContext == activity) {
                t.cancel();
            }
        }
    }
}
