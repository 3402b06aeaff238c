package com.garrora.xes.app.dynamic.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The View that SkinLayoutFactory inflates in place of the plain tag; the skin's attributes
 * are applied to it by SkinAttribute.
 */
public class SkinCompatView extends View {

    public SkinCompatView(Context context) {
        super(context);
    }

    public SkinCompatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
