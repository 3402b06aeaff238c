/*
 * Shows a single progress spinner dialog, tracked in a companion field shared by all callers.
 * showLoading does nothing while a stored dialog's owner activity is alive. Otherwise it builds a
 * transparent dialog whose spinner drawable comes from QaThemeUtils.getProgressBg. hideLoading
 * dismisses it, and the cancel and dismiss listeners clear the field so the next showLoading
 * starts fresh.
 */
package com.evrirex.jiuzhang.modules.camera.utils

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar

import com.evrirex.ubiqask.sdk.R

class QaLoadingViewHelper {
    companion object {

        private const val TAG = "QaLoadingViewHelper"

        /**
         * Non-null while a spinner is showing. Repeated showLoading calls are no-ops until it
         * closes or its activity is finished or destroyed.
         */
        private var alertDialog: AlertDialog? = null

        @JvmStatic
        fun showLoading(activity: Activity) {
            val current = alertDialog
            if (current != null) {
                val owner = current.ownerActivity
                if (owner != null && !owner.isFinishing && !owner.isDestroyed) {
                    return
                }
                // The owner is gone or closing, so the old reference is dropped and a new spinner
                // is built on the given activity.
                alertDialog = null
            }

            val inflate =
                activity.layoutInflater.inflate(R.layout.qa_widget_small_loading, null)

            val loadingSmallProgress: ProgressBar =
                inflate.findViewById<ProgressBar>(R.id.loading_small_progress)
            loadingSmallProgress.indeterminateDrawable =
                activity.getDrawable(QaThemeUtils.getProgressBg())

            alertDialog = AlertDialog.Builder(activity)
                .setView(inflate)
                .setCancelable(true)
                .create()
            alertDialog?.setOwnerActivity(activity)
            alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog?.setOnCancelListener {
                alertDialog = null
            }
            alertDialog?.setOnDismissListener {
                alertDialog = null
            }
            alertDialog!!.show()
        }

        @JvmStatic
        fun hideLoading() {
            alertDialog?.dismiss()
        }

    }
}
