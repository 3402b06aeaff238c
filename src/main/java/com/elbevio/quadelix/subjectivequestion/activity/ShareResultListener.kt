/*
 * Turns share platform callbacks into a toast and a call to retuenResukt on EngLibraryH5Activity,
 * using the first share type. Success reports "0". Both error and cancel report "1" after hiding
 * the loading dialog. onStart does nothing.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.garrora.xes.app.share.listener.ShareListener
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R

class ShareResultListener(private val finalShareBean: XesShareBean, private val activity: EngLibraryH5Activity,private val data:String) : ShareListener {
    override fun onStart(platform: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        activity.hideLoadingDialog()
        ToastUtil.showShortToast(activity, activity.resources.getString(R.string.subjective_operation_succ))
        activity.retuenResukt("" + finalShareBean.shareTypes[0], "0")
    }

    override fun onError(platform: SHARE_MEDIA, error: Throwable) {
        activity.hideLoadingDialog()
        // Every share error shows the same string resource whatever the error was, and the error
        // itself is dropped.
        ToastUtil.showShortToast(activity, activity.resources.getString(R.string.subjective_wx_not_install))
        activity.retuenResukt("" + finalShareBean.shareTypes[0], "1")
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        activity.hideLoadingDialog()
        ToastUtil.showShortToast(activity, activity.resources.getString(R.string.subjective_cancel_share))
        activity.retuenResukt("" + finalShareBean.shareTypes[0], "1")
    }
}
