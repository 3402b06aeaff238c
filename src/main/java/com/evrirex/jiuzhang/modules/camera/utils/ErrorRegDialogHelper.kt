/*
 * Shows one non-cancelable error dialog at a time, kept in a companion field that every caller
 * shares. showError first checks any stored dialog. If that dialog's owner activity is still
 * alive, the call is dropped. Otherwise the stale reference is discarded and a new dialog is
 * inflated with the given title, a themed retry button and an image picked by type. Retry, cancel
 * and dismiss all clear the field so a later showError can build again, and hideLoading dismisses
 * whatever is stored.
 */
package com.evrirex.jiuzhang.modules.camera.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener
import com.evrirex.ubiqask.sdk.R

class ErrorRegDialogHelper {
    companion object {

        private const val TAG = "QaLoadingViewHelper"

        /**
         * One dialog is shared across all callers. While this is non-null and its activity is alive
         * a dialog is up, and further showError calls are ignored until it is cancelled or dismissed.
         */
        private var alertDialog: AlertDialog? = null

        @JvmStatic
        fun showError(activity: Activity, title: String, type: Int, listener: DialogInterface.OnCancelListener?) {
            val current = alertDialog
            if (current != null) {
                val owner = current.ownerActivity
                if (owner != null && !owner.isFinishing && !owner.isDestroyed) {
                    return
                }
                // A missing, finishing or destroyed owner means the old dialog cannot still be up,
                // so it is forgotten and a fresh one is built on the new activity.
                alertDialog = null
            }
            val inflate =
                activity.layoutInflater.inflate(R.layout.qa_dialog_ocr_reg_result, null)
            inflate.findViewById<View>(R.id.btn_retry)
                .setOnClickListener(object : OnUnDoubleClickListener() {
                    override fun onUnDoubleClick(view: View) {
                        // Cancelling rather than dismissing makes the caller's cancel listener
                        // run. Because setCancelable(false) disables the back key, this button is
                        // the user's way to close the dialog.
                        alertDialog?.cancel()
                        alertDialog = null
                    }
                })
            val tvTitle = inflate.findViewById<View>(R.id.tv_title) as TextView
            val btnRetry = inflate.findViewById<View>(R.id.btn_retry) as TextView
            val ivDesc = inflate.findViewById<ImageView>(R.id.iv_desc)
            tvTitle.text = title
            btnRetry.setBackgroundResource(QaThemeUtils.getButtonBg())
            alertDialog = AlertDialog.Builder(activity)
                .setView(inflate)
                .setCancelable(false)
                .create()
            alertDialog?.setOwnerActivity(activity)
            alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog?.setOnCancelListener {
                listener?.onCancel(alertDialog)
                alertDialog = null
            }
            alertDialog?.setOnDismissListener {
                alertDialog = null
            }
            // Types 1 and 2 both show the unsupported icon; any other value, 0 included, shows the
            // subject-support-only icon.
            if (type == 1) {
                ivDesc.setImageResource(R.drawable.icon_camera_question_unsupport)
            } else if (type == 2) {
                ivDesc.setImageResource(R.drawable.icon_camera_question_unsupport)
            } else {
                ivDesc.setImageResource(R.drawable.icon_camera_subject_support_only)
            }
            alertDialog!!.show()
        }

        @JvmStatic
        fun hideLoading() {
            alertDialog?.dismiss()
        }
    }
}
