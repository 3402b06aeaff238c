/*
 * A pager tab title that keeps the library's color fade between states and, when enabled, bolds
 * the selected tab.
 */
package com.elbevio.quadelix.home.courselearn.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ColorTitleView extends ColorTransitionPagerTitleView {
    /**
     * Defaults to false, so nothing is bolded unless setTextAllBold(true) is called.
     */
    private boolean isBold;

    public ColorTitleView(Context context) {
        super(context);
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ColorTitleView setTextAllBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    /**
     * The text is bold only when both the flag and selected are true. Every other case resets it
     * to normal weight.
     */
    public void setSelectedTextBold(boolean selected) {
        if (isBold && selected) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setSelectedTextBold(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelectedTextBold(false);
    }
}
