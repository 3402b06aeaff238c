/*
 * Provides the second guide-view overlay component, which differs from the first in its layout,
 * anchor value and offsets, using a y offset of -40 where the first uses an x offset of -45.
 */
package com.garrora.xes.business.atc.widget

import android.view.LayoutInflater
import android.view.View

import com.garrora.xes.app.resource.widget.guideview.Component
import com.garrora.xes.business.adjust.R

class CrossReportGoSelectSecondComponent : Component {
    override fun getView(layoutInflater: LayoutInflater?): View? {
        // Returns null when no inflater is given, and inflates without a parent just as the first
        // component does.
        return layoutInflater?.inflate(R.layout.crossreport_go_select_guide_second_layout, null)
    }

    override fun getAnchor(): Int {
        return 5
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return -40
    }
}
