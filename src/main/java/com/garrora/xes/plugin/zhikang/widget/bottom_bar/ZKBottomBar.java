package com.garrora.xes.plugin.zhikang.widget.bottom_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin's bottom navigation: a row of {@link ZKBottomBarTab}s of equal width. Tapping a tab
 * selects it and tells the listener which tab is now selected and which was before; tapping the
 * selected tab again reports a reselection.
 */
public class ZKBottomBar extends LinearLayout {

    private final List<ZKBottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public ZKBottomBar(Context context) {
        this(context, null);
    }

    public ZKBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public ZKBottomBar addItem(final ZKBottomBarTab tab) {
        tab.setOnClickListener(v -> {
            int position = tab.getTabPosition();
            if (mCurrentPosition == position) {
                if (mListener != null) {
                    mListener.onTabReselected(position);
                }
                return;
            }
            int pre = mCurrentPosition;
            select(position);
            if (mListener != null) {
                mListener.onTabSelected(position, pre);
                mListener.onTabUnselected(pre);
            }
        });
        tab.setTabPosition(mTabs.size());
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        addView(tab, lp);
        tab.setSelected(mTabs.isEmpty());
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /**
     * Selects the tab at position as a tap would, the listener included.
     */
    public void setCurrentItem(final int position) {
        post(() -> {
            if (position >= 0 && position < mTabs.size()) {
                mTabs.get(position).performClick();
            }
        });
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    private void select(int position) {
        mTabs.get(mCurrentPosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
