/*
 * Shows seat-area notices through two paths: a SystemHintManager bound to the activity's content
 * view, and the static Toasty helper. showLeftTopImageToast maps an event type to a background
 * from the injected ISeatToastResource. Mic, camera and private chat types go to Toasty and return
 * at once. The other types fall through to a corner hint placed at the offsets last given to
 * updateOffsetDp. releaseView tears down both paths.
 */
package com.garrora.xol.newclass.newclassroom.seat.view

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.utility.Toasty
import com.garrora.xol.newclass.newclassroom.seat.R
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel
import com.garrora.xol.newclass.online.utility.SystemHintManager

class SeatToastHelper(var activity: FragmentActivity, var toastResource: ISeatToastResource) {
    /**
     * Offsets are in dp and stay zero until updateOffsetDp is called. They are read as each
     * left-top hint is shown, so a change only moves later hints.
     */
    private var offsetXdp: Int = 0
    private var offsetYdp: Int = 0
    private var systemHintManager: SystemHintManager

    init {
        // Hints attach to the activity's content frame, found through the window's decor view.
        systemHintManager = SystemHintManager(activity.window.decorView.findViewById<View>(android.R.id.content))
    }

    /**
     * 创建系统通知
     */
    fun showToast(msg: String) {
        systemHintManager.showToast(msg, 2000)
    }

    fun showLeftTopColorToast(toastModel: SeatToastModel) {
        // A zero color counts as unset, so the toast is dropped and only a log line is written.
        if (toastModel.bgColor == 0 || toastModel.textColor == 0) SeatLog.info(TAG, "showLeftTopColorToast error color == 0")
        else systemHintManager.showLeftTopColorToast(toastModel.msg, 2000, offsetXdp, offsetYdp, toastModel.bgColor, toastModel.textColor)
    }

    fun showLeftTopImageToast(type: Int, text: String) {
        var background = 0
        // These codes are local to the call, so callers pass raw numbers. The general and the
        // group variant of each mic or camera event share one resource.
        val MIC_OPEN_ALL = 1 //麦克风全体上麦通知
        val MIC_CLOSE_ALL = 2 //麦克风全体下麦通知
        val CAMERA_OPEN = 5 //摄像头全体上麦通知
        val CAMERA_CLOSE_ALL = 6 //摄像头全体下麦通知
        val MIC_OPEN_ALL_NEW = 3 //讨论组麦克风全体上麦通知
        val MIC_CLOSE_ALL_NEW = 4 //讨论组麦克风全体下麦通知
        val CAMERA_OPEN_NEW = 7 //讨论组摄像头全体上麦通知
        val CAMERA_CLOSE_ALL_NEW = 8 //讨论组 摄像头全体下麦通知
        val MIC_ANIMATION = 0 //讨论组发言
        val GRAFFITI_OPEN = 9 //涂鸦开始
        val GRAFFITI_CLOSE = 10 //涂鸦关闭
        val SHOW_COURSEWARE = 11 //课件开始
        val HIDE_COURSEWARE = 12 //课件结束

        when (type) {


            // These branches pass the text and background to Toasty and return early. They skip
            // both the positive-id check and the dp offsets.
            MIC_CLOSE_ALL -> {
                background = toastResource.micCloseAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            MIC_CLOSE_ALL_NEW -> {
                background = toastResource.micCloseAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            CAMERA_OPEN -> {
                background = toastResource.cameraOpenAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            CAMERA_CLOSE_ALL_NEW -> {
                background = toastResource.cameraCloseAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            CAMERA_OPEN_NEW -> {
                background = toastResource.cameraOpenAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            CAMERA_CLOSE_ALL -> {
                background = toastResource.cameraCloseAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            MIC_OPEN_ALL -> {
                background = toastResource.micOpenAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            MIC_OPEN_ALL_NEW -> {
                background = toastResource.micOpenAllResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            // These four types only pick a background and fall through to the check below. The
            // courseware types play their sound first, before any hint is attempted.
            MIC_ANIMATION -> background = toastResource.soundAnimationList
            GRAFFITI_OPEN -> background = toastResource.graffitiOpenResource
            GRAFFITI_CLOSE -> background = toastResource.graffitiCloseResource
            SHOW_COURSEWARE -> {
                background = toastResource.courseOpenResource
                SeatAudio.getInstance().playMedia(R.raw.seat_course_open)
            }
            HIDE_COURSEWARE -> {
                background = toastResource.courseCloseResource
                SeatAudio.getInstance().playMedia(R.raw.seat_course_close)
            }
            // 201 and 202 pick the private chat open and close resources and, like the mic cases,
            // go straight to Toasty.
            201 -> {
                background = toastResource.privateChatOpenResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            202 -> {
                background = toastResource.privateChatCloseResource
                Toasty.showToast(OnlineApplication.APPLICATION, text, background)
                return
            }
            else -> {
            }
        }

        // background stays 0 for unlisted types, so nothing is shown. A non-positive id also skips
        // the hint: type 11 with courseOpenResource 0 still plays its sound but shows no hint.
        if (background > 0) {
            // Any exception from the hint manager is swallowed, so a failed hint never reaches the
            // caller.
            try {
                systemHintManager.showLeftTopToast(text, 2000, background, offsetXdp, offsetYdp)
            } catch (e: Exception) {
                // 展示失败时忽略
            }

        }
    }

    /**
     * 更新偏移量，用于影响吐吐view的XY偏移
     * 单位dp
     */
    fun updateOffsetDp(offsetXdp: Int, offsetYdp: Int) {
        this.offsetXdp = offsetXdp
        this.offsetYdp = offsetYdp
    }

    /**
     * 释放view
     */
    fun releaseView() {
        systemHintManager.release()
        Toasty.destroyView()
    }

    companion object {
        private val TAG = "SeatToastHelper"
    }
}
