/*
 * Scroll container that takes over a gesture only once it is clearly vertical, leaving horizontal
 * swipes to child views. It also ignores children's requests to block interception.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

/**
 * @Description: 首页ScrollView
 */
class MyNestedScrollView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   // TODO: 如果想被继承，必须要设置open关键字
                                                   defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {
    private var xDistance = 0f//X的滑动距离
    private var yDistance = 0f//Y的滑动距离
    private var xLast = 0f//上一次的X
    private var yLast = 0f//上一次的Y
    private var scaledTouchSlop = 0//系统最小滑动距离
    private var isNeedScroll = true//是否需要通过

    init {
        val configuration = ViewConfiguration.get(context)
        scaledTouchSlop = configuration.scaledTouchSlop //获取系统最小滑动距离
        isFillViewport = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercepted = false

        // DOWN is never intercepted, so children get the start of the gesture. DOWN resets the
        // running totals, and each MOVE adds the absolute deltas since the last event.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                xDistance += Math.abs(curX - xLast) //X轴滑动距离
                yDistance += Math.abs(curY - yLast) //Y轴滑动距离
                xLast = curX //上一个坐标的X轴坐标
                yLast = curY //上一个坐标的Y轴坐标
                //横向滑动或小于可触发最小滑动距离时不拦截；需要竖向拖动的话进行拦截
                if (!(xDistance >= yDistance || yDistance < scaledTouchSlop) && isNeedScroll) {
                    intercepted = true
                }
            }
        }
        // super still runs so NestedScrollView keeps tracking the gesture, but its return value is
        // discarded.
        super.onInterceptTouchEvent(ev)
        return intercepted
    }

    /**
     * Left empty, so a child cannot stop this view from intercepting later moves.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { //不调用（首页上下滑动不能被 MotionEvent.ACTION_DOWN 阻断，不转发给子 View ，需要完整的事件系列 DOWN、MOVE、UP ）
    }

    fun setNeedScroll(needScroll: Boolean) {
        isNeedScroll = needScroll
    }
}
