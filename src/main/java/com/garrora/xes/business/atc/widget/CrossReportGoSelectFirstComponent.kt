/*
 * Provides a guide-view overlay component that inflates the first guide layout and hands fixed
 * anchor, fit-position and offset values to the guide framework.
 */
package com.garrora.xes.business.atc.widget

import android.view.LayoutInflater
import android.view.View

import com.garrora.xes.app.resource.widget.guideview.Component
import com.garrora.xes.business.adjust.R

class CrossReportGoSelectFirstComponent : Component {
    override fun getView(layoutInflater: LayoutInflater?): View? {
        // Returns null when no inflater is given; with a null parent, the root's layout_
        // attributes from the XML are not applied.
        return layoutInflater?.inflate(R.layout.crossreport_go_select_guide_first_layout, null)
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return -45
    }

    override fun getYOffset(): Int {
        return 0
    }
}
