/*
 * A SeekBar that ignores touch unless setSlide(true) has been called. While the flag is false,
 * onTouchEvent consumes each event without passing it to SeekBar, so only code can move the thumb.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class PkSeekBar extends SeekBar {

    /**
     * Starts false, so a new bar does not respond to dragging until it is enabled.
     */
    private boolean isSlide = false;

    public PkSeekBar(Context context) {
        this(context, null);
    }

    public PkSeekBar(Context context,
                     AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkSeekBar(Context context,
                     AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isSlide) {
            return super.onTouchEvent(event);
        }
        return true;
    }
}
