/*
 * Draws a copy of the current section header pinned over the top of the study list. The next
 * header pushes it up as it scrolls in, and taps on the pinned area are routed to the adapter's
 * header callbacks. On each onDrawOver, the visible top child is mapped back to the nearest header
 * at or before it. One off-screen header view is inflated, rebound and laid out by hand, then
 * drawn onto the canvas. The in-list copy of that header is hidden, and any other header left
 * visible is shown again. stickyHeaderBounds is shared between drawing and touch handling, and
 * touches inside it are intercepted.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyListAdapter
import com.elbevio.quadelix.classlearn.bean.StudyHeaderItemBean
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListHeaderItemBinding
import com.elbevio.quadelix.classlearn.study.util.dp

class StickyHeaderItemDecoration(private val adapter: ClassLearnStudyListAdapter, private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Reused across frames and never attached to the RecyclerView, so it only draws when measured
     * and laid out manually.
     */
    private var stickyHeaderView: View? = null
    private var stickyHeaderBinding: ClasslearnStudyListHeaderItemBinding? = null
    private var currentStickyHeaderData: StudyHeaderItemBean? = null
    /**
     * The on-screen rectangle of the pinned header in RecyclerView coordinates. It is empty when
     * nothing is pinned, so hit-testing matches no touch.
     */
    private val stickyHeaderBounds = Rect()
    private var gestureDetector: GestureDetectorCompat? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        
        // The touch listener is installed lazily on the first draw, because that is the first
        // point where the parent RecyclerView is available.
        if (gestureDetector == null) {
            initGestureDetector(parent)
        }
        
        restoreAllHeadersPosition(parent)
        
        val topView = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topView)
        
        if (topChildPosition == RecyclerView.NO_POSITION) {
            stickyHeaderBounds.setEmpty()
            currentStickyHeaderData = null
            return
        }

        val headerPosition = findCurrentHeaderPosition(topChildPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            // Dropping the view forces a fresh inflate the next time a header becomes current.
            stickyHeaderView = null
            stickyHeaderBounds.setEmpty()
            currentStickyHeaderData = null
            return
        }

        val header = adapter.getData().getOrNull(headerPosition)
        if (header !is StudyItem.HeaderItem) return
        
        currentStickyHeaderData = header.data
        ensureStickyHeaderView(parent, header.data)

        val headerView = stickyHeaderView ?: return
        val nextHeaderPosition = findNextHeaderPosition(headerPosition + 1)
        var translationY = 0

        if (nextHeaderPosition != RecyclerView.NO_POSITION) {
            var nextHeaderView = parent.findViewHolderForAdapterPosition(nextHeaderPosition)?.itemView
            
            if (nextHeaderView != null) {
                val nextHeaderTop = nextHeaderView.top
                // A next header scrolling into the pinned area pushes the pinned one up. For
                // example, with a header height of 120 and the next header's top at 80,
                // translationY is -40. The header is then drawn from -40 to 80.
                if (nextHeaderTop < headerView.height) {
                    translationY = nextHeaderTop - headerView.height
                }
            }
        }

        stickyHeaderBounds.set(0, translationY, headerView.width, translationY + headerView.height)
        
        // 隐藏第一个头部View
        hideListHeader(parent, headerPosition, headerView.height)

        c.save()
        c.translate(0f, translationY.toFloat())
        headerView.draw(c)
        c.restore()
    }
    
    /**
     * Clears any translationY left on header rows, so list headers are always drawn at their
     * laid-out positions.
     */
    private fun restoreAllHeadersPosition(parent: RecyclerView) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            
            if (position != RecyclerView.NO_POSITION) {
                val item = adapter.getData().getOrNull(position)
                if (item is StudyItem.HeaderItem) {
                    // 恢复所有头部View的位置
                    if (child.translationY != 0f) {
                        child.translationY = 0f
                    }
                }
            }
        }
    }
    
    private fun hideListHeader(parent: RecyclerView, headerPosition: Int, headerHeight: Int) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Detached children report NO_POSITION (-1). getOrNull(-1) returns null, so they are
            // skipped.
            if (adapter.getData().getOrNull(position) !is StudyItem.HeaderItem) continue
            // Only the row for the pinned header is hidden, so the same header never shows twice.
            // Every other header row is made visible again.
            val wanted = if (position == headerPosition) View.GONE else View.VISIBLE
            if (child.visibility != wanted) {
                child.visibility = wanted
            }
        }
    }

    private fun ensureStickyHeaderView(parent: RecyclerView, data: StudyHeaderItemBean) {
        if (stickyHeaderView == null) {
            stickyHeaderBinding = ClasslearnStudyListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            stickyHeaderView = stickyHeaderBinding?.root
            stickyHeaderView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        
        // Rebinding happens on every draw, so changes to the header data show up on the next
        // frame.
        stickyHeaderView?.let { view ->
            stickyHeaderBinding?.let { binding ->
                // 根据类型设置背景
                if (data.type == 2) {
                    view.setBackgroundColor(context.resources.getColor(R.color.classlearn_color_ffffff))
                } else {
                    view.setBackgroundColor(context.resources.getColor(R.color.classlearn_color_80_FFFFFF))
                }

                // 根据类型设置padding
                if (data.type == 2) {
                    view.setPadding(0, 0, 0, dp(15, context))
                } else {
                    view.setPadding(dp(24, context), dp(20, context), dp(24, context), 0)
                }

                binding.studyListHeaderText.text = data.title
                binding.studyListHeaderDesc.text = data.description
                // data.id is used as a drawable resource id for the description's end icon.
                binding.studyListHeaderDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.id, 0)
                
                // The width is forced to the parent's width and the height is left unspecified, so
                // the header takes its content height. Laying it out at 0,0 means drawing starts
                // at the canvas origin before translation.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
        }
    }

    /**
     * Scans backwards and includes the start position. With a header at 0, items at 1 to 5 and a
     * top child at 3, this returns 0.
     */
    private fun findCurrentHeaderPosition(fromPosition: Int): Int {
        for (i in fromPosition downTo 0) {
            val item = adapter.getData().getOrNull(i)
            if (item is StudyItem.HeaderItem) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Scans forward from the given position to the adapter's item count. NO_POSITION means no
     * later header exists, so nothing pushes the pinned one up.
     */
    private fun findNextHeaderPosition(fromPosition: Int): Int {
        for (i in fromPosition until adapter.itemCount) {
            val item = adapter.getData().getOrNull(i)
            if (item is StudyItem.HeaderItem) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun initGestureDetector(parentRecyclerView: RecyclerView) {
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (stickyHeaderBounds.contains(e.x.toInt(), e.y.toInt())) {
                    handleStickyHeaderClick()
                    return true
                }
                return false
            }
        })
        
        parentRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Returning true for touches inside the pinned area sends the rest of that gesture to
            // onTouchEvent. The list rows under the header then don't receive it.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector?.onTouchEvent(e)
                return stickyHeaderBounds.contains(e.x.toInt(), e.y.toInt())
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                gestureDetector?.onTouchEvent(e)
            }
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }
    
    private fun handleStickyHeaderClick() {
        // Type 3 calls the task callback and type 2 calls the course callback. Any other type
        // ignores the tap.
        currentStickyHeaderData?.let {
            when (it.type) {
                3 -> {
                   adapter.onHeaderTaskClick?.invoke("")
                }
                2 -> {
                   adapter.onHeaderCourseClick?.invoke()
                }
            }
        }
    }


}
