/*
 * Declares the contract between the privacy recommendation screen and its presenter: the presenter
 * reads and updates a switch bean, and the view receives each result.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean

interface PrivacyRecommendContract {
    interface View : BaseView {
        fun onGetSwitch(bean: PrivacySwitchBean?)
        fun onSwitch(bean: PrivacySwitchBean, type: Int, isSuccess: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun updateSwitch(param: PrivacySwitchBean, type: Int)
        fun getSwitch()
    }
}
