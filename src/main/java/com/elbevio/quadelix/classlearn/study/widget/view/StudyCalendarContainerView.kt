/*
 * A ConstraintLayout that holds a calendar that switches between week and month views, a two-tab
 * strip and a list of the day's items, and passes their events to callbacks set by the owner.
 * Calendar changes update year, month and day. Depending on whether the change came from setup, a
 * click or a page turn, it then calls requestData or pageTurning, and it always reports the
 * year-month through monthChange. Touch handling decides whether a downward drag starts
 * pull-to-refresh, asking onPullDownRefresh, then streams drag distances and the release to the
 * refresh callbacks. Tabs and list stay in step both ways: a tab scrolls the list, and the list
 * reselects the tab through setInvisibleItem.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.tabs.TabLayout
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DateUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.widget.calendar.calendar.BaseCalendar
import com.elbevio.business.widget.calendar.enumeration.CalendarState
import com.elbevio.business.widget.calendar.enumeration.CheckModel
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior
import com.elbevio.business.widget.calendar.listener.OnCalendarChangedListener
import com.elbevio.business.widget.calendar.listener.OnCalendarStateChangedListener
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyCalendarAdapter
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyCalendarContainerBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.TransparentBackground
import com.elbevio.quadelix.classlearn.study.util.dp
import org.joda.time.LocalDate
import java.util.ArrayList
import kotlin.math.abs

class StudyCalendarContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * container; it is the first initializer, so every later step can use it.
     */
    private val binding: ClasslearnStudyCalendarContainerBinding =
        ClasslearnStudyCalendarContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val TAG = javaClass.simpleName

    /**
     * Baseline for month paging direction; the PAGE branch treats 0/0 as unset and seeds it from
     * the incoming page.
     */
    internal var lastYear = LocalDate.now().year
    internal var lastMonth = LocalDate.now().monthOfYear
    private var calendarType: CalendarState? = null
    private var localDate: LocalDate = LocalDate.now()
    private lateinit var selectedYearAndMonth: String
    internal var year: Int = 0
    internal var month: Int = 0
    internal var day: Int = 0
    /**
     * Written only by the calendar's alternativePhrasing callback, which also forwards the same
     * ratio to monthMove.
     */
    internal var currentMonthMoveRatio: Float? = null
        private set
    private val mCalendarAdapter: ClassLearnStudyCalendarAdapter by lazy {
        ClassLearnStudyCalendarAdapter(context)
    }

    private var lastType: Int? = null

    /**
     * Set-once: a value is stored only while the field is still null, so assigning null first
     * changes nothing, and once set, later assignments, including null, are ignored. The same
     * guard applies to the callbacks below except monthMove.
     */
    internal var onPullDownRefresh: ((translationY: Float) -> Boolean)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    internal var onReleaseRefresh: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var pageTurning: ((isPrevious: Boolean) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var onListHeaderCourseClick: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var onListHeaderTaskClick: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var onListItemTaskClick: ((item: StudyTaskItemBean) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    internal var requestData: (() -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }
    /**
     * Unlike its neighbours, this callback can be replaced at any time.
     */
    internal var monthMove: ((ratio: Float) -> Unit)? = null
    internal var monthChange: ((newMonth: String) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * True once onInterceptTouchEvent has taken a downward drag for refresh; it routes the rest of
     * the gesture through onTouchEvent and is cleared on DOWN, UP and CANCEL.
     */
    private var isPullingToRefresh = false
    private var isInterceptingTouchEvent = false
    private var initialTouchY = 0f
    private var lastTouchY = 0f
    private var initialTouchX = 0f
    private var isSelectingProgrammatically = false

    /**
     * Hands the course and task dot lists to the adapter, forwarding clearOldPoint to both, then
     * redraws the calendar so the dots appear; the defaults add nothing and keep old dots.
     */
    internal fun setPointData(
        pointCourseList: ArrayList<String> = arrayListOf(),
        pointTaskList: ArrayList<String> = arrayListOf(),
        clearOldPoint: Boolean = false
    ) {
        mCalendarAdapter.setCoursePoint(pointCourseList,clearOldPoint)
        mCalendarAdapter.setTaskPoint(pointTaskList,clearOldPoint)
        binding.studyCalendarLayout.notifyCalendar()
    }

    //切换到下一页
    internal fun toNextPage() {
        binding.studyCalendarLayout.toNextPager()
    }

    //切换到上一页
    internal fun toPrePage() {
        binding.studyCalendarLayout.toLastPager()
    }

    //切换到今日
    internal fun toToday() {
        binding.studyCalendarLayout.toToday()
    }

    /**
     * If parseDateString returns null, no field changes and the calendar does not move; otherwise
     * the fields are stored before the calendar is asked to jump.
     */
    internal fun jumpToDate(date: String) {
        StudyUtil.parseDateString(date)?.let { (year, month, day) ->
            this.year = year
            this.month = month
            this.day = day
            binding.studyCalendarLayout.jumpDate(year, month, day)
        }
    }

    internal fun setContainerBackground(@DrawableRes backgroundRes: Int) {
        binding.studyCourseTaskContainer.setBackgroundResource(backgroundRes)
    }

    /**
     * Same as setPointData with empty lists and clearing on, leaving the calendar with no dots.
     */
    internal fun clearPointData(){
        mCalendarAdapter.setCoursePoint(arrayListOf(),true)
        mCalendarAdapter.setTaskPoint(arrayListOf(),true)
        binding.studyCalendarLayout.notifyCalendar()
    }

    /**
     * Counts items by type: 2 is a course and 3 a task, any other type neither. For example, types
     * 2, 2, 3, 1 give 当日课程(2) and 当日任务(1). Off phone the tabs are removed, so getTabAt returns
     * null and the labels are skipped.
     */
    internal fun setListData(list: List<StudyItem>) {
        binding.studyListContainerView.setData(
            list,
            binding.studyCalendarLayout.getCalendarState()
        )   // 刷新列表数据

        var courseCount = 0
        var taskCount = 0
        for (item in list) {
            if (item.type == 2) {courseCount++}
            if (item.type == 3) {taskCount++}
        }

        binding.studyTabLayout.getTabAt(0)?.let { tab ->
            tab.text = "当日课程(${courseCount})"
        }
        binding.studyTabLayout.getTabAt(1)?.let { tab ->
            tab.text = "当日任务(${taskCount})"
        }
    }

    /**
     * Gives both pad headers a 20dp bottom padding and forces the my-class header visible; it runs
     * from initListener, after initView has set that header's guest-based visibility.
     */
    private fun setupPadHeaderAlignment() {
        binding.studyListCourseHeaderPad.let { view ->
            view.setPadding(
                view.paddingLeft, view.paddingTop,
                view.paddingRight, 20.dp(context)
            )
        }
        binding.studyHeaderMyClass.let { view ->
            view.setPadding(
                view.paddingLeft, view.paddingTop,
                view.paddingRight, 20.dp(context)
            )
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Configures the calendar for single selection with no date checked by default, a transparent
     * week background and week state, then wires the header link.
     */
    private fun initView() {
        binding.studyCalendarLayout.let { view ->
            view.setDefaultCheckedFirstDate(false)
            view.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
            view.setWeekCalendarBackground(TransparentBackground())
            view.setCalendarState(CalendarState.WEEK)
            view.setCalendarAdapter(mCalendarAdapter)

            val horizontalPadding = if (ClConfig.isXesPhone) 8.dp(view.context) else 4.dp(view.context)
            // Posted so the padding is applied after the calendar has been laid out.
            view.post {
                view.setCalendarHorizontalPadding(horizontalPadding, horizontalPadding)
            }

            // The posted block runs later on the view's message queue, once the calendar can
            // scroll to today; the one-element flag makes the block act only once.
            var isRefresh = booleanArrayOf(true)
            view.post {
                if (isRefresh[0]) {
                    view.toToday()
                    isRefresh[0] = false
                }
            }

        }

        // Hidden for guests; a click opens the my-class route and records a click event.
        binding.studyHeaderMyClass.run {
            // 根据登录状态显示/隐藏
            visibility = if (LoginSpiManager.getInstance().isGuest) View.GONE else View.VISIBLE
            // 设置右箭头图标
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                com.elbevio.quadelix.classlearn.R.drawable.classlearn_study_right_arrow, 0
            )
            // 点击事件
            setOnClickListener {
                ARouter.getInstance().build("/classroom/MyClassActivity").navigation()
                StudyUtil.trackPointClick("click_SIhzyXhL")
            }
        }
    }

    /**
     * Guests in the XES app type get only the default interception. DOWN records the start point
     * and resets the flags. MOVE is considered only when the finger moved down since the last
     * event and is more than 10px below the start. For example, DOWN at y=100, then MOVE to 105
     * (5px, ignored), then MOVE to 115 (15px, checked). Returning true takes the rest of the
     * gesture away from the children and sends it to onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (LoginSpiManager.getInstance().isGuest && AppUtils.getAppType() == AppUtils.APP_TYPE.XES) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = ev.x
                initialTouchY = ev.y
                lastTouchY = ev.y
                isPullingToRefresh = false
                isInterceptingTouchEvent = false
            }

            MotionEvent.ACTION_MOVE -> {
                //下滑透传条件(两次滑动差>0,首次按下屏幕的位置与当前滑动位置的差值>0,首次按下点触于可接受的内容的位置,首次按下点与当前滑动点的距离绝对值>10)
                val deltaYFromLastMove = ev.y - lastTouchY
                lastTouchY = ev.y
                val deltaYFromStart = ev.y - initialTouchY
                if (deltaYFromLastMove > 0 && deltaYFromStart > 0 && abs(deltaYFromStart) > 10) {
                    // In week state a drag that began on the week row is left to the calendar;
                    // only a drag that began on the list while the list is at its top may become a
                    // refresh.
                    if (binding.studyCalendarLayout.getCalendarState() == CalendarState.WEEK) {
                        if (isTouchOnWeekCalendar(initialTouchY)) {
                            // 周视图区域不拦截
                            return super.onInterceptTouchEvent(ev)
                        }

                        if (isTouchOnListContainer(initialTouchX, initialTouchY)) {
                            // The owner decides; with no callback set the result is false, so
                            // nothing is intercepted.
                            val intercept = onPullDownRefresh?.invoke(deltaYFromStart) ?: false
                            if (intercept) {
                                isPullingToRefresh = true
                                isInterceptingTouchEvent = true
                                return true
                            }
                        }

                    } else {
                        // In month state a drag may start a refresh from either the month grid or
                        // the top of the list.
                        if (isTouchOnMonthCalendar(initialTouchY)) {
                            val intercept = onPullDownRefresh?.invoke(deltaYFromStart) ?: false
                            if (intercept) {
                                isPullingToRefresh = true
                                isInterceptingTouchEvent = true
                                return true
                            }
                        }

                        if (isTouchOnListContainer(initialTouchX, initialTouchY)) {
                            val intercept = onPullDownRefresh?.invoke(deltaYFromStart) ?: false
                            if (intercept) {
                                isPullingToRefresh = true
                                isInterceptingTouchEvent = true
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * 检查触摸点是否在周视图区域
     */
    private fun isTouchOnWeekCalendar(touchY: Float): Boolean {
        return binding.studyCalendarLayout.isTouchOnWeekCalendar(touchY)
    }

    /**
     * 检查触摸点是否在月视图区域
     */
    private fun isTouchOnMonthCalendar(touchY: Float): Boolean {
        return binding.studyCalendarLayout.isTouchOnMonthCalendar(touchY)
    }

    /**
     * 检查触摸点是否在列表容器区域和列表顶部
     */
    private fun isTouchOnListContainer(touchX: Float, touchY: Float): Boolean {
        // Converts the list's screen position into this container's coordinates by subtracting the
        // container's own screen position, because MotionEvent x/y are relative to this view. For
        // example, list top at screen 600 and container at 200 gives childTop 400, so a touch at
        // y=450 is inside if the list is at least 50px tall. A list scrolled away from its top
        // returns false, so it keeps its own scrolling.
        val listLocation = IntArray(2)
        binding.studyListContainerView.getLocationOnScreen(listLocation)
        val location = IntArray(2)
        this.getLocationOnScreen(location)

        val childLeft = listLocation[0] - location[0]
        val childTop = listLocation[1] - location[1]
        val childRight = childLeft + binding.studyListContainerView.width
        val childBottom = childTop + binding.studyListContainerView.height

        val isInListArea: Boolean = touchX >= childLeft && touchX <= childRight &&
                touchY >= childTop && touchY <= childBottom
        return isInListArea && binding.studyListContainerView.isAtTop()
    }

    /**
     * Outside a pull this falls back to the default; during a pull it consumes every event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!isPullingToRefresh) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Measured from the DOWN position rather than the last event, so the callback
                // always gets the total pull distance; upward totals are not reported, and the
                // callback's Boolean result is ignored here.
                val deltaY = event.y - initialTouchY
                if (deltaY > 0) {
                    onPullDownRefresh?.invoke(deltaY)
                }
                lastTouchY = event.y
                return true
            }

            // Ends the pull and tells the owner the finger was released, whether the gesture ended
            // normally or was cancelled.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isPullingToRefresh) {
                    isPullingToRefresh = false
                    isInterceptingTouchEvent = false
                    onReleaseRefresh?.invoke()
                }
                lastTouchY = event.y
                return true
            }
        }
        lastTouchY = event.y
        return true
    }

    private fun initListener() {
        binding.studyCalendarLayout.setOnCalendarStateChangedListener(object :
            OnCalendarStateChangedListener {

            // Entering month state records a view event and adds empty filler data to the list;
            // returning to week state removes it.
            override fun onCalendarStateChange(state: CalendarState?) {
                when (state) {
                    CalendarState.MONTH -> {
                        StudyUtil.trackPointView("view_nMQjNZfP")
                        binding.studyListContainerView.addEmptyData()
                    }

                    CalendarState.WEEK -> {
                        binding.studyListContainerView.removeEmptyData()
                    }

                    else -> {}
                }
            }
        })

        // Builds a first-of-month string for the later month report, stores year, month and day,
        // then branches on what caused the change.
        binding.studyCalendarLayout.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(
                baseCalendar: BaseCalendar?,
                year: Int,
                month: Int,
                localDate: LocalDate?,
                dateChangeBehavior: DateChangeBehavior?
            ) {
                selectedYearAndMonth = "${year}-${month}-01"

                this@StudyCalendarContainerView.year = year
                this@StudyCalendarContainerView.month = month
                // A null date keeps the previous localDate and takes its day of month.
                if (localDate != null) {
                    this@StudyCalendarContainerView.localDate = localDate
                    day = localDate.dayOfMonth
                } else {
                    day = this@StudyCalendarContainerView.localDate.dayOfMonth
                }
                when (dateChangeBehavior) {
                    // Runs after day was already taken from the incoming date, then resets
                    // localDate to today and sets the paging baseline to the initial page.
                    DateChangeBehavior.INITIALIZE -> {
                        this@StudyCalendarContainerView.localDate = LocalDate.now()
                        LogUtil.i(TAG, this@StudyCalendarContainerView.localDate.toString())
                        lastYear = year
                        lastMonth = month
                    }

                    DateChangeBehavior.CLICK -> {
                        //切换选定日期,选中点击,请求数据
                        StudyUtil.trackPointClick("click_sTGwyvBX")
                        // Records the view state at the time of the click before asking the owner
                        // to load data.
                        calendarType = binding.studyCalendarLayout.getCalendarState()
                        requestData?.invoke()
                    }

                    DateChangeBehavior.PAGE -> {
                        // Only month paging reports direction and moves the baseline; week paging
                        // leaves lastYear and lastMonth unchanged.
                        if (binding.studyCalendarLayout.getCalendarState() == CalendarState.MONTH) {
                            if (lastYear == 0 && lastMonth == 0) {
                                lastYear = year
                                lastMonth = month
                            }
                            // StudyUtil.isBeforeOrAfter compares the new page with the baseline,
                            // and the baseline is updated only afterwards, so each turn is judged
                            // against the page before it.
                            pageTurning?.invoke(
                                StudyUtil.isBeforeOrAfter(
                                    year,
                                    month,
                                    lastYear,
                                    lastMonth
                                )
                            )
                            lastYear = year
                            lastMonth = month
                        }
                    }

                    else -> {}
                }

                //将日历月份数据传回视图
                val newYearAndMonth = DateUtil.formatTime(
                    DateUtil.stringToLongMs(selectedYearAndMonth, DateUtil.dateFormat),
                    DateUtil.yearMonthFormat
                )
                // Sent for every change type: the first-of-month string is parsed with dateFormat
                // and formatted again with yearMonthFormat.
                monthChange?.invoke(newYearAndMonth)
            }
        })

        // Stores the calendar's month-move ratio so it can be read later, then forwards it to the
        // owner.
        binding.studyCalendarLayout.alternativePhrasing = { monthMoveRatio ->
            currentMonthMoveRatio = monthMoveRatio
            monthMove?.invoke(monthMoveRatio)
        }

        binding.studyTabLayout.addOnTabSelectedListener(tabListener)

        // Phone shows the tabs and the my-class header. Otherwise the tab strip is hidden, shrunk
        // to 1dp and emptied, so tab labels and tab selection below find no tab.
        if (ClConfig.isXesPhone) {
            binding.studyTabLayout.visibility = View.VISIBLE
            binding.studyHeaderMyClass.visibility = View.VISIBLE
        } else {
            binding.studyTabLayout.visibility = View.GONE
            binding.studyTabLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                height = 1.dp(context)
            }
            binding.studyTabLayout.removeAllTabs()
            // 调整 PAD 头部对齐
            setupPadHeaderAlignment()
        }

        // The list reports which item type is in view, or which one was clicked, so the matching
        // tab can be selected.
        binding.studyListContainerView.invisibleItemC = { type, isSelectByClick ->
            setInvisibleItem(type, isSelectByClick)
        }
        binding.studyListContainerView.onItemHeaderTaskClick = {
            onListHeaderTaskClick?.invoke()
        }
        binding.studyListContainerView.onItemHeaderCourseClick = {
            onListHeaderCourseClick?.invoke()
        }
        binding.studyListContainerView.onItemDataTaskClick = {
            onListItemTaskClick?.invoke(it)
        }
    }

    /**
     * Acts only on the first report, on a type change or on a click, so repeated scroll reports do
     * not reselect. Type 2 selects tab 0 and type 3 selects tab 1; any other type still becomes
     * lastType but selects nothing.
     */
    fun setInvisibleItem(type: Int, isSelectByClick: Boolean) {
        if (lastType == null || type != lastType || isSelectByClick) {
            lastType = type
            // 选中Tab时暂时移除监听，避免触发列表滚动
            binding.studyTabLayout.removeOnTabSelectedListener(tabListener)
            // Tab选中
            when (type) {
                2 -> { // 当日课程
                    binding.studyTabLayout.getTabAt(0)?.select()
                }

                3 -> { // 当日任务
                    binding.studyTabLayout.getTabAt(1)?.select()
                }
            }
            // Re-registered in every case, even when no tab matched, so the user's own tab taps
            // keep scrolling the list.
            binding.studyTabLayout.addOnTabSelectedListener(tabListener)
        }
    }

    /**
     * INVISIBLE keeps the strip's space so the layout does not shift; the list shows either its
     * content or the not-bought-lesson empty state.
     */
    internal fun showLessonView(isShow: Boolean) {
        if (isShow) {
            binding.studyTabLayout.visibility = View.VISIBLE
        } else {
            binding.studyTabLayout.visibility = View.INVISIBLE
        }
        binding.studyListContainerView.showListOrNot(
            isShow,
            StudyEmptyView.Companion.EMPTYFLAG.NOT_BUY_LESSON
        )
    }

    /**
     * Same pattern as showLessonView, using the not-logged-in empty state.
     */
    internal fun showLoginView(isShow: Boolean) {
        if (isShow) {
            binding.studyTabLayout.visibility = View.VISIBLE
        } else {
            binding.studyTabLayout.visibility = View.INVISIBLE
        }
        binding.studyListContainerView.showListOrNot(
            isShow,
            StudyEmptyView.Companion.EMPTYFLAG.NOT_LOGIN
        )
    }

    /**
     * Shows the pad course header with the given text; it is never hidden here.
     */
    internal fun showListHeaderPad(text: String) {
        binding.studyListCourseHeaderPad.run {
            setText(text)
            visibility = View.VISIBLE
        }
    }

    /**
     * Declared before init, so it is already initialized when initListener registers it. Only
     * selection acts: tab 0 scrolls the list with argument 0 and tab 1 with argument 3.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(p0: TabLayout.Tab?) {
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabSelected(p0: TabLayout.Tab?) {
            if (isSelectingProgrammatically) return
            when (p0?.position) {
                0 -> { // 当日课程
                    binding.studyListContainerView.scrollToItemType(0)
                }

                1 -> { // 切换到当日任务
                    binding.studyListContainerView.scrollToItemType(3)
                }
            }
        }
    }

    /**
     * Runs after every property initializer above, with binding and tabListener already in place;
     * initView must precede initListener, which overrides some header visibility that initView
     * sets.
     */
    init {
        initView()    // 初始化日历
        initListener() // 初始化监听器
    }
}
