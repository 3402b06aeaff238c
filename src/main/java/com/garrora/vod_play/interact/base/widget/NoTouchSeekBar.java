/*
 * SeekBar for display only: it draws the progress set in code but ignores every touch, so the user
 * cannot move the thumb.
 */
package com.garrora.vod_play.interact.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 无法拖动的seekbar
 */
public class NoTouchSeekBar extends AppCompatSeekBar {
    public NoTouchSeekBar(Context context) {
        this(context, null);
    }

    public NoTouchSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Super is never called, so touch triggers no drag tracking, no progress change and no seek
     * listener callback.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //返回false直接舍弃事件
        return false;
    }
}
