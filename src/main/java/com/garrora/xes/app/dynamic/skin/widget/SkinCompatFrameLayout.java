package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The FrameLayout that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatFrameLayout extends FrameLayout {

    public SkinCompatFrameLayout(Context context) {
        super(context);
    }

    public SkinCompatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
