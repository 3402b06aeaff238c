/*
 * Registers the combined CPU, memory and frame monitor as a built-in kit with its name, icon and
 * id; it does nothing at app init, and a click opens AllPerformanceMainPageFragment in the
 * universal activity.
 */
package com.didichuxing.doraemonkit.kit.parameter.allperformance

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.kit.AbstractKit

class AllPerformanceKit : AbstractKit() {


    override fun onAppInit(context: Context?) {}

    override val name: Int = R.string.dk_kit_all_performance_monitor
    override val icon: Int = R.mipmap.dk_cpu
    override fun innerKitId(): String {
        return "dokit_sdk_performance_ck_all"
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        startUniversalActivity(AllPerformanceMainPageFragment::class.java, activity, null, true)
        return true
    }

    override val isInnerKit: Boolean = true
}
