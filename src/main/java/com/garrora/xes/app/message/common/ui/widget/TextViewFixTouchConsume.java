/*
 * A clickable text view that claims every touch stream it receives. It passes each event to a
 * GestureDetector and then to the normal text view handling. Long presses set isLongPress and go
 * to an optional listener; a single tap clears the flag, and other gestures leave it unchanged.
 */
package com.garrora.xes.app.message.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewFixTouchConsume extends AppCompatTextView{
    /**
     * Set true on long press and false only on single tap up, so it keeps its value across scrolls
     * and flings.
     */
    public boolean isLongPress;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            isLongPress = true;
            if (longPressListener != null) {
                longPressListener.onLongPress(e);
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            isLongPress = false;
            return true;
        }
    });
    /**
     * Null until setLongPressListener is called; while null, a long press only sets the flag.
     */
    private OnLongPressListener longPressListener;

    public TextViewFixTouchConsume(Context context) {
        super(context);
        init();
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Lets super.onTouchEvent perform its click handling when a tap is released.
        setClickable(true);
    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        // Always consume the event so taps are not passed on to the parent
        return true;
    }

    public void setLongPressListener(OnLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    public interface OnLongPressListener {
        void onLongPress(MotionEvent event);
    }
}
