package com.elbevio.business.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ucenter RoundImageView under the name the business layouts use.
 */
public class RoundImageView extends com.garrora.xes.business.ucenter.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
