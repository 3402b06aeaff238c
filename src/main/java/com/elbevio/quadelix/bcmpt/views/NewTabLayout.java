package com.elbevio.quadelix.bcmpt.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip of the pad pages, declared in their layouts under this name.
 */
public class NewTabLayout extends TabLayout {

    public NewTabLayout(Context context) {
        super(context);
    }

    public NewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
