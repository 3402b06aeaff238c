package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The AppCompatImageButton that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatImageButton extends AppCompatImageButton {

    public SkinCompatImageButton(Context context) {
        super(context);
    }

    public SkinCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
