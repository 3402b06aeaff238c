/*
 * Wraps XesPermission.requestPermission for storage, camera and location permissions. Each request
 * method builds a PermissionBean from the permission set and three localized strings: the
 * permission name, a prompt filled from the permission_to_apply_for template with that name, and
 * an introduction. It forwards the caller's callbacks and its toast and settings flags unchanged.
 * isPermissionGranted instead checks one permission directly through ContextCompat, without
 * prompting.
 */
package com.garrora.xes.business.ucenter.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.business.ucenter.R

/**
 * Holds no state, and every request reads its strings from the given activity's resources at call
 * time.
 */
object XesRequestPermissionHelper {
    /**
     * 写入sdcard权限
     */
    const val STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * A fresh array is built on every access, so no two requests share one instance. It pairs read
     * access with the STORAGE write permission.
     */
    private val storagePermissions: Array<String>
        get() = arrayOf("android.permission.READ_EXTERNAL_STORAGE", STORAGE)

    /**
     * 读取拍摄本地内容
     */
    @JvmOverloads
    fun requestReadWriteSdcard(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        // The second string fills the permission_to_apply_for template with the storage permission
        // name. Defaults let callers omit both callbacks and keep the denial toast and settings
        // redirect enabled.
        XesPermission.requestPermission(
            activity,
            PermissionBean(storagePermissions,
                activity.resources.getString(R.string.permission_write_external_storage),
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                    activity.resources.getString(R.string.permission_write_external_storage)),
                activity.resources.getString(R.string.permission_write_external_storage_intro)),
            grantedCallback,
            deniedCallback,
            isShowDeniedToast,
            isGoSetting)
    }

    /**
     * 读取拍摄本地内容
     */
    fun requestReadWriteSdcardHead(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        // Makes the same storage request as requestReadWriteSdcard, except that the introduction
        // is permission_camera_head_sd. Without @JvmOverloads, Java callers get no shorter
        // overloads and must pass every argument.
        XesPermission.requestPermission(
            activity,
            PermissionBean(storagePermissions,
                activity.resources.getString(R.string.permission_write_external_storage),
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                    activity.resources.getString(R.string.permission_write_external_storage)),
                activity.resources.getString(R.string.permission_camera_head_sd)),
            grantedCallback,
            deniedCallback,
            isShowDeniedToast,
            isGoSetting)
    }

    /**
     * 扫描所需相机权限
     */
    @JvmOverloads
    fun requestScanCamera(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        // Requests only CAMERA, with permission_camera_scan as the introduction text.
        XesPermission.requestPermission(
            activity,
            PermissionBean(Manifest.permission.CAMERA,
                activity.resources.getString(R.string.permission_permission_camera),
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                    activity.resources.getString(R.string.permission_permission_camera)),
                activity.resources.getString(R.string.permission_camera_scan)),
            grantedCallback,
            deniedCallback,
            isShowDeniedToast,
            isGoSetting)
    }

    fun isPermissionGranted(context: Context,
                            permission: String): Boolean {
        // Shows no dialog and returns true only when checkSelfPermission reports
        // PERMISSION_GRANTED, so a denied permission yields false.
        return ContextCompat.checkSelfPermission(
            context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 定位权限
     */
    @JvmOverloads
    fun requestLocation(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true,
        goToSetCode: Int = 0
    ) {
        // Asks for coarse and fine location together. goToSetCode defaults to 0, and the trailing
        // false is a fixed argument that callers of this helper cannot change.
        XesPermission.requestPermission(
            activity,
            PermissionBean(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION),
                activity.resources.getString(R.string.permission_access_fine_location),
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                    activity.resources.getString(R.string.permission_access_fine_location)),
                activity.resources.getString(R.string.permission_location_intro)),
            grantedCallback,
            deniedCallback,
            isShowDeniedToast,
            isGoSetting,
            goToSetCode,
            false)
    }
}
