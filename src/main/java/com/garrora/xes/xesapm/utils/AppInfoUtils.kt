package com.garrora.xes.xesapm.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object AppInfoUtils {

    /** Name of the process this code runs in. */
    @JvmStatic
    fun getProcessName(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        am?.runningAppProcesses?.forEach {
            if (it.pid == pid) return it.processName
        }
        return getMainProcessName(context)
    }

    /** Name of the app's main process (its package name unless the manifest says otherwise). */
    @JvmStatic
    fun getMainProcessName(context: Context): String {
        return context.applicationInfo.processName ?: context.packageName
    }

    @JvmStatic
    fun isMainProcess(currProcessName: String, mainProcessName: String): Boolean {
        return currProcessName == mainProcessName
    }
}
