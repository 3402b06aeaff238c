/*
 * Declares the presenter and view pair for a permission settings screen. Four requests are each
 * answered by view callbacks: the settings catalogue, the privacy-switch read, the privacy-switch
 * update and the AI switch set. The read returns a bean plus a message, while the update and the
 * AI set are split into separate success and failure callbacks.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.ucenter.model.AiXiaoSiSwitchStatusBean
import com.garrora.xes.business.ucenter.model.SettingCatalogueBean
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean
import java.util.HashMap

interface PermissionManageContract {
    interface Presenter : BasePresenter<View> {
        fun getSettingCatalogue()
        fun aiSwitchSetState(param: HashMap<String, Int>)
        fun getSwitchState()
        fun updateSwitchState(param: PrivacySwitchBean)
    }

    interface View : BaseView {
        fun onGetSettingCatalogue(baseResponse: BaseResponse<List<SettingCatalogueBean>>?)
        /**
         * In the presenter, switchBean is null on failure and msg is null on success.
         */
        fun onGetSwitchState(switchBean: PrivacySwitchBean?, msg: String?)
        fun onUpdateSwitchStateSuccess()
        fun onUpdateSwitchStateFailure(msg: String?)
        fun onAiSwitchSetSuccess(baseResponse: BaseResponse<AiXiaoSiSwitchStatusBean>?)
        fun onAiSwitchSetFailure(msg: String?)
    }
}
