/*
 * Plain FrameLayout subclass with only the three standard constructors and no extra behaviour;
 * QuestionFrameViewPhoneImpl looks it up by the head id.
 */
package com.garrora.vod_play_phone.interact.newquestion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrameMyItemViewPhoneImpl extends FrameLayout {

    public FrameMyItemViewPhoneImpl(Context context) {
        super(context);
    }

    public FrameMyItemViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameMyItemViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
