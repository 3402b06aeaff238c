package com.elbevio.business.websocket.util

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Debug log of the speech SDK: each line goes to logcat and to [logs], which the app observes
 * through SpeechSdk.observeDebugLogs.
 */
object DebugLogManager {

    private val _logs = MutableLiveData<String>()
    val logs: LiveData<String> = _logs

    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

    fun d(tag: String, msg: String) = log(Log.DEBUG, "D", tag, msg)

    fun i(tag: String, msg: String) = log(Log.INFO, "I", tag, msg)

    fun w(tag: String, msg: String) = log(Log.WARN, "W", tag, msg)

    fun e(tag: String, msg: String) = log(Log.ERROR, "E", tag, msg)

    private fun log(priority: Int, level: String, tag: String, msg: String) {
        Log.println(priority, tag, msg)
        val time = synchronized(timeFormat) { timeFormat.format(Date()) }
        // postValue may be called from any thread; observers see the latest line.
        _logs.postValue("$time $level/$tag: $msg")
    }
}
