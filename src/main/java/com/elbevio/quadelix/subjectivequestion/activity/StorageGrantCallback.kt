/*
 * Forwards the storage permission grant to the activity's StoragePermissionGrantCallback by
 * calling onStoragePermissionGranted.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.permission.XesPermissionGrantedCallback

class StorageGrantCallback(private val storagePermissionGrantCallback: EngLibraryH5Activity.StoragePermissionGrantCallback) : XesPermissionGrantedCallback {
    override fun call() {
        storagePermissionGrantCallback.onStoragePermissionGranted()
    }
}
