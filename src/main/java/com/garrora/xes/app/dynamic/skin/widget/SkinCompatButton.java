package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The AppCompatButton that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatButton extends AppCompatButton {

    public SkinCompatButton(Context context) {
        super(context);
    }

    public SkinCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
