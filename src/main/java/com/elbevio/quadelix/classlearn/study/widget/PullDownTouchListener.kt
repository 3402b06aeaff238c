package com.elbevio.quadelix.classlearn.study.widget

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 下拉触摸监听器：用于 RecyclerView 下拉手势监测。
 *
 * 在滚动到顶部且竖向位移大于横向位移时回调下拉距离，手指释放时触发释放回调。
 */
class PullDownTouchListener(
    private val recyclerView: RecyclerView,
    private val onPullDown: (Float) -> Boolean,
    private val onRelease: () -> Unit
) : View.OnTouchListener {

    companion object {
        private const val TAG = "PullDownTouchListener"
    }

    private var startY = 0f
    private var startX = 0f
    private var totalDistance = 0f
    private var isPulling = false
    private var isAtTop = false

    /**
     * This keeps isAtTop current while the list scrolls, including during a gesture.
     */
    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                updateAtTopState()
            }
        })
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> handleDown(event)
            MotionEvent.ACTION_MOVE -> handleMove(event)
            MotionEvent.ACTION_UP -> handleUp(event)
            MotionEvent.ACTION_CANCEL -> handleCancel(event)
            else -> false
        }
    }

    private fun handleDown(event: MotionEvent): Boolean {
        // 记录初始位置
        updateAtTopState()
        // State is reset here if the list is at the top; otherwise the start point is taken once it reaches the top.
        if (isAtTop) {
            startY = event.y
            startX = event.x
            totalDistance = 0f
            isPulling = false
        }
        // Returning false leaves DOWN to the list itself.
        return false // 不消费事件，让子View正常处理
    }

    private fun handleMove(event: MotionEvent): Boolean {
        // While the list is away from the top, moves only advance the start point and are not handled.
        if (!isAtTop) {
            startY = event.y
            startX = event.x
            return false
        }

        val currentY = event.y
        val currentX = event.x
        val deltaY = currentY - startY
        val deltaX = currentX - startX

        if (isPulling && deltaY < 0) {
            totalDistance = maxOf(0f, totalDistance + deltaY)
            startY = currentY
            return onPullDown(totalDistance)
        }

        // 判断是否为下拉（Y轴增量大于X轴增量）
        if (deltaY > 0 && Math.abs(deltaY) > Math.abs(deltaX)) {
            if (!isPulling) {
                isPulling = true
            }

            // startY moves on every downward move, so totalDistance adds up per-move deltas.
            // Example: down at 100, then 130 and 150, gives 30 + 20 = 50. deltaX is still measured
            // from the DOWN point.
            totalDistance += deltaY
            startY = currentY // 更新起始位置

            // The callback decides whether this MOVE is consumed.
            return onPullDown(totalDistance)
        }

        return false
    }

    private fun handleUp(event: MotionEvent): Boolean {
        // UP is consumed and release fires only if a pull was tracked, also one moved back to 0,
        // so the helper resets its header.
        return if (isPulling) {
            onRelease()
            resetState()
            true
        } else {
            resetState()
            false
        }
    }

    private fun handleCancel(event: MotionEvent): Boolean {
        return if (isPulling) {
            onRelease()
            resetState()
            true
        } else {
            resetState()
            false
        }
    }

    private fun updateAtTopState() {
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // With a layout manager that is not a LinearLayoutManager, the list counts as at the top.
        // An empty list gives -1, so it does not.
        isAtTop = linearLayoutManager == null ||
            (linearLayoutManager.findFirstVisibleItemPosition() == 0 && !recyclerView.canScrollVertically(-1))
    }

    private fun resetState() {
        totalDistance = 0f
        isPulling = false
    }
}
