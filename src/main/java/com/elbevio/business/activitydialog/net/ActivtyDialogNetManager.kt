/*
 * Process-wide holder of the ActivityDialogAPI proxy, built from the inherited retrofit instance.
 */
package com.elbevio.business.activitydialog.net

import com.elbevio.business.net.NetManager

class ActivtyDialogNetManager : NetManager() {

    companion object {
        val instance: ActivtyDialogNetManager
            get() = Inner.mInstance
    }

    /**
     * The holder object is initialized on the first read of instance, creating the single manager
     * lazily.
     */
    private object Inner {
        val mInstance: ActivtyDialogNetManager = ActivtyDialogNetManager()
    }

    var api: ActivityDialogAPI = retrofit.create(ActivityDialogAPI::class.java)
}
