/*
 * Contract for handing one HomeActivityInfo back to a caller.
 */
package com.elbevio.business.activitydialog.event

import com.elbevio.business.activitydialog.model.HomeActivityInfo

interface ResponseCallback {
    fun callBack(homeActivityInfo: HomeActivityInfo)
}
