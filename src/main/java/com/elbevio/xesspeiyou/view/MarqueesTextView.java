/*
 * A TextView that always reports itself focused, so marquee text keeps scrolling without holding
 * real focus.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueesTextView extends TextView
{

    public MarqueesTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean isFocused()
    {
        return true;
    }
}
