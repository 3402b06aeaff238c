package com.garrora.xes.xesapm.utils

import android.os.Build
import android.provider.Settings
import com.garrora.xes.xesapm.ApmInstance

/**
 * Device facts used in log file names.
 */
object PrivacyUtils {
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    /** The Android id of the device, "" when there is none. */
    @JvmStatic
    fun getDeviceId(): String {
        return Settings.Secure.getString(ApmInstance.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
