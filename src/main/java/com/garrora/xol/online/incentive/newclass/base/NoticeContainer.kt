/*
 * A ConstraintLayout that hosts notice views. Each show call first adds the view as a child and
 * only then submits it to TaskManager, so the task always has a parent when it is queued. The
 * playing order is left to the queue.
 */
package com.garrora.xol.online.incentive.newclass.base

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.DeviceType
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.newclass.online.notice.task.Task
import com.garrora.xol.newclass.online.notice.task.TaskManager

/**
 * 激励容器
 * 1. 激励在此添加自己的View
 * 2. 添加之后提交到任务队列, 由任务队列来决定播放顺序
 */
class NoticeContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Adds the view with whatever layout params it already carries.
     */
    fun <T> show(t: T) where T : View, T : Task {
        this@NoticeContainer.addView(t)
        TaskManager.instance.submit(t)
    }

    /**
     * Pins the view to the top-right corner. If rectF is given, its left value, truncated to an
     * int, becomes the end margin, so for example 24.7 gives a marginEnd of 24.
     */
    fun <T> show(t: T, rectF: RectF?) where T : View, T : Task {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topToTop = LayoutParams.PARENT_ID
        lp.endToEnd = LayoutParams.PARENT_ID
        rectF?.run {
            // Changes the top margin only on phones, and never on pads.
            if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PAD && AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
                lp.topMargin = DensityUtil.dip2px(context, 0f)
            }
            val margin = left.toInt()
            lp.marginEnd = margin
        }
        this@NoticeContainer.addView(t, lp)
        TaskManager.instance.submit(t)
    }
}
