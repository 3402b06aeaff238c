/*
 * Full-screen translucent dimming layer that shows one centered child at a time and swallows taps
 * and mouse events so views behind it don't react.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
        // ARGB colour: 0x99 alpha, roughly 60% opaque black.
        setBackgroundColor(Color.parseColor("#99000000"));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Having a click listener makes the layer clickable, so taps on the dimmed area stop here
        // instead of reaching the views below.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {}
            }
        });
    }

    public void showView(View view) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Clearing first keeps at most one child, so showing a new view replaces the old one.
        removeAllViews();
        addView(view, params);
        setVisibility(VISIBLE);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // 拦截鼠标事件
        if ((event.getSource() & InputDevice.SOURCE_MOUSE) ==
                InputDevice.SOURCE_MOUSE){
            return true;
        }
        return super.onGenericMotionEvent(event);
    }
}
