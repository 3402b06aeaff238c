/*
 * A full-screen dimming layer that shows one child view at a time and stops taps and mouse input
 * from reaching the views beneath it. showView replaces any earlier child and makes the layer
 * visible; hiding it again is up to the caller.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elbevio.basedatasupport.asm.MethodAgent;

public class OverlayView extends FrameLayout {

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Semi-transparent black backdrop that fills the parent.
        setBackgroundColor(Color.parseColor("#99000000"));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        //拦截点击，不让点击穿透到下层
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {}
            }
        });
    }

    /**
     * By default the child is centred at its own measured size.
     */
    public void showView(View view) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        showView(view, lp);
    }

    public void showView(View view,LayoutParams lp){
        // Clears earlier children first, so only one view is shown at a time.
        removeAllViews();
        addView(view, lp);
        setVisibility(View.VISIBLE);
    }

    //消费鼠标事件
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Returns true for mouse generic motion events such as hover and scroll, consuming them
        // before views beneath can act. Other sources get the default handling.
        if ((event.getSource() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE) {
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

}
