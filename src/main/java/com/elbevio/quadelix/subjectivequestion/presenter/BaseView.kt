/*
 * Callbacks a presenter uses to drive the loading dialog, error messages, network failures and
 * toasts; isCallBack defaults to false.
 */
package com.elbevio.quadelix.subjectivequestion.presenter

import com.elbevio.quadelix.bcmpt.net.ClHttpException

interface BaseView {
    fun showLoadingDialog()
    fun showError(error: String?, isCallBack: Boolean = false)
    fun onNetFailure(clHttpException: ClHttpException?, isCallBack: Boolean = false)
    fun dismissLoadingDialog()
    fun showToastMsg(msg: String?)
}
