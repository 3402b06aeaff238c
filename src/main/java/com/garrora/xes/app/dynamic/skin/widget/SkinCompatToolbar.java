package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The Toolbar that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatToolbar extends Toolbar {

    public SkinCompatToolbar(Context context) {
        super(context);
    }

    public SkinCompatToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
