package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * The AppCompatCheckedTextView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatCheckedTextView extends AppCompatCheckedTextView {

    public SkinCompatCheckedTextView(Context context) {
        super(context);
    }

    public SkinCompatCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
