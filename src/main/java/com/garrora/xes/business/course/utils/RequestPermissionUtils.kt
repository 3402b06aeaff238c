/*
 * Wraps a camera permission request for scanning and a plain permission check. requestScanCamera
 * builds a PermissionBean from string resources and passes it to XesPermission, together with the
 * callbacks and flags. isPermissionGranted only reads the current grant state and requests
 * nothing.
 */
package com.garrora.xes.business.course.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.business.course.R

object RequestPermissionUtils {
    /**
     * 申请扫码相关的相机权限
     * @param activity Activity
     * @param grantedCallback XesPermissionGrantedCallback?
     * @param deniedCallback XesPermissionDeniedCallback?
     * @param isShowDeniedToast Boolean
     * @param isGoSetting Boolean
     */
    @JvmOverloads
    fun requestScanCamera(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        val permissionName = activity.resources.getString(R.string.permission_permission_camera)
        val permissionRequest  = activity.resources.getString(R.string.permission_to_apply_for)
        // The apply-for template is formatted with the camera permission name as its argument,
        // which gives the reason text shown with the request.
        val permissionReason = String.format(permissionRequest, permissionName)
        val permissionFunction = activity.resources.getString(R.string.permission_camera_scan)
        // @JvmOverloads lets Java callers pass only the activity, which leaves both callbacks null
        // and both flags true; every argument is forwarded unchanged.
        XesPermission.requestPermission(
            activity,
            PermissionBean(Manifest.permission.CAMERA, permissionName, permissionReason, permissionFunction),
            grantedCallback,
            deniedCallback,
            isShowDeniedToast,
            isGoSetting
        )
    }

    /**
     * 检查对应权限是否拥有
     * @param context Context
     * @param permission String 权限申请
     * @return Boolean 是否拥有权限
     */
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        // Any result other than PERMISSION_GRANTED returns false, and no prompt is shown.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
