/*
 * Supplies a guide-view Component with anchor 2, fit position 32 and zero offsets. It inflates a
 * layout whose root view forwards any tap to btnClick.
 */
package com.garrora.xes.business.atc.widget

import android.view.LayoutInflater
import android.view.View
import com.garrora.xes.app.resource.widget.guideview.Component
import com.garrora.xes.business.adjust.R

class CrossReportSuccessGuideDialog : Component {
    /**
     * Defaults to a no-op, so a tap before assignment does nothing.
     */
    var btnClick: () -> Unit = {}
    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getView(inflater: LayoutInflater): View {
        // The layout is inflated without a parent, so no parent layout params are applied.
        val view = inflater.inflate(R.layout.crossreport_success_guide_layout, null)
        view.setOnClickListener {
            btnClick.invoke()
        }
        return view
    }
}
