/*
 * Declares the presenter and view pair for sending and checking a phone verification code, each
 * answered by a success or failure callback.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView

interface PhoneVerifyCodeContract {
    interface Presenter : BasePresenter<View> {
        fun postVerifyCode(mode: String = "findPwd")
        /**
         * A call that leaves out mode must name code, as in verifyVerifyCode(code = 1234).
         */
        fun verifyVerifyCode(mode: String = "findPwd", code: Int)
    }

    interface View : BaseView {
        fun onPostVerifyCodeSuccess()
        fun onPostVerifyCodeFailure(message: String?)
        fun onVerifyCodeSuccess(data: Boolean)
        fun onVerifyCodeFailure(message: String?)
    }
}
