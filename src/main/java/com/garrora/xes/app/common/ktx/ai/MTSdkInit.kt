/*
 * Starts the MTMathAnswer SDK once a user id is stored. It picks the SDK environment from the
 * build mode and logs success or failure from the init callback.
 */
package com.garrora.xes.app.common.ktx.ai

import android.app.Application
import android.util.Log
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.evrirex.jiuzhang.qa.MTMathAnswer

object MTSdkInit {
    private const val TAG = "MT_SDK_INIT"

    fun initSdk(
        application: Application,
        buildMode: Int,
    ) {
        // Build modes 1 and 2 pass through unchanged; any other value, such as 5, maps to
        // environment 0.
        val sdkEnvironment =
            when (buildMode) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        Log.i(TAG, "sdkEnvironment $sdkEnvironment")
        val userId = PreferenceUtil.getStr("uid")
        // Init is skipped when no "uid" is stored or the SDK already reports itself initialized,
        // so repeat calls do nothing. setEnvType runs before init.
        if (!userId.isNullOrEmpty() && !MTMathAnswer.checkInit()) {
            MTMathAnswer.setEnvType(sdkEnvironment)
            MTMathAnswer.init(application, userId, "YOUR_MT_APP_KEY", null, "YOUR_MT_SDK_KEY", false, object : MTMathAnswer.Callback {
                override fun onInitSuccess() {
                    Log.i(TAG, "sdkEnvironment $sdkEnvironment success")
                }

                override fun onInitFailure() {
                    Log.i(TAG, "sdkEnvironment $sdkEnvironment failure")
                }
            })
        }
    }
}
