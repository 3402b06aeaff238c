/*
 * Adds context to crash reports by keeping the most recent activity lifecycle event in shared
 * fields and attaching it to each crash Bugly handles. initBuglyExtraParams registers the
 * lifecycle callbacks, sets the channel and the stored user and device identifiers, then adds a
 * crash callback that reads those fields. Until it runs, the fields keep their "unknown" and zero
 * defaults. The lifecycle callbacks only write the fields, and the crash callback only reads them.
 */
package com.garrora.xes.main.startspeed.tasks.bugly

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.performance.CrashReportHelper
import com.garrora.xes.main.app.XesAPP
import com.tencent.bugly.crashreport.CrashReport

object BuglyConfig {
    private val appLabelId = 228379
    private val onlineLabelId = 228641
    private val cloudLearnLabelId = 228271

    var cloudLearnPackageNamePrefix: ArrayList<String> = arrayListOf("com.elbevio.quadelix")
    var onlinePackageNamePrefix: ArrayList<String> = arrayListOf(
        "com.garrora.xol",
        "com.garrora.online",
        "com.garrora.online_new_pad",
        "com.garrora.online_new_phone",
        "com.garrora.vod_play",
        "com.garrora.vod_play_pad",
        "com.garrora.vod_play_phone"
    )

    /**
     * Last lifecycle event of any activity, written as "<class name>: <event>".
     */
    internal var currentState = "unknown"
    /**
     * Set only by create, start and resume, so it names the activity that most recently came
     * forward; later events never change it.
     */
    private var currentActivityName = "unknown"
    /**
     * Last event of the activity named in currentActivityName. Example: A resumes, B is created,
     * then A pauses; currentState becomes "A: onPaused" but this field stays "B: onCreate".
     */
    internal var currentActivityState = "unknown"
    /**
     * Epoch millis of the last lifecycle event, or 0 until the first one arrives.
     */
    internal var currentStateTime: Long = 0

    // Tracks the latest activity lifecycle event so it can be attached to crash reports
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            // In create, start and resume the name is assigned just before the comparison, so it
            // always matches and both state fields get the same value.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentStateTime = System.currentTimeMillis()
                currentActivityName = activity.javaClass.name
                currentState = activity.javaClass.name + ": onCreate"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            override fun onActivityStarted(activity: Activity) {
                currentStateTime = System.currentTimeMillis()
                currentActivityName = activity.javaClass.name
                currentState = activity.javaClass.name + ": onStarted"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            override fun onActivityResumed(activity: Activity) {
                currentStateTime = System.currentTimeMillis()
                currentActivityName = activity.javaClass.name
                currentState = activity.javaClass.name + ": onResumed"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            // Pause, stop, save and destroy leave currentActivityName as it is, so
            // currentActivityState moves only when the event comes from that activity.
            override fun onActivityPaused(activity: Activity) {
                currentStateTime = System.currentTimeMillis()
                currentState = activity.javaClass.name + ": onPaused"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            override fun onActivityStopped(activity: Activity) {
                currentStateTime = System.currentTimeMillis()
                currentState = activity.javaClass.name + ": onStopped"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            override fun onActivitySaveInstanceState(
                activity: Activity, outState: Bundle
            ) {
                currentStateTime = System.currentTimeMillis()
                currentState = activity.javaClass.name + ": onSaveInstanceState"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }

            override fun onActivityDestroyed(activity: Activity) {
                currentStateTime = System.currentTimeMillis()
                currentState = activity.javaClass.name + ": onDestoryed"
                currentActivityState =
                    if (activity.javaClass.name == currentActivityName) currentState else currentActivityState
            }
        }

    /**
     * Registers lifecycle tracking first so that events from this point on are captured. It then
     * tags reports with the app channel and the stored user and device identifiers.
     */
    fun initBuglyExtraParams() {
        XesAPP.getApplicationInstance()
            .registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        CrashReport.setAppChannel(
            XesAPP.getApplicationInstance(),
            XesApplicationUtil.channel
        )

        CrashReport.putUserData(
            XesAPP.getApplicationInstance(),
            "STN", PreferenceUtil.getStr("user_card_id")
        );
        CrashReport.putUserData(
            XesAPP.getApplicationInstance(),
            "UID", PreferenceUtil.getStr("uid")
        )
        CrashReport.putUserData(
            XesAPP.getApplicationInstance(),
            "STID", PreferenceUtil.getStr("student_id")
        );
        CrashReport.putUserData(
            XesAPP.getApplicationInstance(),
            "DID",
            XesSafeSystemUtils.xesAppOnlyDv(
                XesAPP.getApplicationInstance(),
                false
            )
        )


        // onCrashHandleStart runs when Bugly handles a crash and returns key/value pairs to be
        // stored with that report.
        CrashReportHelper.addCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            @Synchronized
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): MutableMap<String, String>? {
                // LinkedHashMap keeps the three keys in insertion order.
                val map: MutableMap<String, String> = LinkedHashMap()
                map["CurrentState"] = currentState
                map["CurrentActivityState"] = currentActivityState
                // Milliseconds from the last lifecycle event to the crash; for example, an event
                // at 1000 and a crash at 1750 gives "750". With no event yet it is the whole
                // current time, because currentStateTime is still 0.
                map["BugTimeFromCurrentState"] = "" + (System.currentTimeMillis() - currentStateTime)


                return map
            }

            @Synchronized
            override fun onCrashHandleStart2GetExtraDatas(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): ByteArray? {
                // No binary extra data is attached to the report.
                return null
            }
        })

    }

    /**
     * Returns true as soon as key begins with any entry, checking entries in list order; an empty
     * list gives false.
     */
    private fun startsWith(arrayList: ArrayList<String>, key: String): Boolean {
        for (s in arrayList) {
            if (key.startsWith(s)) return true
        }
        return false
    }
}
