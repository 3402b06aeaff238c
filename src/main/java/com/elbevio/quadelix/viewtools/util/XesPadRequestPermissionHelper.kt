package com.elbevio.quadelix.viewtools.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.PermissionUtil
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.elbevio.quadelix.viewtools.R

import io.reactivex.functions.Consumer

object XesPadRequestPermissionHelper {

    @JvmStatic
    fun getStoragePermissions(): Array<String> {
        return arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmOverloads
    fun requestReadWriteSdcard(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        // The third field is the "apply for" template filled with the permission's display name.
        val permissionBean = PermissionBean(
            permissions = getStoragePermissions(),
            permissionName = activity.resources.getString(R.string.viewtools_permission_write_external_storage),
            activity.resources.getString(R.string.viewtools_permission_to_apply_for).format(activity.resources.getString(R.string.viewtools_permission_write_external_storage)),
            activity.resources.getString(R.string.viewtools_permission_write_external_storage_intro)
        )

        XesPermission.requestPermission(
            activity, permissionBean,
            grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting
        )

    }

    @JvmOverloads
    fun requestReadWriteSdcardExit(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {
        // Delegates to the guided storage flow; only the callbacks are passed on.
        startPermissionGuide(activity, grantedCallback, deniedCallback)
    }

    @JvmOverloads
    fun requestCamera(
        activity: Activity,
        grantedCallback: XesPermissionGrantedCallback? = null,
        deniedCallback: XesPermissionDeniedCallback? = null,
        isShowDeniedToast: Boolean = true,
        isGoSetting: Boolean = true
    ) {

        val permissionBean = PermissionBean(
            android.Manifest.permission.CAMERA,
            activity.resources.getString(R.string.viewtools_permission_permission_camera),
            activity.resources.getString(R.string.viewtools_permission_to_apply_for).format(activity.resources.getString(R.string.viewtools_permission_permission_camera)),
            activity.resources.getString(R.string.viewtools_permission_camera_intro)
        )

        XesPermission.requestPermission(
            activity, permissionBean,
            grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting
        )

    }

    @JvmOverloads
    fun requestLocation(
            activity: Activity,
            grantedCallback: XesPermissionGrantedCallback? = null,
            deniedCallback: XesPermissionDeniedCallback? = null,
            isShowDeniedToast: Boolean = true,
            isGoSetting: Boolean = true,
            goToSetCode: Int = 0
    ) {

        val permissionBean = PermissionBean(
            permissions = arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION),
            permissionName = activity.resources.getString(R.string.viewtools_permission_access_fine_location),
            activity.resources.getString(R.string.viewtools_permission_to_apply_for).format(activity.resources.getString(R.string.viewtools_permission_access_fine_location)),
            activity.resources.getString(R.string.viewtools_permission_location_intro)
        )

        // goToSetCode is passed through to XesPermission; only this request takes it.
        XesPermission.requestPermission(
            activity, permissionBean, grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting, goToSetCode
        )

    }


    @JvmOverloads
    fun requestRecordAudio(
            activity: Activity,
            grantedCallback: XesPermissionGrantedCallback? = null,
            deniedCallback: XesPermissionDeniedCallback? = null,
            isShowDeniedToast: Boolean = true,
            isGoSetting: Boolean = true
    ) {

        val permissionBean = PermissionBean(
            android.Manifest.permission.RECORD_AUDIO,
            activity.resources.getString(R.string.viewtools_permission_record_audio),
            activity.resources.getString(R.string.viewtools_permission_to_apply_for).format(activity.resources.getString(R.string.viewtools_permission_record_audio)),
            activity.resources.getString(R.string.viewtools_permission_record_audio_intro)
        )

        XesPermission.requestPermission(
            activity, permissionBean,
            grantedCallback, deniedCallback, isShowDeniedToast, isGoSetting
        )

    }


    /**
     * Decides whether the storage request may be shown at all. On OPPO only the system rationale
     * flag counts; elsewhere a stored denial count of 0 also allows it, so the first request is
     * never blocked.
     */
    private fun isShowSystemWarning(activity: Activity, permission: String): Boolean {

        // 是否可以显示警告
        val permissionCount: Int? = PreferenceUtil.getInt(permission)

        /**
         * 无论如何，如果不为oppo系统返回了true，则系统已经帮我警告过了，
         * 可以跳过去进行系统权限的申请
         */
        var shouldShowSystemWarning = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        // Example off OPPO: rationale false with count 0 gives true; rationale false with count 1
        // gives false, so requestStoragePermissions reports a denial without showing the system
        // dialog.
        if (!isOppoFactory()) {
            /**
             * shouldShowSystemWarning 为 true，或记录的拒绝次数为 0
             */
            shouldShowSystemWarning =
                if (shouldShowSystemWarning || permissionCount == 0) true else false
        }

        return shouldShowSystemWarning
    }

    //判断是否为oppo系统
    private fun isOppoFactory(): Boolean {
        val manufacturer = android.os.Build.MANUFACTURER
        // An empty manufacturer counts as non-OPPO. The match is a substring match, so any
        // manufacturer name containing "oppo" qualifies.
        return if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer.toLowerCase().contains("oppo")
        } else {
            false
        }
    }

    // only need sdcard permission Lead Guide
    @Synchronized
    fun startPermissionGuide(
            activity: Activity?,
            grantedCallback: XesPermissionGrantedCallback? = null,
            deniedCallback: XesPermissionDeniedCallback? = null
    ) {
        if (activity == null) {
            return
        }

        // Only WRITE_EXTERNAL_STORAGE is checked. If it is already granted, grantedCallback runs
        // at once and no dialog appears.
        if (isPermissionGranted(activity, STORAGE)) {
            grantedCallback?.call()
            return
        }


        // OPPO always goes straight to the system request; the other path may skip the request,
        // depending on isShowSystemWarning.
        if (isOppoFactory()) {
            requestStorageAndPhonePermissionsForOppo(activity, grantedCallback, deniedCallback)
        } else {
            requestStoragePermissions(activity, grantedCallback, deniedCallback)
        }
    }


    /**
     * Never reads or updates the stored denial count, so repeated denials here do not affect later
     * OPPO requests.
     */
    private fun requestStorageAndPhonePermissionsForOppo(
            activity: Activity,
            grantedCallback: XesPermissionGrantedCallback? = null,
            deniedCallback: XesPermissionDeniedCallback? = null
    ) {
        if (!isPermissionGranted(activity, STORAGE)) {
            // requestEach on one permission emits a single Permission, so exactly one callback
            // runs per request.
            RxPermissions(activity)
                    .requestEach(STORAGE)
                    .subscribe(Consumer<Permission> { permission ->
                        if (permission.granted) {
                            grantedCallback?.call()
                        } else {
                            deniedCallback?.call(PermissionUtil.isAlwaysDenied(activity, STORAGE))
                        }
                    })
        }
    }


    private fun requestStoragePermissions(
            activity: Activity,
            grantedCallback: XesPermissionGrantedCallback? = null,
            deniedCallback: XesPermissionDeniedCallback? = null
    ) {
        // Computed before the grant check, using the count as it stood before this request.
        val shouldShowSystemWarning = isShowSystemWarning(activity, STORAGE)

        if (!isPermissionGranted(activity, STORAGE)) {
            if (!shouldShowSystemWarning) {
                // Reports the denial to deniedCallback without asking the system again.
                deniedCallback?.call(PermissionUtil.isAlwaysDenied(activity, STORAGE))
            } else {

                RxPermissions(activity)
                        .requestEach(STORAGE)
                        .subscribe(Consumer<Permission> { permission ->
                            if (permission.granted) {
                                grantedCallback?.call()
                            } else {
                                // Each denial adds 1 to the count keyed by the permission name.
                                // Once it is above 0, later requests go ahead only while the
                                // system rationale flag is true.
                                val permissionCount = PreferenceUtil.getInt(STORAGE)
                                PreferenceUtil.put(STORAGE, permissionCount!! + 1)

                                deniedCallback?.call(PermissionUtil.isAlwaysDenied(activity, STORAGE))
                            }
                        })
            }
        }
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    //定义权限
    val STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
}
