/*
 * Single-method contract for asking an open dialog to close.
 */
package com.elbevio.business.activitydialog.event

interface DialogCloseCallback {
    fun dismiss()
}
