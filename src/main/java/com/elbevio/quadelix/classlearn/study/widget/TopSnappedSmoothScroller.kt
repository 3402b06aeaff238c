/*
 * Smooth scroller that lines the target item's top up with the list's top edge when scrolling.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
