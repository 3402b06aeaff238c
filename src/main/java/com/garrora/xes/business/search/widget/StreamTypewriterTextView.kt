/*
 * A TextView that reveals streamed text gradually, like typing. Callers run startStream, then
 * appendChunk any number of times, then closeStream. Chunks collect in rawBuffer while a posted
 * runnable shows a growing prefix every 30 ms, taking larger steps when the backlog is large. The
 * view follows the bottom while autoScrollToBottom is set. A touch turns following off, and ending
 * a drag or fling within 5 px of the bottom turns it back on. Dragging and flinging are handled
 * here with VelocityTracker and Scroller, always clamped to getMaxScrollY.
 */
package com.garrora.xes.business.search.widget

import android.content.Context
import android.text.Layout
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max

/**
 * Stream typewriter TextView
 * */
class StreamTypewriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * StringBuffer methods are synchronized. The runnable reads length first and then copies only
     * that many characters.
     */
    private val rawBuffer = StringBuffer()
    /**
     * The number of leading characters of rawBuffer currently shown. coerceAtMost keeps it at or
     * below rawBuffer.length.
     */
    private var displayedLength = 0
    private val isStreamClosed = AtomicBoolean(false)

    /**
     * True while the runnable is queued or running. stopStream clears it to end the loop.
     */
    @Volatile
    private var isAnimating = false
    private val baseInterval = 30L

    private var autoScrollToBottom = true

    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val maxVelocity: Int
    private var lastTouchY = 0f

    init {
        val configuration = ViewConfiguration.get(context)
        maxVelocity = configuration.scaledMaximumFlingVelocity

        movementMethod = ScrollingMovementMethod.getInstance()

        isVerticalScrollBarEnabled = true
        isFocusable = true
        isClickable = true
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * The unlocked test skips the lock in the common case. The recheck inside the lock stops two
     * racing callers from both posting. removeCallbacks ensures at most one copy of the runnable
     * is queued.
     */
    private fun ensureTicking() {
        if (!isAnimating && !isStreamClosed.get()) {
            synchronized(this) {
                if (!isAnimating) {
                    isAnimating = true
                    removeCallbacks(typeWriterRunnable)
                    post(typeWriterRunnable)
                }
            }
        }
    }

    private val typeWriterRunnable = object : Runnable {
        override fun run() {
            // A run that was already dispatched when stopStream cleared the flag exits here
            // without rescheduling.
            if (!isAnimating) return

            val totalLen = rawBuffer.length
            if (displayedLength < totalLen) {
                val backlog = totalLen - displayedLength
                // For example, a backlog of 450 reveals 25 characters per tick, 150 reveals 8, and
                // 100 or fewer reveals 1, so the tail types at about 33 characters a second.
                val stepSize = when {
                    backlog > 300 -> 25
                    backlog > 100 -> 8
                    else -> 1
                }

                displayedLength =
                    (displayedLength + stepSize).coerceAtMost(totalLen)

                // The whole prefix is set again on each tick; nothing is appended to the existing
                // text.
                text = rawBuffer.substring(0, displayedLength)

                if (autoScrollToBottom) {
                    scrollToBottomInternal()
                } else {
                    clampScroll()
                }

                postDelayed(this, baseInterval)
            } else {
                // Waiting for stream
                if (!isStreamClosed.get()) {
                    // The loop keeps polling while the stream is open, so new chunks appear
                    // without a new post. It ends only once the stream is closed and all text is
                    // shown.
                    postDelayed(this, baseInterval)
                } else {
                    isAnimating = false
                }
            }
        }
    }

    /**
     * Return the maximum scrollable area.
     */
    private fun getMaxScrollY(): Int {
        // Before the first layout, content height is 0. Example: content 1200, height 500, padding
        // 20+20 gives 1200-460 = 740.
        val contentHeight = layout?.height ?: 0

        val viewHeight = height - totalPaddingTop - totalPaddingBottom
        return max(0, contentHeight - viewHeight)
    }

    private fun clampScroll() {
        val y = scrollY
        val max = getMaxScrollY()
        if (y < 0) scrollTo(0, 0)
        else if (y > max && max >= 0) scrollTo(0, max)
    }

    /**
     * Every event is consumed, and super.onTouchEvent is never called, so the
     * ScrollingMovementMethod does not receive touches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) scroller.abortAnimation()
                lastTouchY = event.y
                // Any touch stops following the bottom, so new text no longer moves the view.
                autoScrollToBottom = false
            }

            MotionEvent.ACTION_MOVE -> {
                // dy is positive when the finger moves up, which scrolls toward the bottom. Moves
                // past either end snap to that end.
                var dy = lastTouchY - event.y
                lastTouchY = event.y

                val nextY = scrollY + dy.toInt()
                val maxY = getMaxScrollY()

                if (nextY < 0) {
                    scrollTo(0, 0)
                    return true
                } else if (nextY > maxY) {
                    scrollTo(0, maxY)
                    return true
                }

                scrollBy(0, dy.toInt())
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.run {
                    // Velocity is measured in pixels per second and capped at maxVelocity. It is
                    // negated because an upward swipe gives a negative yVelocity but must increase
                    // scrollY.
                    computeCurrentVelocity(1000, maxVelocity.toFloat())
                    val velocityY = yVelocity.toInt()
                    if (abs(velocityY) > 500) {
                        fling(-velocityY)
                    }
                    recycle()
                    velocityTracker = null
                }
                // A fling re-checks this when it finishes, in computeScroll.
                checkIfAtBottom()
            }
        }
        return true
    }

    private fun fling(velocityY: Int) {
        val maxY = getMaxScrollY()
        // Horizontal bounds are 0..0, so the fling only moves vertically, between 0 and maxY.
        scroller.fling(
            scrollX,
            scrollY,
            0,
            velocityY,
            0,
            0,
            0,
            maxY
        )
        invalidate()
    }

    /**
     * The position is clamped again because the content height can change while a fling runs.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(
                0,
                scroller.currY.coerceIn(0, getMaxScrollY())
            )
            postInvalidate()

            if (scroller.isFinished) checkIfAtBottom()
        }
    }

    private fun scrollToBottomInternal() {
        val max = getMaxScrollY()
        // When the content fits inside the view, max is 0 and the view does not scroll.
        if (max > 0) scrollTo(0, max)
    }

    private fun checkIfAtBottom() {
        // For example, with a max of 740, a scrollY of 736 counts as the bottom.
        autoScrollToBottom =
            scrollY >= (getMaxScrollY() - 5)
    }

    fun startStream() {
        // The old loop is stopped before the buffer is cleared. ensureTicking then starts polling
        // even though the buffer is empty.
        stopStream()
        rawBuffer.setLength(0)
        displayedLength = 0
        isStreamClosed.set(false)
        autoScrollToBottom = true

        text = ""
        scrollTo(0, 0)
        ensureTicking()
    }

    fun appendChunk(chunk: String?) {
        // Null or empty chunks are ignored and do not restart ticking.
        if (chunk.isNullOrEmpty()) return
        rawBuffer.append(chunk)
        ensureTicking()
    }

    fun closeStream() {
        isStreamClosed.set(true)
        ensureTicking()
    }

    /**
     * Neither the buffer nor the shown text is cleared.
     */
    fun stopStream() {
        isAnimating = false
        removeCallbacks(typeWriterRunnable)
        if (!scroller.isFinished) scroller.abortAnimation()
    }

    override fun onDetachedFromWindow() {
        stopStream()
        super.onDetachedFromWindow()
    }
}
