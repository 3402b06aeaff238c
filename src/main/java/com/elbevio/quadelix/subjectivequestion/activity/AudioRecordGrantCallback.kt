/*
 * Forwards the audio-record permission grant to the activity's AllPermissionsGrantCallback by
 * calling onAllPermissionsGranted.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.permission.XesPermissionGrantedCallback

class AudioRecordGrantCallback(private val allPermissionsGrantCallback: EngLibraryH5Activity.AllPermissionsGrantCallback) : XesPermissionGrantedCallback {
    override fun call() {
        allPermissionsGrantCallback.onAllPermissionsGranted()
    }
}
