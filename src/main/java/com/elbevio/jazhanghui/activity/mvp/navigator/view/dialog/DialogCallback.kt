/*
 * Result hook; the young-mode dialogs call onOk from the positive button and onCancel from the
 * negative.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog

interface DialogCallback {
    fun onOk()
    fun onCancel()
}
