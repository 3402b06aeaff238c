package com.garrora.app.core.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid manager that measures all its cells, so a grid inside a scroll view is as tall as its
 * content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
