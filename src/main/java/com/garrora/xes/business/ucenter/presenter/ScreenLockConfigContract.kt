/*
 * Declares an empty view and presenter contract for screen lock configuration.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView

interface ScreenLockConfigContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
