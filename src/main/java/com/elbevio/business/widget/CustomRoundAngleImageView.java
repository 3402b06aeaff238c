package com.elbevio.business.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ucenter CustomRoundAngleImageView under the name the business layouts use.
 */
public class CustomRoundAngleImageView extends com.garrora.xes.business.ucenter.widget.CustomRoundAngleImageView {

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
