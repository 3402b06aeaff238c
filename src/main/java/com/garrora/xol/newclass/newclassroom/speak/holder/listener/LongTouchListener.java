/*
 * Turns raw touch events into press gestures. A touch down schedules a task on the main-thread
 * handler after longTouchTime milliseconds, and if the task runs before the finger lifts, the
 * press counts as long. On up or cancel the pending task is dropped, and subclasses get onLongUp
 * after a long press or onClickUp after a short one. release drops every pending task on the
 * handler.
 */
package com.garrora.xol.newclass.newclassroom.speak.holder.listener;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * <br> tip: 长的点击监听事件
 */
public abstract class LongTouchListener implements View.OnTouchListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final LongPressTask pressTask = new LongPressTask();

    /**
     * Delay in milliseconds before a held touch counts as long; a new value applies from the next
     * touch down.
     */
    private long longTouchTime = 300;
    /**
     * Set only by the delayed task and cleared by longUp, so it tells longUp which callback to
     * fire.
     */
    private boolean isPress = false;

    public void setLongTouchTime(long longTouchTime) {
        this.longTouchTime = longTouchTime;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only down, up and cancel are consumed; every other action, moves included, returns
        // false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.postDelayed(pressTask, longTouchTime);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removed before longUp runs, so after a short press the task can no longer fire
                // onLongPress once the finger has lifted.
                handler.removeCallbacks(pressTask);
                longUp();
                break;
            default:
                return false;
        }
        return true;
    }

    class LongPressTask implements Runnable {
        @Override
        public void run() {
            longPress();
        }
    }

    private void longPress() {
        isPress = true;
        onLongPress();
    }


    public abstract void onLongPress();

    private void longUp() {
        if (isPress) {
            isPress = false;
            onLongUp();
        } else {
            onClickUp();
        }
    }

    public abstract void onLongUp();

    public abstract void onClickUp();

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
