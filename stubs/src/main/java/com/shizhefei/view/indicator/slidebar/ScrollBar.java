// Stand-in for the ShizheFei ViewPagerIndicator library (not served by any registry here): the
// bar that marks the selected tab.
package com.shizhefei.view.indicator.slidebar;

public interface ScrollBar {

    int getColor();

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);
}
