package com.garrora.xes.xesapm.utils

import android.view.View
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.asm.ApmMethod
import com.garrora.xes.xesapm.asm.model.PageBean

/**
 * Writes the user's path through the app (pages shown, views clicked, tabs selected) to the
 * behaviour log, one line per step. Created once, in the main process, when APM starts.
 */
class BehaviorTravelUtil private constructor() {

    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BehaviorTravelUtil() }

        @JvmStatic
        fun getInstance(): BehaviorTravelUtil = holder
    }

    init {
        ApmMethod.getInstance().registerCallback(object : ApmMethod.ApmAgentTriggerCallback() {
            override fun onActivityPage(pageBean: PageBean) {
                travel("page:" + pageBean.pageClassName)
            }

            override fun onViewClicked(view: View) {
                val name = try {
                    view.resources.getResourceEntryName(view.id)
                } catch (e: Exception) {
                    view.id.toString()
                }
                travel("click:" + ApmMethod.mCurrentActivityName + "#" + name)
            }

            override fun onViewPagerPageSelected(pos: Int) {
                travel("tab:" + ApmMethod.mCurrentActivityName + "#" + pos)
            }
        })
    }

    private fun travel(step: String) {
        if (ApmInstance.isInitialized) {
            ApmInstance.reportBehaviorLog(step)
        }
    }
}
