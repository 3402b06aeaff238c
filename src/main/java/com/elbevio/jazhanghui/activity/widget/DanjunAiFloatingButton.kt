/*
 * A floating image button that starts hidden and, once shown, docks at the parent's right edge
 * centred 60% of the way down. It reads its whole touch stream itself. A rightward horizontal
 * swipe collapses it a third of its width to the right at half opacity. A tap while collapsed
 * expands it again. A tap while expanded fires onOpenAiClickListener and then the normal click. A
 * vertical drag moves it by changing the top margin. Positioning and dragging work only with
 * FrameLayout.LayoutParams and are skipped for any other type.
 */
package com.elbevio.jazhanghui.activity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.jazhanghui.activity.R
import kotlin.math.abs

class DanjunAiFloatingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Movement in pixels at or below this counts as a tap rather than a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var state = State.EXPANDED

    private var downRawX = 0f
    private var downRawY = 0f
    private var isDragging = false
    /**
     * Set once a swipe or drag has used the gesture, so the up event is not also taken as a tap.
     */
    private var gestureHandled = false

    private var collapseOffset = 0f
    /**
     * Y of the last applied drag step, so each MOVE shifts the button only by the movement since
     * the previous step.
     */
    private var lastRawY = 0f
    /**
     * 30 dp converted to pixels; a rightward swipe must pass this to collapse the button.
     */
    private val swipeThreshold: Int = ScreenUtil.dip2px(context, 30f)

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        setImageResource(R.drawable.apphome_danjun_ai_floating_show)
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
        // Deferred with post so positioning reads the heights later, not during this call.
        post { updateInitialPosition() }
    }

    fun hide() {
        visibility = GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a width of 120 px gives an offset of 40 px, so when collapsed at the right edge
        // two thirds of the button stay visible.
        collapseOffset = w / 3f
        if (state == State.COLLAPSED) {
            translationX = collapseOffset
        }
    }

    fun updateInitialPosition() {
        val parent = parent as? View ?: return
        val lp = layoutParams as? FrameLayout.LayoutParams ?: return
        lp.gravity = Gravity.TOP or Gravity.END
        // Example: a parent of 2000 px and a button of 100 px give 1200 − 50 = 1150. The result is
        // floored at 0.
        lp.topMargin = (parent.height * 0.6f - height / 2f).toInt().coerceAtLeast(0)
        lp.rightMargin = 0
        layoutParams = lp
        if (state == State.EXPANDED) {
            translationX = 0f
            alpha = 1f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureHandled = false
                isDragging = false
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawY = event.rawY
                // Stops the parent from intercepting the gesture until UP or CANCEL releases it.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (isDragging) {
                    applyVerticalDrag(event.rawY)
                    return true
                }
                // Only a swipe to the right (positive dx) collapses, only while expanded, and only
                // when it is more horizontal than vertical.
                if (state == State.EXPANDED && dx > swipeThreshold && abs(dx) > abs(dy)) {
                    collapse()
                    gestureHandled = true
                    return true
                }
                // Once vertical travel passes the slop, dragging stays on for the rest of the
                // gesture, and later moves skip the swipe check.
                if (abs(dy) > touchSlop && abs(dy) >= abs(dx)) {
                    isDragging = true
                    applyVerticalDrag(event.rawY)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                if (isDragging) {
                    isDragging = false
                    return true
                }
                if (gestureHandled) return true
                // A cancel that was neither a drag nor a swipe does nothing instead of counting as
                // a tap.
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) return true
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // A tap means both axes stayed within the slop of the down point.
                if (abs(dx) <= touchSlop && abs(dy) <= touchSlop) {
                    if (state == State.COLLAPSED) {
                        expand()
                    } else {
                        onOpenAiClickListener?.run()
                        performClick()
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun applyVerticalDrag(rawY: Float) {
        val dy = rawY - lastRawY
        val lp = layoutParams as? FrameLayout.LayoutParams ?: return
        val parent = parent as? View ?: return
        val maxTop = (parent.height - height).coerceAtLeast(0)
        // Example: a margin of 500 with dy of 30 gives 530, clamped to the range 0 to parent
        // height minus button height.
        lp.topMargin = (lp.topMargin + dy).toInt().coerceIn(0, maxTop)
        layoutParams = lp
        lastRawY = rawY
        gestureHandled = true
    }

    private fun collapse() {
        state = State.COLLAPSED
        // Translation and alpha animate over 200 ms, while the image swaps at once.
        animate().translationX(collapseOffset).alpha(0.5f).setDuration(200).start()
        setImageResource(R.drawable.apphome_danjun_ai_floating_hide)
    }

    private fun expand() {
        state = State.EXPANDED
        animate().translationX(0f).alpha(1f).setDuration(200).start()
        setImageResource(R.drawable.apphome_danjun_ai_floating_show)
    }

    /**
     * Runs on a tap while expanded, just before performClick. When it is null, only performClick
     * fires.
     */
    var onOpenAiClickListener: Runnable? = null
}
