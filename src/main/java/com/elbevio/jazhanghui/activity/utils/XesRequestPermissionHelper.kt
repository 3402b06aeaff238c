/*
 * Wraps runtime permission requests for the camera, scan camera, location and microphone in one
 * stateless object. Each public request method reads localized strings from the activity's
 * resources and builds a PermissionBean. The bean holds the permission or permission array, its
 * display name, a title made by filling the shared permission_to_apply_for format with that name,
 * and a purpose text. The method then hands the bean, callbacks and flags to
 * XesPermission.requestPermission. @JvmOverloads lets Java callers omit trailing arguments, which
 * default to null callbacks, showing the denied toast and going to settings. Private helpers read
 * the system rationale flag, a stored preference, the device maker and the current grant state.
 */
package com.elbevio.jazhanghui.activity.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.elbevio.jazhanghui.activity.R

import java.util.Locale

/**
 * 权限申请帮助类
 */
object XesRequestPermissionHelper {

    /**
     * 申请相机权限
     */
    @JvmOverloads
    fun requestCamera(activity: Activity,
                      grantedCallback: XesPermissionGrantedCallback? = null,
                      deniedCallback: XesPermissionDeniedCallback? = null,
                      isShowDeniedToast: Boolean = true,
                      isGoSetting: Boolean = true) {
        // The same camera name resource is loaded again below to fill the title format, so the
        // name and the title always match.
        val permissionsName = activity.resources.getString(R.string.permission_permission_camera)
        val bean = PermissionBean(Manifest.permission.CAMERA,
                permissionsName,
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                        activity.resources.getString(R.string.permission_permission_camera)),
                activity.resources.getString(R.string.permission_camera_intro))
        XesPermission.requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting)
    }

    /**
     * 申请扫码相机权限
     */
    @JvmOverloads
    fun requestScanCamera(activity: Activity,
                          grantedCallback: XesPermissionGrantedCallback? = null,
                          deniedCallback: XesPermissionDeniedCallback? = null,
                          isShowDeniedToast: Boolean = true,
                          isGoSetting: Boolean = true) {
        // This differs from requestCamera only in its purpose text, which is
        // permission_camera_scan instead of permission_camera_intro; enPermissionsName holds the
        // format string, not a name.
        val permissionsName = activity.resources.getString(R.string.permission_permission_camera)
        val enPermissionsName = activity.resources.getString(R.string.permission_to_apply_for)
        val bean = PermissionBean(Manifest.permission.CAMERA,
                permissionsName, String.format(enPermissionsName,
                activity.resources.getString(R.string.permission_permission_camera)),
                activity.resources.getString(R.string.permission_camera_scan)
        )
        XesPermission.requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting)
    }

    /**
     * 申请定位权限
     */
    @JvmOverloads
    fun requestLocation(activity: Activity,
                        grantedCallback: XesPermissionGrantedCallback? = null,
                        deniedCallback: XesPermissionDeniedCallback? = null,
                        isShowDeniedToast: Boolean = true,
                        isGoSetting: Boolean = true,
                        goToSetCode: Int = 0) {
        // Coarse and fine location go into one array, so a single bean and one request cover both
        // under the fine-location display name.
        val permissionListName: Array<String> = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
        val permissionsName = activity.resources.getString(R.string.permission_access_fine_location)
        val bean = PermissionBean(permissionListName,
                permissionsName,
                String.format(activity.resources.getString(R.string.permission_to_apply_for),
                        activity.resources.getString(R.string.permission_access_fine_location)),
                activity.resources.getString(R.string.permission_location_intro)
        )
        // Unlike the other request methods, this call also forwards goToSetCode (default 0) and a
        // literal false as two extra trailing arguments.
        XesPermission.requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, goToSetCode, false)
    }

    /**
     * 申请麦克风权限
     */
    @JvmOverloads
    fun requestRecordAudio(activity: Activity,
                           grantedCallback: XesPermissionGrantedCallback? = null,
                           deniedCallback: XesPermissionDeniedCallback? = null,
                           isShowDeniedToast: Boolean = true,
                           isGoSetting: Boolean = true) {
        val permissionsName = activity.resources.getString(R.string.permission_record_audio)
        val enPermissionsName = activity.resources.getString(R.string.permission_to_apply_for)
        // This follows the scan request's pattern: the format string is filled with the
        // record-audio name to build the title.
        val bean = PermissionBean(Manifest.permission.RECORD_AUDIO,
                permissionsName, String.format(enPermissionsName,
                activity.resources.getString(R.string.permission_record_audio)),
                activity.resources.getString(R.string.permission_record_audio_intro)
        )
        XesPermission.requestPermission(activity, bean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting)
    }

    /**
     * Check if we need show system warning dialog
     * @param activity the foreground activity
     * @param permission the permission
     * @return true if need show system warning dialog
     */
    private fun isShowSystemWarning(activity: Activity, permission: String): Boolean {
        // Example: if the rationale flag is false and the stored value is 0, the result is true on
        // a non-OPPO device but false on an OPPO device, where only the rationale flag counts.
        val value = PreferenceUtil.getInt(permission)
        var shouldShowWarning = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        // on non-OPPO devices a stored preference value of 0 also counts as needing the warning
        if (!isOppoFactory()) {
            // Because the two values are joined with ||, a true rationale flag is never overridden
            // by the preference.
            shouldShowWarning = shouldShowWarning || (value != null && value == 0)
        }
        return shouldShowWarning
    }

    /**
     * 是否是OPPO手机
     */
    private fun isOppoFactory(): Boolean {
        val brand = Build.MANUFACTURER
        // Lowercasing with Locale.ROOT keeps the match independent of the device language, so
        // "OPPO" and "Oppo" both match; a null or empty manufacturer yields false.
        return !TextUtils.isEmpty(brand) && brand.lowercase(Locale.ROOT).contains("oppo")
    }

    /**
     * Check the permission be granted
     * @param context the context
     * @param name the permission name
     * @return true if be granted
     */
    private fun isPermissionGranted(context: Context, name: String): Boolean {
        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, returns false.
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    }
}
