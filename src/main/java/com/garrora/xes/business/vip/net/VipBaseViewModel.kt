/*
 * Gives every membership view model the shared API instance.
 */
package com.garrora.xes.business.vip.net

import com.garrora.xes.app.common.ktx.base.BaseViewModel

open class VipBaseViewModel : BaseViewModel() {
    val api: API = VipNetManager.getInstance().api
}
