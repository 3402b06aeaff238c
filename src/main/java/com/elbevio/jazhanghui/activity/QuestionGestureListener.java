package com.elbevio.jazhanghui.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 作业最后一题上的手势：横向拖动时跟着拖（记下拖动距离，松手时决定回到题目还是弹回）；
 * 快速左滑去提交，右滑回到题目
 */
class QuestionGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final HomeworkDetailActivity activity;

    QuestionGestureListener(HomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        activity.dragOffset = 0;
        activity.lastEvent = MotionEvent.obtain(e);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            activity.dragging = true;
            activity.dragOffset += (int) distanceX;
            activity.viewPager.scrollBy((int) distanceX, 0);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        activity.dragging = false;
        activity.onResult(velocityX < 0 ? 1 : 0);
        return true;
    }
}
