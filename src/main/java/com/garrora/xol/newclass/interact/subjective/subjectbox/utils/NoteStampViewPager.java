package com.garrora.xol.newclass.interact.subjective.subjectbox.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the note-stamp detail: the pages are zoomable pictures, whose multi-touch gestures
 * can make ViewPager's drag tracking throw (pointer index out of range); such a touch is dropped
 * instead of ending the screen.
 */
public class NoteStampViewPager extends ViewPager {

    public NoteStampViewPager(Context context) {
        super(context);
    }

    public NoteStampViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
