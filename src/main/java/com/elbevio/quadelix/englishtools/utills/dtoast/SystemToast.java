package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/** The system Toast behind IToast; used while the app may post notifications. */
public class SystemToast implements IToast {
    private static final List<SystemToast> SHOWING = new ArrayList<>();
    private final Toast toast;
    private int duration = DToast.DURATION_SHORT;

    public SystemToast(Context context) {
        toast = new Toast(context.getApplicationContext());
    }

    @Override
    public IToast setView(View view) {
        toast.setView(view);
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setPriority(int priority) {
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public IToast setAnimation(int anim) {
        return this;
    }

    @Override
    public void show() {
        toast.setDuration(duration == DToast.DURATION_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        synchronized (SHOWING) {
            SHOWING.add(this);
        }
        View view = toast.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    synchronized (SHOWING) {
                        SHOWING.remove(SystemToast.this);
                    }
                }
            });
        }
    }

    @Override
    public void cancel() {
        toast.cancel();
        synchronized (SHOWING) {
            SHOWING.remove(this);
        }
    }

    public static void cancelAll() {
        List<SystemToast> all;
        synchronized (SHOWING) {
            all = new ArrayList<>(SHOWING);
        }
        for (SystemToast t : all) {
            t.cancel();
        }
    }
}
