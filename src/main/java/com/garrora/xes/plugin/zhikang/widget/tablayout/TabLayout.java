package com.garrora.xes.plugin.zhikang.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The subject tabs over the course pages: a material TabLayout that takes its tabs from the
 * pager's page titles.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
