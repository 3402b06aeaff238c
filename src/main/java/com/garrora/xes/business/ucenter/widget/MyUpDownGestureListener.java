package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a vertical fling on the service-centre map's bottom bar: upwards opens it (onUp),
 * downwards closes it (onDown). Flings shorter than the touch slop or mostly sideways are ignored.
 */
public class MyUpDownGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface OnUpDownListener {
        void onUp();

        void onDown();
    }

    private final OnUpDownListener mListener;
    private final int mTouchSlop;

    public MyUpDownGestureListener(Context context, OnUpDownListener listener) {
        mListener = listener;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null || mListener == null) {
            return false;
        }
        float dy = e2.getY() - e1.getY();
        float dx = e2.getX() - e1.getX();
        if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy < 0) {
            mListener.onUp();
        } else {
            mListener.onDown();
        }
        return true;
    }
}
