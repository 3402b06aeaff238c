/*
 * Shows a first-step dialog explaining why a camera, storage or audio permission is wanted. Each
 * showPermission2Dialog* method only supplies a message and forwards to showPermissionStep1Dialog.
 * That method builds the dialog, and when the confirm button is tapped it closes the dialog and
 * runs the caller's confirm callback. Closing the dialog by back or an outside tap skips confirm.
 */
package com.evrirex.jiuzhang.modules.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils
import com.evrirex.ubiqask.sdk.R

class QaRequestPermissionUtils {

    companion object {

        /***
         * 相机权限申请意向提示
         */
        @JvmStatic
         fun showPermission2DialogCamera(context: Context, confirm: () -> Unit) {
            showPermissionStep1Dialog(context, "如需拍摄照片发送，请开启相机权限", confirm)
        }

        /***
         * 获取存储权限意向提示Dialog
         */
        @JvmStatic
         fun showPermission2DialogReadExternal(context: Context, confirm: () -> Unit) {
            showPermissionStep1Dialog(context, "如需存取图片，请开启存储权限", confirm)
        }

        /***
         * 录音权限
         */
        @JvmStatic
         fun showPermission2DialogAudioRecord(context: Context, confirm: () -> Unit) {
            showPermissionStep1Dialog(context, "如需录音，请开启录制权限", confirm)
        }

        /**
         * 权限申请意向弹窗
         * @param context
         */
        @JvmStatic
         fun showPermissionStep1Dialog(context: Context, desc: String, confirm: () -> Unit) {
            // Inflated without a parent view; the dialog is cancelable, so dismissing it any other
            // way never calls confirm.
            LayoutInflater.from(context).inflate(R.layout.dialog_request_permission, null).also { view ->
                val dialog = AlertDialog.Builder(context).setView(view).setCancelable(true).create()

                view.findViewById<TextView>(R.id.btn_permission_goto_settings).let {
                    it.setOnClickListener(object : OnUnDoubleClickListener() {
                        override fun onUnDoubleClick(v: View) {
                            // Dismisses before calling confirm, so whatever confirm shows next
                            // appears after this dialog is already gone.
                            dialog.dismiss()
                            confirm()
                        }
                    })
                }

                view.findViewById<TextView>(R.id.tv_permission_desc).let {
                    it.text = desc
                }

                // Looks up the same button again only to apply the theme's high-emphasis
                // background.
                view.findViewById<TextView>(R.id.btn_permission_goto_settings).let {
                    it.setBackgroundResource(QaThemeUtils.getDialogButtonHighBg())
                }
                // A transparent window lets the layout's own background shape show instead of the
                // default dialog frame.
                dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog!!.show()
            }
        }
    }
}
