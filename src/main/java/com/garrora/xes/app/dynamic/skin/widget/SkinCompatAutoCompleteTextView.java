package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The AppCompatAutoCompleteTextView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public SkinCompatAutoCompleteTextView(Context context) {
        super(context);
    }

    public SkinCompatAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
