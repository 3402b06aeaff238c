/*
 * A fragment-scoped ViewModel for the rest break that adds nothing to its base.
 */
package com.garrora.vod_play.interact.restclass.vm

import android.app.Application
import com.garrora.vod_play.interact.base.vm.BaseInteractFragmentVM

class RestClassVM(application: Application) : BaseInteractFragmentVM(application) {


}
