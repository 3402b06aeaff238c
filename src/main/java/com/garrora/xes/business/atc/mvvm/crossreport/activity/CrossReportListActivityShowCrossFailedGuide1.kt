/*
 * Shows the cross-report failure guide dialog when run, chains to the success guide on confirm
 * only if the activity's sCount is above 0, and writes false to the cross_result preference right
 * after showing.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.atc.widget.CrossReportFailedGuidDialog

internal class CrossReportListActivityShowCrossFailedGuide1 internal constructor(
    private val activity: CrossReportListActivity
) : Runnable {
    override fun run() {
        val guidDialog = CrossReportFailedGuidDialog(activity)
        guidDialog.sureClick = {
            if (activity.sCount > 0) {
                activity.showCrossSuccessGuide()
            }
        }
        guidDialog.show()
        PreferenceUtil.put("cross_result", false)
    }
}
