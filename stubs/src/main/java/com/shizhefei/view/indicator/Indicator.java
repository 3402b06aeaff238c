// Stand-in for the ShizheFei ViewPagerIndicator library (not served by any registry here): the
// tab strip interface, with only what the app calls.
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {

    /** Recolours or resizes a tab as it is selected or left. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** Called when a tab is tapped. */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    void setTabs(View[] tabs);

    void setCurrentItem(int item);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
