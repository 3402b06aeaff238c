/*
 * Shows a padded list of study items, or an empty-state view in its place, and passes the
 * adapter's header and task clicks on to callbacks that a host can set once. On each scroll, a
 * listener reports the type of the first visible row through invisibleItemC. For a header row
 * (type 1) it reports the header's headerType. scrollToItemType smooth-scrolls to the first header
 * of a requested type, or shows a toast when there is none. setData, addEmptyData and
 * removeEmptyData pass straight through to the adapter. The view also forces the parent's touch
 * interception to stay disabled.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.elbevio.business.widget.calendar.enumeration.CalendarState
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyListAdapter
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyListContainerBinding
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.widget.StickyHeaderItemDecoration
import com.elbevio.quadelix.classlearn.study.widget.StudyItemDecoration
import com.elbevio.quadelix.classlearn.study.widget.TopSnappedSmoothScroller

class StudyListContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = this::class.simpleName
    private val binding =
        ClasslearnStudyListContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts with an empty list. Both decorations below are built around this same instance, so
     * they read the same data as the list.
     */
    private val adapter: ClassLearnStudyListAdapter by lazy {
        ClassLearnStudyListAdapter(mutableListOf(), context)
    }
    private val itemDecoration by lazy {
        StudyItemDecoration(adapter, context)
    }
    private val stickyHeaderDecoration by lazy {
        StickyHeaderItemDecoration(adapter, context)
    }
    private var lastType: Int? = null
    private var firstVisibleItemPosition = 0

    init {
        // The value is 16dp when the phone config flag is set and 20dp otherwise. It is applied to
        // the left and right sides only.
        val padding = dp(
            if (ClConfig.isXesPhone) 16 else 20,
            context,
        )
        binding.root.setPadding(
            padding,
            0,
            padding,
            0
        )
        // Each lambda reads the host callback at click time, so a callback assigned after init
        // still receives clicks. Until one is assigned, the null-safe invoke drops the click.
        adapter.onHeaderCourseClick = {
            onItemHeaderCourseClick?.invoke()
        }

        adapter.onHeaderTaskClick = {
            onItemHeaderTaskClick?.invoke()
        }
        adapter.onItemTaskClick = {
            onItemDataTaskClick?.invoke(it)
        }

        binding.studyList.adapter = adapter
        binding.studyList.addItemDecoration(itemDecoration)
        // Keeps the list from passing nested-scroll events to a scrolling parent.
        binding.studyList.isNestedScrollingEnabled = false
        initScroll()
    }

    /**
     * Only the first non-null assignment takes effect. Later values are ignored while a handler is
     * set, and the same rule applies to the three callbacks below.
     */
    internal var onItemHeaderCourseClick: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var onItemHeaderTaskClick: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    internal var onItemDataTaskClick: ((StudyTaskItemBean) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     *type -- 2:课程、3：作业
     */
    internal var invisibleItemC: ((type: Int, needToast: Boolean) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * Defaults to the week calendar state when the caller gives none.
     */
    internal fun setData(list: List<StudyItem>, calendarState: CalendarState = CalendarState.WEEK) {
        adapter.setData(list, calendarState)
    }

    internal fun addEmptyData() {
        adapter.addEmptyData()
    }

    internal fun removeEmptyData() {
        adapter.removeEmptyData()
    }

    /**
     * 滑动监听
     */
    private fun initScroll() {
        binding.studyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The position is -1 when no row is visible, which the range check below handles.
                firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val itemCount = adapter.getData().count()
                // needToast is false here because this is a passive report from scrolling rather
                // than a user request.
                invisibleItemC?.invoke(
                    if (firstVisibleItemPosition < 0 || itemCount <= firstVisibleItemPosition) {
                        0
                    } else {
                        val item = adapter.getData()[firstVisibleItemPosition]
                        // Header rows report their headerType: a header with headerType 3 reports
                        // 3. Any other row reports its own type.
                        if (item.type == 1) {
                            item.headerType
                        } else {
                            item.type
                        }
                    },
                    false
                )
            }
        })
    }

    /**
     * 跳转到相应类型的卡片位置
     */
    internal fun scrollToItemType(headerType: Int) {
        // For 0 the list scrolls to the top, but execution still continues into the search below.
        // If no header has headerType 0, the when has no branch for it, so no toast appears.
        if (headerType == 0) {
            val linearSmoothScroller =
                TopSnappedSmoothScroller(context)
            linearSmoothScroller.targetPosition = 0
            binding.studyList.layoutManager?.startSmoothScroll(linearSmoothScroller)
        }

        val list = adapter.getData()
        val find =
            list.find {
                // Matches only header rows (type 1), and takes the first one whose headerType
                // equals the request.
                it.type == 1 && it.headerType == headerType
            }

        if (find == null) {
            when (headerType) {
                2 -> ToastUtil.show(context, "当天没有课程哦~")
                3 -> {
                    ToastUtil.show(context, "当天没有任务哦~")
                    // After the missing-task toast, reports type 2 with needToast set to true to
                    // the host.
                    invisibleItemC?.invoke(2, true)
                }
            }
        } else {
            val linearSmoothScroller =
                TopSnappedSmoothScroller(context)
            // Uses the header's index in the adapter data as the scroll target.
            linearSmoothScroller.targetPosition = list.indexOf(find)
            binding.studyList.layoutManager?.startSmoothScroll(linearSmoothScroller)
        }
    }

    //始终禁止父布局拦截触摸事件
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Ignores the argument and always passes true.
        super.requestDisallowInterceptTouchEvent(true)
    }

    internal fun showListOrNot(showList: Boolean, flag: StudyEmptyView.Companion.EMPTYFLAG) {
        if (showList) {
            binding.studyEmpty.visibility = View.GONE
            binding.studyList.visibility = View.VISIBLE
        } else {
            binding.studyEmpty.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the list's layout space while the empty view shows.
            binding.studyList.visibility = View.INVISIBLE
            binding.studyEmpty.setStatus(flag)
        }
    }

    /**
     * A position of -1, meaning no row is completely visible, returns false. A missing or
     * non-linear layout manager falls back to 0 and returns true.
     */
    internal fun isAtTop(): Boolean {
        return ((binding.studyList.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?: 0) == 0
    }
}
