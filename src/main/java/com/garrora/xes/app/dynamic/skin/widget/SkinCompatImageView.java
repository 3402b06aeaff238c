package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The AppCompatImageView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatImageView extends AppCompatImageView {

    public SkinCompatImageView(Context context) {
        super(context);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
