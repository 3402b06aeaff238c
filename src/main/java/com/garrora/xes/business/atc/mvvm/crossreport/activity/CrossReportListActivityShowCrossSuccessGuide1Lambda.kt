/*
 * Function object that, when invoked, dismisses the Guide it was built with; it keeps no other
 * state.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import com.garrora.xes.app.resource.widget.guideview.Guide

/**
 * @Title: CrossReportListActivityShowCrossSuccessGuide1Lambda
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
internal class CrossReportListActivityShowCrossSuccessGuide1Lambda internal constructor(private val guide: Guide) : () -> Unit {
    override fun invoke() {
        guide.dismiss()
    }
}
