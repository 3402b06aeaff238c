/*
 * Reloads the cross-report list for the activity's current term when a dialog it is attached to is
 * dismissed; the term is null when crossReportTermBean is null.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment

/**
 * @Title: CrossReportListActivitySetListener1PreSelected1
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
class CrossReportListActivitySetListener1PreSelected1(private val listener: CrossReportListActivitySetListener1)
    : BaseDialogFragment.OnFragmentDialogDismissListener {
    override fun onFragmentDismiss() {
        listener.activity.requestCorssList(listener.activity.crossReportTermBean?.rt_kuabao_term)
    }
}
