/*
 * Native actions triggered by page messages: one turns an audio-conflict notice into a
 * media-begin-play broadcast, the other maps an orientation code to a requested activity
 * orientation.
 */
package com.elbevio.quadelix.subjectivequestion.util

import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity

/**
 * @function: 调用原生能力工具集
 */
object EnNativeAbilityUtil {
    fun sendAudioConflictBraodcast() {
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast()
    }

    /**
     * 设置屏幕方向,0 横屏 1 竖屏
     * @param activity
     * @param orientation "" 不做处理
     */
    fun setScreenOrientation(activity: AppCompatActivity, orientation: String) {
        // Only "0" and "1" are handled; any other string, such as "" or "2", leaves the requested
        // orientation unchanged.
        when (orientation) {
            "0" -> {
                activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
            }
            "1" -> {
                activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )
            }
        }
    }

}
