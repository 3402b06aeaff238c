/*
 * Shows follow-up dialogs for permissions the user has already refused, sending them to this app's
 * page in system settings. Each public show*2Dialog method only picks a message, sometimes by
 * Android version, and passes it to showPermissionRejectDialog. That method inflates the layout,
 * wires the two buttons, applies theme colours and shows the dialog. When the user returns from
 * settings, the calling Activity gets the result under REQUEST_CODE_SETTINGS. getPermissionSp
 * separately hands out an app-wide preferences store.
 */
package com.evrirex.jiuzhang.modules.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils
import com.evrirex.ubiqask.sdk.R

class QaRejectPermissionUtils {

    companion object {

        // 跳转设置页面
        const val REQUEST_CODE_SETTINGS = 101

        const val REQUEST_CODE_RECORD_AUDIO = 48

        const val REQUEST_CODE_RECORD_CAMERA = 49

        const val REQUEST_CODE_RECORD_STORAGE = 50

        private const val TAG = "QaPermissionUtils"

        const val SP_KEY_PERMISSION_STORAGE_RECORD = "permission_storage_record"
        const val SP_KEY_PERMISSION_AUDIO_RECORD = "permission_audio_record"
        const val SP_KEY_PERMISSION_CAMERA = "permission_camera"

        /**
         * 第二次弹框提示麦克风权限开启权限
         *
         * @param activity
         */
        @JvmStatic
        fun showMicPermission2Dialog(activity: Activity) {
            showPermissionRejectDialog(activity, "AI答疑需要获取您的麦克风权限用于语音输入，请您到设置中开启权限。") {
            }
        }

        /***
         * 显示相册二次权限申请
         */
        @JvmStatic
        fun showGalleryPermission2Dialog(activity: Activity) {
            // On API 33 (TIRAMISU) and above the message asks for storage permission for picking
            // images; on older versions it asks for album read permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showPermissionRejectDialog(activity, "AI答疑需要获取您的存储权限用于图片选择，请您到设置中开启权限。") {
                }
            } else {
                showPermissionRejectDialog(activity, "AI答疑需要获取您的相册读取权限，请您到设置中开启权限。") {
                }
            }
        }

        /***
         * 显示保存到相册二次权限申请
         * @param activity
         */
        @JvmStatic
        fun showSave2GalleryPermission2Dialog(activity: Activity) {
            // The version split matches the gallery dialog above; only the API 33+ wording
            // changes, to image saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showPermissionRejectDialog(activity, "AI答疑需要获取您的存储权限用于图片存储，请您到设置中开启权限。") {
                }
            } else {
                showPermissionRejectDialog(activity, "AI答疑需要获取您的相册读取权限，请您到设置中开启权限。") {
                }
            }
        }

        @JvmStatic
        fun getPermissionSp(activity: Context): SharedPreferences {
            // Goes through applicationContext, so every caller reads and writes the same private
            // "permission" file, whichever Context it passes.
            return activity.applicationContext.getSharedPreferences("permission", Context.MODE_PRIVATE)
        }

        /**
         * 权限设置弹窗
         *
         * @param activity
         */
        @JvmStatic
        private fun showPermissionRejectDialog(activity: Activity, desc: String, confirm: () -> Unit) {
            // Uses the activity's inflater with no parent view; the dialog is cancelable, so back
            // or an outside tap closes it without running confirm.
            val inflater = activity.layoutInflater
            val view: View = inflater.inflate(R.layout.qa_dialog_permission, null)
            // Both click listeners below capture this variable, so the dialog must be created
            // before they are set; it is never reassigned after create.
            var dialog: AlertDialog? =
                AlertDialog.Builder(activity).setView(view).setCancelable(true)
                    .create()
            val btnSettings: TextView = view.findViewById(R.id.btn_settings)
            btnSettings.setOnClickListener(object : OnUnDoubleClickListener() {
                override fun onUnDoubleClick(v: View) {
                    val intentSetting = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intentSetting.data = Uri.fromParts("package", activity.packageName, null)
                    // Opens this package's app-details settings page and returns the result to
                    // activity under REQUEST_CODE_SETTINGS. After that, confirm runs and the
                    // dialog closes.
                    activity.startActivityForResult(intentSetting, REQUEST_CODE_SETTINGS)
                    confirm()
                    dialog?.dismiss()
                }
            })
            val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
            btnCancel.setOnClickListener(object : OnUnDoubleClickListener() {
                override fun onUnDoubleClick(v: View) {
                    dialog?.dismiss()
                }
            })
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            tvTitle.text = desc
            // Any theme other than "fieryOrange" or "fieryRed", including null, gets the blue
            // cancel background and text colour. Both named themes get the same orange styling, so
            // the final else is reached only for "fieryRed". The settings button always takes its
            // background from QaThemeUtils.
            if (SdkConfigManager.getInstance().theme != "fieryOrange" && SdkConfigManager.getInstance().theme != "fieryRed") {
                btnCancel.setBackgroundResource(R.drawable.qa_shape_round_button_blue_low)
                btnSettings.setBackgroundResource(QaThemeUtils.getDialogButtonHighBg())
                btnCancel.setTextColor(activity.resources.getColor(R.color.qa_color_615def, null))
            } else if (SdkConfigManager.getInstance().theme == "fieryOrange") {
                btnCancel.setBackgroundResource(R.drawable.qa_shape_round_button_orange_low)
                btnSettings.setBackgroundResource(QaThemeUtils.getDialogButtonHighBg())
                btnCancel.setTextColor(activity.resources.getColor(R.color.qa_color_ff4b4c, null))
            } else {
                btnCancel.setBackgroundResource(R.drawable.qa_shape_round_button_orange_low)
                btnSettings.setBackgroundResource(QaThemeUtils.getDialogButtonHighBg())
                btnCancel.setTextColor(activity.resources.getColor(R.color.qa_color_ff4b4c, null))
            }
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog!!.show()
        }
    }
}
