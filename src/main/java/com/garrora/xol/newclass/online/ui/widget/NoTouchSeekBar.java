/*
 * Seek bar that ignores touch input. onTouchEvent reports every event as unhandled without calling
 * the base class, so users cannot drag it and only code moves its position.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
