package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * The ScrollView that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatScrollView extends ScrollView {

    public SkinCompatScrollView(Context context) {
        super(context);
    }

    public SkinCompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
