/*
 * A draggable floating RelativeLayout that adds itself to a given container when built. Whenever
 * its size changes it reads the container's measured size and moves to the left edge, 128dp from
 * the top. A drag moves it within those container bounds, and on release it either reports a click
 * or animates to the nearer side. lastAction stays ACTION_DOWN until the finger moves past the
 * system touch slop from where it went down, and this decides between click and drag.
 */
package com.garrora.xol.base.business.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout
import com.garrora.xol.base.business.utility.DensityUtil

class FloatLayout : RelativeLayout {
    /**
     * Set only by the public constructor; the private constructors leave it uninitialized.
     */
    private lateinit var mContainer: ViewGroup
    internal var dX = 0f
    internal var dY = 0f
    private var wWidth = 0
    private var wHeight = 0
    internal var lastAction = 0
    internal var clickPointX = 0f
    internal var clickPointY = 0f
    private var mLayoutParams: LayoutParams? = null
    private var mTouchSlop = 0
    private var mFloatViewClickListener: OnFloatViewClickListener? = null

    interface OnFloatViewClickListener {
        fun onFloatViewClicked()
    }

    private constructor(context: Context) : super(context)
    private constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    private constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * The container must be stored before init(), because init() adds this view to it.
     */
    constructor(container: ViewGroup) : this(container.context) {
        mContainer = container
        init()
    }

    private fun init() {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        mContainer.addView(this, mLayoutParams)
        bringToFront()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        wWidth = mContainer.measuredWidth
        wHeight = mContainer.measuredHeight
        x = 0f
        y = DensityUtil.dip2px(context, 128f).toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The offset between view position and finger, in raw screen coordinates, keeps
                // the view from jumping to the finger.
                dX = x - event.rawX
                dY = y - event.rawY
                lastAction = MotionEvent.ACTION_DOWN
                clickPointX = event.rawX
                clickPointY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                var nextX = event.rawX + dX
                var nextY = event.rawY + dY
                // Clamp example: container 1080 wide, view 200 wide, nextX 950 gives 880, so the
                // right edge stays inside.
                if (nextX + width > wWidth) {
                    nextX = (wWidth - width).toFloat()
                } else if (nextX < 0) {
                    nextX = 0f
                }
                if (nextY + this@FloatLayout.height > wHeight) {
                    nextY = (wHeight - this@FloatLayout.height).toFloat()
                } else if (nextY < 0) {
                    nextY = 0f
                }
                x = nextX
                y = nextY
                val moveX = Math.abs(event.rawX - clickPointX)
                val moveY = Math.abs(event.rawY - clickPointY)
                if (moveX > mTouchSlop || moveY > mTouchSlop) {
                    lastAction = MotionEvent.ACTION_MOVE
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The finger never left the slop, so this counts as a click; the listener fires
                // and the event is reported unhandled.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    mFloatViewClickListener?.onFloatViewClicked()
                    return false
                } else {
                    // Integer halves compare the view's centre with the container's middle: x 600,
                    // width 200 gives 700 > 540, so it snaps right.
                    if (x + width / 2 > wWidth / 2) {
                        autoScrollToSide(false)
                    } else {
                        autoScrollToSide(true)
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Animates the x property to 0 or to wWidth - width over 200 ms; the overshoot briefly carries
     * it past that edge.
     */
    private fun autoScrollToSide(left: Boolean) {
        val scroll: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "x", (if (left) 0 else wWidth - width).toFloat())
        scroll.interpolator = OvershootInterpolator()
        scroll.duration = 200L
        scroll.start()
    }

    fun setOnFloatViewClickListener(clickListener: OnFloatViewClickListener) {
        mFloatViewClickListener = clickListener
    }
}
