/*
 * Abstract image view that reports taps made while it is disabled. On a finger lift it calls the
 * optional listener if the view is not enabled, then always hands the event to the normal
 * image-view handling.
 */
package com.garrora.xol.newclass.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AbNavAttentionView extends AppCompatImageView {
    public AbNavAttentionView(Context context) {
        super(context);
    }

    public AbNavAttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbNavAttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null by default; with no listener set, taps on the disabled view trigger nothing extra.
     */
    public DisEnableOnClickListener disEnableOnClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener runs before the default handling, which still decides the return value, so
        // an enabled view clicks exactly as a plain image view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if(!isEnabled()) {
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
