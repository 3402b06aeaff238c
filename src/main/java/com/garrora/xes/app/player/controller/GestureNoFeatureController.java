/*
 * Turns touches on the video controller into a single-tap toggle of the control bar, while down
 * and scroll events are claimed but not acted on. One GestureDetector, built in initView, gets
 * events from both the touch listener and onTouchEvent, and a pending seek held in mNeedSeek and
 * mPosition is applied when the finger lifts.
 */
package com.garrora.xes.app.player.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.garrora.xes.app.player.util.WindowUtil;

/**
 * 手势控制器：单击显示/隐藏控制栏，
 * 不提供滑动调节音量、屏幕亮度、快进快退功能
 */

public abstract class GestureNoFeatureController extends BaseVideoController {

    protected GestureDetector mGestureDetector;

    protected boolean gestureEnabled;

    protected boolean mNeedSeek; // 进度跳转标志

    protected int mPosition;

    public GestureNoFeatureController(Context context) {
        super(context);
    }

    public GestureNoFeatureController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureNoFeatureController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // initView must run before any touch arrives, since both touch paths call this detector.
        mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isActionUp = event.getAction() == MotionEvent.ACTION_UP;

        // A pending seek is sent only when the detector leaves the event unconsumed and the finger
        // lifts; clearing the flag keeps it from repeating on the next lift.
        if (!mGestureDetector.onTouchEvent(event)) {
            if (isActionUp) {
                if (mNeedSeek) {
                    mediaPlayer.seekTo(mPosition);
                    mNeedSeek = false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    protected class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture so later taps are delivered; with gestures
            // disabled or where WindowUtil.isEdge reports true, the default applies.
            if (gestureEnabled && !WindowUtil.isEdge(getContext(), e)) return true;
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // mShowing comes from the base controller and picks the toggle direction.
            if (mShowing) {
                hide();
            } else {
                show();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scrolls are consumed with no volume, brightness or seek change, judged by where the
            // gesture began.
            if (gestureEnabled && !WindowUtil.isEdge(getContext(), e1)) return true;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
