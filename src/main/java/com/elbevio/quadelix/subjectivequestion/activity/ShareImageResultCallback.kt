/*
 * Reports the outcome of saving a share image back to EngLibraryH5Activity. The callbacks may
 * arrive off the main thread, so the UI work is posted with runOnUiThread. retuenResukt gets the
 * first share type plus "0" for success or "1" for failure.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.share.bean.XesShareBean
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.util.ResultCallBack

class ShareImageResultCallback(private val finalShareBean: XesShareBean, private val activity: EngLibraryH5Activity,private val data:String) : ResultCallBack<Any> {

    override fun onLoading(total: Long, current: Long, isUploading: Boolean) {

    }

    override fun onSuccess(result: Any) {
        // The try/catch also absorbs an empty shareTypes list, so the result is simply not
        // reported.
        activity.runOnUiThread {
            try {
                activity.hideLoadingDialog()
                ToastUtil.showShortToast(activity, "保存成功")
                activity.retuenResukt("" + finalShareBean.shareTypes[0], "0")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(e: Exception, errorMsg: String) {
        activity.runOnUiThread {
            try {
                activity.hideLoadingDialog()
                ToastUtil.showShortToast(activity, "保存失败")
                activity.retuenResukt("" + finalShareBean.shareTypes[0], "1")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
