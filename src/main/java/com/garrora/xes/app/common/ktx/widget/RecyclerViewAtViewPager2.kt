package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import kotlin.math.abs

/**
 * An XRecyclerView placed inside a ViewPager2 page. While a drag runs mostly along this list's
 * own scroll direction, and the list can still scroll that way, the pager is kept from taking
 * the gesture; otherwise the pager may page.
 */
open class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : XRecyclerView(context, attrs, defStyle) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val vertical = layoutManager?.canScrollVertically() ?: true
                val keep = if (vertical) {
                    abs(dy) >= abs(dx) && canScrollVertically(if (dy > 0) -1 else 1)
                } else {
                    abs(dx) >= abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                }
                parent?.requestDisallowInterceptTouchEvent(keep)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
