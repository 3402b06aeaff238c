package com.garrora.xes.app.dynamic.skin.view;

import android.content.Context;

/**
 * Wraps the context of a view whose tag sets android:theme, so the view is built with that
 * theme. getThemeResId tells which theme a wrapper already carries.
 */
public class ContextThemeWrapper extends androidx.appcompat.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
