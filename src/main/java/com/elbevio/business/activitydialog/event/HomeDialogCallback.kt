/*
 * Contract for a home dialog to report its dismissal and detail taps.
 */
package com.elbevio.business.activitydialog.event

interface HomeDialogCallback {
    fun onDismiss(initiativeClose: Boolean)

    fun onDetailClick()
}
