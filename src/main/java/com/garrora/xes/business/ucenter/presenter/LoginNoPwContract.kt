/*
 * Declares the presenter and view pair for reading and updating a privacy switch. getSwitch
 * answers through onGetSwitch, and updateSwitch answers through onSwitch.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean

interface LoginNoPwContract {
    interface Presenter : BasePresenter<View> {
        fun updateSwitch(param: PrivacySwitchBean, switch: Int)

        fun getSwitch()
    }

    interface View : BaseView {
        /**
         * The presenter passes the same bean and switch value back here, along with whether the
         * request worked.
         */
        fun onSwitch(bean: PrivacySwitchBean?, switch: Int, isSuccess: Boolean)

        fun onGetSwitch(bean: PrivacySwitchBean?)
    }
}
