/*
 * Defines the callbacks a presenter calls on its view: network failures, error text, toast
 * messages, and showing or hiding a loading dialog.
 */
package com.elbevio.quadelix.englishtools.utills.base

import com.elbevio.quadelix.bcmpt.net.ClHttpException

interface BaseView {

    fun onNetFailure(clHttpException: ClHttpException, isCallBack: Boolean = false)

    /**
     * 错误返回
     * @param error 错误消息体
     */
    fun showError(error: String, isCallBack: Boolean = false)

    fun showToastMsg(msg: String)

    /**
     * 显示Loading
     */
    fun showLoadingDialog()

    /**
     * 关闭Loading
     */
    fun dismissLoadingDialog()

}
