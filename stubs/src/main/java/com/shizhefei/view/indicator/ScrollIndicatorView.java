// Stand-in for the ShizheFei ViewPagerIndicator library (not served by any registry here): a
// horizontally scrolling strip of tabs, with only what the app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {

    private final LinearLayout tabLayout;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private ScrollBar scrollBar;
    private boolean splitAuto = true;
    private int current = -1;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        refreshTabs();
    }

    /** Whether tabs share the width equally when they all fit. */
    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        setFillViewport(splitAuto);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public ScrollBar getScrollBar() {
        return scrollBar;
    }

    @Override
    public void setTabs(View[] tabs) {
        tabLayout.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            View tab = tabs[i];
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            LinearLayout.LayoutParams lp = splitAuto
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabLayout.addView(tab, lp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pre = current;
                    setCurrentItem(position);
                    if (itemSelectedListener != null) {
                        itemSelectedListener.onItemSelected(v, position, pre);
                    }
                }
            });
        }
        if (current >= tabs.length) {
            current = tabs.length - 1;
        }
        refreshTabs();
    }

    @Override
    public void setCurrentItem(int item) {
        current = item;
        refreshTabs();
        View tab = tabLayout.getChildAt(item);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /** The tab view at position, or null. */
    public View getItemView(int position) {
        return tabLayout.getChildAt(position);
    }

    public int getItemCount() {
        return tabLayout.getChildCount();
    }

    private void refreshTabs() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == current);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == current ? 1f : 0f);
            }
        }
    }
}
