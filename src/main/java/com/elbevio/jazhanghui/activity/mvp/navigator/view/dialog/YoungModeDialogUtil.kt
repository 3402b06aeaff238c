/*
 * Builds the two young-mode privacy prompts as YoungPrivacyDialog instances without showing them,
 * so the caller must call show on the result. Both prompts pass their message string through
 * PrivacyAgreementHelper.addContentLink, make the message scrollable and share one title. Every
 * button sends a tracking event naming the button, dismisses the dialog and then calls the
 * optional callback: onCancel for the negative button and onOk for the positive one. Each dialog
 * gets its own key listener object, which consumes back events with a repeat count of zero.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.garrora.xes.app.resource.dialog.YoungPrivacyDialog
import com.garrora.xes.xeslogin.util.PrivacyAgreementHelper
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.utils.TrackUtil

/**
 * 青少年模式首次隐私提示
 * */
fun getFirstYoungModeDialog(activity: Activity, callback: DialogCallback?): YoungPrivacyDialog {
    val commonDialog = YoungPrivacyDialog(activity)
    commonDialog.setContent(PrivacyAgreementHelper.addContentLink(activity,activity.getString(R.string.young_mode_dialog_msg_first)))
    commonDialog.setMessageTextScroll(true)
    commonDialog.setTitle(activity.getString(R.string.young_mode_dialog_title))
    commonDialog.setMessageTextGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
    // Only the first prompt restyles its positive button; the second keeps the dialog's default
    // look.
    commonDialog.setPosButtonColor(R.color.COLOR_FF3344)
    commonDialog.setPosButtonBg(R.drawable.bg_radius_24_f2f5f7)
    commonDialog.setNegativeButton(activity.getString(R.string.young_mode_dialog_first_down), View.OnClickListener {
        TrackUtil.track("129-3535", mapOf("button_name" to "未满14岁"))
        commonDialog.dismiss()
        // With a null callback the button only tracks the click and dismisses the dialog.
        callback?.onCancel()
    })
    commonDialog.setPositiveButton(activity.getString(R.string.young_mode_dialog_first_up), View.OnClickListener {
        TrackUtil.track("129-3535", mapOf("button_name" to "已满14岁"))
        commonDialog.dismiss()
        callback?.onOk()
    })
    commonDialog.setOnKeyListener(FirstYoungModeKeyListener)
    return commonDialog
}

/**
 * 青少年模式二次隐私提示
 * */
fun getSecondYoungModeDialog(activity: Activity, callback: DialogCallback?): YoungPrivacyDialog {
    val commonDialog = YoungPrivacyDialog(activity)
    commonDialog.setContent(PrivacyAgreementHelper.addContentLink(activity,activity.getString(R.string.young_mode_dialog_msg_second)))
    commonDialog.setMessageTextScroll(true)
    commonDialog.setTitle(activity.getString(R.string.young_mode_dialog_title))
    commonDialog.setMessageTextGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
    commonDialog.setNegativeButton(activity.getString(R.string.exit_app), View.OnClickListener {
        TrackUtil.track("129-3534", mapOf("button_name" to "退出App"))
        commonDialog.dismiss()
        callback?.onCancel()
    })
    commonDialog.setPositiveButton(activity.getString(R.string.young_mode_dialog_ok), View.OnClickListener {
        TrackUtil.track("129-3534", mapOf("button_name" to "监护人已同意"))
        commonDialog.dismiss()
        callback?.onOk()
    })
    commonDialog.setOnKeyListener(SecondYoungModeKeyListener)
    return commonDialog
}
