/*
 * Concrete image view that works like AbNavAttentionView in this package. When a finger lifts
 * while the view is disabled, it calls an optional listener, then passes the event to the default
 * image-view handling.
 */
package com.garrora.xol.newclass.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class DisClickImageView extends AppCompatImageView {



    public DisClickImageView(Context context) {
        super(context);
    }

    public DisClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public and null by default; it can be assigned directly or through
     * setDisEnableOnClickListener.
     */
    public DisEnableOnClickListener disEnableOnClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A lift of one finger among several reports ACTION_POINTER_UP, not ACTION_UP, so only the
        // final finger lifting triggers the check.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(!this.isEnabled()) {
                if(disEnableOnClickListener != null) {
                    disEnableOnClickListener.onClick();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDisEnableOnClickListener(DisEnableOnClickListener disEnableOnClickListener) {
        this.disEnableOnClickListener = disEnableOnClickListener;
    }

    public interface DisEnableOnClickListener{
        void onClick();
    }
}
