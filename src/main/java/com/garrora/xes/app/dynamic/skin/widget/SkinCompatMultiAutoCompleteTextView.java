package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * The AppCompatMultiAutoCompleteTextView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public SkinCompatMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public SkinCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
