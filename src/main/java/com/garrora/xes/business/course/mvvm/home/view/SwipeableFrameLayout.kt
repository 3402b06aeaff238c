/*
 * Shows a current CourseTabView with optional left and right neighbours side by side, placing them
 * through translationX driven by one shared scrollOffset rather than through layout. A horizontal
 * drag that passes the touch slop is claimed from the children and the parent, and it moves
 * scrollOffset within bounds set by which neighbours exist. On release, settleToPosition picks a
 * direction and animateForSwipe animates there, then reports -1 or 1 to onSwipeListener. After a
 * swipe the offset stays at ±viewWidth until setup or updateViews rebuilds the children and resets
 * it to 0. isAnimating blocks drag movement and any second animation while one is running.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.roundToInt

class SwipeableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewWidth: Int = 0
    /**
     * A positive value shifts every child right, revealing the left neighbour. The range is
     * -viewWidth (when there is a right view) up to viewWidth (when there is a left view).
     */
    var scrollOffset = 0
    /**
     * When true, child 0 is the left neighbour and the current view sits at index 1.
     */
    private var hasLeft: Boolean = false
    private var hasRight: Boolean = false

    private var isDragging = false
    private var lastX = 0f
    private var downX = 0f
    private var downY = 0f
    private var isAnimating = false

    private val touchSlop: Int
    private val gestureDetector: GestureDetector

    /**
     * Receives -1 after settling on the left neighbour and 1 after settling on the right one.
     */
    var onSwipeListener: ((Int) -> Unit)? = null

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {})
    }

    /**
     * Rebuilds the children from scratch. If the width is not yet known, positioning is retried
     * once after the next message-queue pass, by which time a measure has usually set viewWidth.
     */
    fun setup(current: CourseTabView, left: CourseTabView?, right: CourseTabView?) {
        removeAllViews()
        hasLeft = left != null
        hasRight = right != null

        if (left != null) addView(left)
        addView(current)
        if (right != null) addView(right)

        scrollOffset = 0
        if (viewWidth > 0) {
            updatePositions()
        } else {
            post {
                if (viewWidth > 0) {
                    updatePositions()
                }
            }
        }
    }

    /**
     * Unlike setup, this reuses views that are already attached. It only removes views that are
     * missing from the new trio and moves the others to their required index, then resets the
     * offset.
     */
    fun updateViews(current: CourseTabView, left: CourseTabView?, right: CourseTabView?) {
        val newList = mutableListOf<View>()
        if (left != null) newList.add(left)
        newList.add(current)
        if (right != null) newList.add(right)

        // A snapshot is taken first, because removeView during an index loop would shift the
        // indices of later children.
        val existing = mutableListOf<View>()
        for (index in 0 until childCount) {
            existing.add(getChildAt(index))
        }
        for (view in existing) {
            if (!newList.contains(view)) {
                removeView(view)
            }
        }

        newList.forEachIndexed { index, view ->
            val parent = view.parent
            if (parent == null) {
                addView(view, index)
            } else if (indexOfChild(view) != index) {
                removeView(view)
                addView(view, index)
            }
        }
        hasLeft = left != null
        hasRight = right != null
        scrollOffset = 0
        updatePositions()
        requestLayout()
    }

    /**
     * Children are measured with an unspecified height so that each reports its natural height.
     * This layout then takes only the current child's height plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        viewWidth = width

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0
                )
            }
        }

        // The height follows the currently shown child only
        val currentChild = if (childCount > 0) {
            val currentIndex = if (hasLeft) 1 else 0
            if (currentIndex < childCount) {
                getChildAt(currentIndex)
            } else null
        } else null

        val desiredHeight = if (currentChild != null) {
            val measuredHeight = currentChild.measuredHeight
            measuredHeight + paddingTop + paddingBottom
        } else {
            0
        }

        if (desiredHeight > 0) {
            setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(0, heightMeasureSpec)
            )
        }
    }

    /**
     * Each child is placed at its slot times the width, plus the offset. For example, with a left
     * view, width 1080 and offset 300, the children sit at -780, 300 and 1380.
     */
    private fun updatePositions() {
        val startIndex = if (hasLeft) -1 else 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = i + startIndex
            child.translationX = scrollOffset + index * viewWidth.toFloat()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        if (childCount > 0) {
            updatePositions()
            requestLayout()
        }
    }

    /**
     * The gesture is taken from the children only when horizontal travel exceeds the slop and also
     * exceeds vertical travel. Disallowing the parent's intercept then keeps a vertically
     * scrolling parent from stealing it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(ev.x - downX)
                val dy = kotlin.math.abs(ev.y - downY)
                if (dx > touchSlop && dx > dy) {
                    isDragging = true
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)

        when (ev.action) {
            // Returning true on down is required to receive the later move and up events.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    val dx = kotlin.math.abs(ev.x - downX)
                    val dy = kotlin.math.abs(ev.y - downY)
                    if (dx > touchSlop && dx > dy) {
                        isDragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                if (isDragging && !isAnimating) {
                    val dx = ev.x - lastX
                    val leftBound = if (hasLeft) viewWidth else 0
                    val rightBound = if (hasRight) viewWidth else 0
                    // The offset is clamped to the existing neighbours. With only a left view and
                    // width 1080, it stays within 0 to 1080, so dragging toward a missing side
                    // does nothing.
                    scrollOffset = (scrollOffset + dx.toInt()).coerceIn(-rightBound, leftBound)
                    updatePositions()
                    // lastX advances by the truncated amount so the fractional remainder carries
                    // forward. For example, lastX 100 and x 105.7 move the offset by 5 and set
                    // lastX to 105, so the next event at 106.2 yields dx 1.2.
                    lastX += dx.toInt()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging && !isAnimating) {
                    // Up and cancel both settle, so an interrupted drag still snaps to a slot.
                    settleToPosition()
                }
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun settleToPosition() {
        // A drag past a third of the width switches to the neighbouring view
        val threshold = (viewWidth / 3f).roundToInt()
        val targetDirection = when {
            scrollOffset > threshold -> -1
            scrollOffset < -threshold -> 1
            else -> 0
        }

        val finalDirection = when {
            targetDirection == -1 && !hasLeft -> 0
            targetDirection == 1 && !hasRight -> 0
            else -> targetDirection
        }

        animateForSwipe(finalDirection)
    }

    /**
     * Direction 0 animates the offset back to 0. If an animation is running or the width is 0, the
     * method returns and the dragged offset stays where it is.
     */
    private fun animateForSwipe(direction: Int) {
        if (isAnimating || viewWidth == 0) return
        if (direction == -1 && !hasLeft) return
        if (direction == 1 && !hasRight) return

        isAnimating = true
        val targetValue = when (direction) {
            -1 -> viewWidth
            1 -> -viewWidth
            else -> 0
        }

        ValueAnimator.ofInt(scrollOffset, targetValue).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                scrollOffset = animation.animatedValue as Int
                updatePositions()
            }
            addListener(object : AnimatorListenerAdapter() {
                // For a real swipe the offset is left at ±viewWidth, so the neighbour stays on
                // screen while the listener rebuilds the children. For direction 0 it is reset to
                // exactly 0.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    if (direction != 0) {
                        onSwipeListener?.invoke(direction)
                    } else {
                        scrollOffset = 0
                        updatePositions()
                    }
                }
            })
            start()
        }
    }

    /**
     * Unlike animateForSwipe, this does not check whether the neighbour exists and does not call
     * onSwipeListener. The caller's callback runs instead.
     */
    fun animateForTabClick(direction: Int, onAnimationEnd: () -> Unit) {
        if (isAnimating || viewWidth == 0) return

        isAnimating = true
        val targetValue = when (direction) {
            -1 -> viewWidth
            1 -> -viewWidth
            else -> 0
        }

        ValueAnimator.ofInt(scrollOffset, targetValue).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                scrollOffset = animation.animatedValue as Int
                updatePositions()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    // The offset is reset to 0 before the callback, so views the caller swaps in
                    // during onAnimationEnd are placed at the centred positions.
                    scrollOffset = 0
                    updatePositions()
                    onAnimationEnd()
                }
            })
            start()
        }
    }
}
