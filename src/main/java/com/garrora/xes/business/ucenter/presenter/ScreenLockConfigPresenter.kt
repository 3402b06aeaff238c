/*
 * Binds the screen lock configuration view to a presenter that holds the center API client but
 * issues no requests.
 */
package com.garrora.xes.business.ucenter.presenter

import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.net.CenterApis
import com.garrora.xes.business.ucenter.net.CenterNetManager

class ScreenLockConfigPresenter(
        view: ScreenLockConfigContract.View): RxPresenter<ScreenLockConfigContract.View>(view), ScreenLockConfigContract.Presenter  {

    private val API: CenterApis = CenterNetManager.getInstance().api

}
