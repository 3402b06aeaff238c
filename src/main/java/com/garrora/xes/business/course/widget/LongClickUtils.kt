/*
 * Sets a touch listener on a view that reports a long press after a caller-chosen delay, using the
 * given Handler to schedule the callback. ACTION_DOWN records the position and time and posts a
 * delayed runnable. Moving more than TOUCH_MAX pixels on either axis cancels it, and ACTION_UP
 * removes any pending post. The longPressPending flag lets the listener fire at most once per
 * press, whether from the runnable or from the UP check. Any touch listener already on the view is
 * replaced.
 */
package com.garrora.xes.business.course.widget

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View

class LongClickUtils {
    companion object {

        /*
          * 点击监听时长 delay 毫秒后执行onclik 未到 delay 松开手回弹
          * */
        @SuppressLint("ClickableViewAccessibility")
        fun setLongClick(handler: Handler,longClickView: View, delayMillis: Long, longClickListener: View.OnLongClickListener?) {
            longClickView.setOnTouchListener(object : View.OnTouchListener {
                // Distance is measured from the DOWN point, not the previous move, in the raw
                // pixel units of MotionEvent.x and y.
                val TOUCH_MAX = 50//滑动限定范围，因为手指进行触屏操作，不可能做到绝对不动
                var mLastMotionX = 0
                var mLastMotionY = 0
                var touchTimes: Long = 0
                var longPressPending = false
                // The flag is cleared before the listener is called, so the UP branch will not
                // call it a second time.
                private val longPressRunnable = Runnable { longPressPending = false; longClickListener?.onLongClick(longClickView) }
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val eventaction = event.action
                    when (eventaction) {
                        MotionEvent.ACTION_DOWN -> {
                            mLastMotionX = x
                            mLastMotionY = y
                            touchTimes = System.currentTimeMillis()
                            longPressPending = true
                            // The runnable runs on the handler's looper once delayMillis passes,
                            // unless MOVE or UP removes it first.
                            handler.postDelayed(longPressRunnable, delayMillis)
                        }

                        MotionEvent.ACTION_UP -> {
                            handler.removeCallbacks(longPressRunnable)
                            // A press held past delayMillis calls the listener here only if the
                            // runnable has not run and no ACTION_MOVE cancelled it. Returning true
                            // consumes the UP, so the view's own click
                            // handling does not run.
                            if (System.currentTimeMillis() - touchTimes > delayMillis) {
                                if (longPressPending) longClickListener?.onLongClick(longClickView)
                                longPressPending = false
                                return true//onclik 结束
                            }
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (Math.abs(mLastMotionX - x) > TOUCH_MAX || Math.abs(mLastMotionY - y) > TOUCH_MAX) {
                                longPressPending = false
                                handler.removeCallbacks(longPressRunnable)
                            }
                        }

                    }
                    // DOWN, MOVE and an UP released before delayMillis all return false, so the
                    // view's own touch handling still runs. Example: with a 500ms delay, releasing
                    // at 200ms fails the elapsed check and reaches this line, so a normal click
                    // can fire.
                    return false
                }
            })
        }
    }
}
