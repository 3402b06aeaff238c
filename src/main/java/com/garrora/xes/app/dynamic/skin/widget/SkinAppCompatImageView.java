package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The AppCompatImageView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinAppCompatImageView extends AppCompatImageView {

    public SkinAppCompatImageView(Context context) {
        super(context);
    }

    public SkinAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
