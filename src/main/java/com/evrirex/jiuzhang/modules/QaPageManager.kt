/*
 * Static helpers for the QA pages: a debug log tagged with the process id, a one-time guard around
 * page-listener setup, and a jump back to HomeQaBrowserActivity. It also keeps a global flag for
 * releasing the camera page, set through setRequestReleaseCameraPageEnable.
 */
package com.evrirex.jiuzhang.modules

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import com.evrirex.jiuzhang.modules.web.HomeQaBrowserActivity

class QaPageManager {

    companion object {

        val TAG: String = QaPageManager::class.java.simpleName


        private var isInitSuccess = false
        //请求释放相机页面
        @JvmStatic
        var isRequestReleaseCameraPage = false

        @JvmStatic
        fun log(data: String) {
            val s = android.os.Process.myPid().toString()
            Log.d(TAG, "onActivityCreated: $s $data ")
        }

        @JvmStatic
        fun addPageListener(application: Application) {
            log("addPageListener")
            // Only the first call passes this guard and sets isInitSuccess; later calls return
            // right after logging.
            if (isInitSuccess) return
            isInitSuccess = true
        }


        @JvmStatic
        fun gotoHome(activity: Activity) {
            val intent = Intent(activity, HomeQaBrowserActivity::class.java)
            // With both flags, if a HomeQaBrowserActivity is already in the task, every activity
            // above it is finished. That existing instance then receives the intent in onNewIntent
            // instead of being created again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun setRequestReleaseCameraPageEnable(enable: Boolean) {
            isRequestReleaseCameraPage = enable
        }
    }
}
