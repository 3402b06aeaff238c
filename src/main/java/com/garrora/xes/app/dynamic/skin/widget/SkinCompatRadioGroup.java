package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

/**
 * The RadioGroup that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatRadioGroup extends RadioGroup {

    public SkinCompatRadioGroup(Context context) {
        super(context);
    }

    public SkinCompatRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
