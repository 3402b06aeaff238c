/*
 * Overrides one method of TextView and adds no state.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终视为获得焦点，使跑马灯效果持续滚动
 */
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * The marquee still needs singleLine and marquee ellipsize set elsewhere; only isFocused is
     * overridden, so hasFocus and focus navigation still see real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
