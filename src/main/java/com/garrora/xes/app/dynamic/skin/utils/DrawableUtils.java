package com.garrora.xes.app.dynamic.skin.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Inflates XML drawables of the app.
 */
class DrawableUtils {

    /**
     * Inflates the drawable whose root element the parser stands on, with the context's
     * resources and theme. The resource id is only used in the error message.
     */
    static Drawable createFromXmlInner(Context context, XmlPullParser parser, AttributeSet attrs, int resId)
            throws XmlPullParserException, IOException {
        try {
            return Drawable.createFromXmlInner(ContextUtils.getResources(context), parser, attrs, context.getTheme());
        } catch (XmlPullParserException e) {
            throw new XmlPullParserException("drawable 0x" + Integer.toHexString(resId) + ": " + e.getMessage());
        }
    }
}
