package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * A toast that hands every call to a base toast made by Toast.makeText, so a view set later
 * replaces the base toast's text view; a failing show is dropped instead of crashing the class.
 */
public class OnlineToastCompat extends Toast {

    private final Toast baseToast;

    private OnlineToastCompat(Context context, Toast baseToast) {
        super(context);
        this.baseToast = baseToast;
    }

    public static OnlineToastCompat makeText(Context context, CharSequence text, int duration) {
        return new OnlineToastCompat(context, Toast.makeText(context, text, duration));
    }

    public Toast getBaseToast() {
        return baseToast;
    }

    @Override
    public void show() {
        try {
            baseToast.show();
        } catch (RuntimeException e) {
            LogUtil.e("OnlineToastCompat", "show: " + e);
        }
    }

    @Override
    public void cancel() {
        baseToast.cancel();
    }

    @Override
    public void setText(CharSequence s) {
        baseToast.setText(s);
    }

    @Override
    public void setDuration(int duration) {
        baseToast.setDuration(duration);
    }

    @Override
    public int getDuration() {
        return baseToast.getDuration();
    }

    @Override
    public void setView(View view) {
        baseToast.setView(view);
    }

    @Override
    public View getView() {
        return baseToast.getView();
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        baseToast.setGravity(gravity, xOffset, yOffset);
    }

    @Override
    public int getGravity() {
        return baseToast.getGravity();
    }

    @Override
    public int getXOffset() {
        return baseToast.getXOffset();
    }

    @Override
    public int getYOffset() {
        return baseToast.getYOffset();
    }
}
