package com.garrora.xes.business.purchase.mvvm.cart.scroller

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that aligns the target view with the start (top) of the list.
 */
class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * Snapping to start stops the target's top edge at the list's top edge, both vertically and
     * horizontally.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
