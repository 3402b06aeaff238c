// Stand-in for the ShizheFei ViewPagerIndicator library (not served by any registry here): a
// plain coloured bar under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar implements ScrollBar {

    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    /** Fixed bar width in px; 0 makes the bar as wide as its tab. */
    public ColorBar setWidth(int width) {
        this.width = width;
        return this;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return width == 0 ? tabWidth : width;
    }
}
