/*
 * Hosts a study home screen that shows a calendar of lesson and task days above a list of the
 * selected day's courses and tasks, with a phone layout and a pad layout that share one flow.
 * initView binds the layout that getLayoutId inflated, wires the calendar callbacks, and sets up
 * pull-to-refresh. Every load (first load, resume, refresh) first asks the presenter for a lesson
 * flag. The volatile flags isInitRequest and isResumeRequest then decide which load follows.
 * Calendar dots load as a chain, current month then next then previous, while EventBus events
 * upload practice results and rebuild the floating ad.
 */
package com.elbevio.quadelix.classlearn.study.view

import android.Manifest.permission
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.event.HomePracticeResultEvent
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.base.MvpFragment
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.manager.PYCalendarManager
import com.elbevio.business.calendar.manager.PYCalendarTaskManager
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatPageType
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyListAdapter
import com.elbevio.quadelix.classlearn.bean.StudyCalendarDotBean
import com.elbevio.quadelix.classlearn.bean.StudyChangeStudentBean
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.StudyHeaderItemBean
import com.elbevio.quadelix.classlearn.bean.StudyItem
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnFragmentStudyNewBinding
import com.elbevio.quadelix.classlearn.databinding.ClasslearnFragmentStudyNewPadBinding
import com.elbevio.quadelix.classlearn.practice.correct.model.TaskPracticeResultBean
import com.elbevio.quadelix.classlearn.practice.correct.request.CorrectRequest
import com.elbevio.quadelix.classlearn.presenter.StudyContract
import com.elbevio.quadelix.classlearn.presenter.StudyPresenter
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.widget.CalendarContentBehavior
import com.elbevio.quadelix.classlearn.study.widget.CalendarFollowerBehavior
import com.elbevio.quadelix.classlearn.study.widget.PullDownTouchListener
import com.elbevio.quadelix.classlearn.study.widget.PullToRefreshHelper
import com.elbevio.quadelix.classlearn.study.widget.StudyItemDecoration
import com.elbevio.quadelix.classlearn.study.wrapper.PadBindingWrapper
import com.elbevio.quadelix.classlearn.study.wrapper.PhoneBindingWrapper
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.showBottomPopWindow
import unnamed.showRightPopWindow

/**
 * 新版研学主页
 */
class StudyNewFragment : MvpFragment<StudyContract.Presenter>(), StudyContract.View {

    /**
     * Set once in initView from ClConfig.isXesPhone, the same flag getLayoutId reads, so the
     * binding wrapper always matches the inflated layout.
     */
    internal var isPhone: Boolean = false
    /**
     * Only created on pad, where it backs the separate task list; on phone it stays null and every
     * use goes through ?. calls.
     */
    private var adapter: ClassLearnStudyListAdapter? = null
    /**
     * The task the answer upload in onTaskPracticeResult describes; on pad the adapter's item
     * callback sets it, and it is internal so other code in the module can set it too.
     */
    internal var curClickData: StudyTaskItemBean? = null

    internal var followerBehavior: CalendarFollowerBehavior? = null

    /**
     * Either a phone or a pad wrapper behind one interface, so the rest of the fragment never
     * checks which layout is showing; must be assigned before any init step touches it.
     */
    internal lateinit var mBinding: StudyNewViewContract
    /**
     * Must be initialized before a refresh can complete; completeRefresh checks isInitialized
     * because presenter callbacks may call it at any time.
     */
    internal lateinit var pullToRefreshHelper: PullToRefreshHelper

    private var mFloatAdHelper: FloatAdHelper? = null

    /**
     * Kept so a rebuilt ad can remove the previous ad view from the root layout before adding its
     * own.
     */
    private var mFloatAdView: View? = null

    /**
     * True until the first lesson-flag answer, success or failure, so exactly that answer runs
     * realInitData.
     */
    @Volatile
    private var isInitRequest = true

    /**
     * Set by each onResume before it asks for the lesson flag; the next answer that is not the
     * init one then reloads only the selected day, and clears the flag.
     */
    @Volatile
    private var isResumeRequest = false

    /**
     * True until the first dot response with offset -1, which ends the initial next/previous month
     * chain started by the first offset-0 request.
     */
    @Volatile
    private var onInitProgress = true

    /**
     * Lets check2SyncCalendar run on the first resume that passes the guest check only.
     */
    @Volatile
    private var isSyncCalendar = true

    /**
     * Rows for the calendar container's list: on phone both courses and tasks, on pad courses
     * only.
     */
    private val listData = ArrayList<StudyItem>()
    /**
     * Task rows for the pad's separate task list, fed to adapter.
     */
    private val listDataPad = ArrayList<StudyItem>()
    /**
     * Students offered by the switch-student pop-up; filled by getChangeListResponse, and while it
     * is empty, header clicks do nothing.
     */
    private val listStudentData = ArrayList<StudyChangeStudentBean>()

    /**
     * 初始化视图
     */
    fun initView() {
        // 使用 ClConfig 中的字段判断
        isPhone = ClConfig.isXesPhone

        // bind maps the views of the already inflated mView, so it fails if the layout lacks the
        // views the chosen binding expects.
        if (isPhone) {
            mBinding = PhoneBindingWrapper(ClasslearnFragmentStudyNewBinding.bind(mView))
        } else {
            mBinding = PadBindingWrapper(ClasslearnFragmentStudyNewPadBinding.bind(mView))
        }

        // Every later step reads mBinding, so the binding must be assigned before these calls.
        initWholeConfig()

        initCalendar()

        initOthers()

        initPadView()

        initRefreshView()  // 下拉刷新视图初始化

        /**
         * 首页弹窗广告
         */
        createFloatAdView(false)

    }

    /**
     * Pad 上的特殊 View
     */
    private fun initPadView() {
        // The pad layout has a task list next to the calendar; the phone layout shows tasks inside
        // the calendar container's list instead.
        if (!isPhone) {
            adapter = ClassLearnStudyListAdapter(ArrayList(),context = requireContext())
            mBinding.studyListTask.adapter = adapter
            // The decoration receives the adapter itself, so it can see the current rows when it
            // draws.
            mBinding.studyListTask.addItemDecoration(StudyItemDecoration(adapter!!, requireContext()))

            mBinding.studyListTaskHeader.setOnClickListener {
                listHeaderClick("查看学员任务")
            }

            // Tapping a task only remembers it; the later practice-result event reads it when it
            // uploads answers.
            adapter?.onItemTaskClick = { value ->
                this.curClickData = value
                LogUtil.d("Pad点击Item返回的数据，用作上传接口参数")
            }

            // Shows the no-task placeholder until the first course-and-task response replaces it.
            listDataPad.clear()
            listDataPad.add(StudyItem.BottomItem("当前学员暂无任务", R.drawable.classlearn_study_empty_image, true))
            adapter?.setData(listDataPad)



            // pad上下拉滚动的支持
            val listVernier =
                PullDownTouchListener(
                    mBinding.studyListTask,
                    { direction: Float -> pullToRefreshHelper.handlePullGesture(direction) },
                    { -> pullToRefreshHelper.handleRelease() })
            // The lambdas read pullToRefreshHelper only when a gesture happens, so it is fine that
            // initRefreshView assigns it after this method has run.
            mBinding.studyListTask.setOnTouchListener(listVernier)

        }

    }

    /**
     * 初始化数据
     */
    fun initData() {

        // A guest on phone loads nothing; onResume shows the login view for that case instead.
        if (isPhone && LoginSpiManager.getInstance().isGuest){
            return
        }

        //考试课程标志
        mPresenter.getLessonFlag()

    }

    /**
     * Runs once, after the first lesson-flag answer. If StudyUtil has a selected date it opens the
     * calendar on that date, otherwise on today. In both cases it asks for the month's dots at
     * offset 0, which starts the neighbour-month chain in getCalendarDot, and for that day's
     * courses, tasks and student list.
     */
    private fun realInitData(){

        val date = StudyUtil.selectedDate
        // A null parse result, for example when no date was selected, loads the current month and
        // today and returns before the jump below.
        val (year, month) = StudyUtil.parseDateString(date) ?: run {
            val (start, end) = StudyUtil.getFormattedMonthFirstAndLastDay()
            mPresenter.getCalendarDot(start, end, 0)
            mPresenter.getCourseAndTaskData(ClUserInfo.getInstance().uid, StudyUtil.getCurrentDateInYYYYMMDD())
            mPresenter.getChangeListData(StudyUtil.getCurrentDateInYYYYMMDD())
            return
        }
        // Jumping first makes the calendar's month the one whose neighbours the offset-0 dot
        // response asks for later.
        mBinding.studyCalendarContainerLayout.jumpToDate(date!!)
        val (start, end) = StudyUtil.getFirstAndLastDayOfMonth(year, month, 0)
        mPresenter.getCalendarDot(start, end, 0)
        mPresenter.getCourseAndTaskData(ClUserInfo.getInstance().uid, date)
        mPresenter.getChangeListData(date)

    }


    override fun onResume() {
        super.onResume()
        StudyUtil.trackPointView("view_WHw1s9ma")
        // Guests skip the calendar sync and the lesson-flag request, so resume triggers no loading
        // for them.
        if (isPhone && LoginSpiManager.getInstance().isGuest){
            mBinding.studyCalendarContainerLayout.showLoginView(!LoginSpiManager.getInstance().isGuest)
            return
        }
        // Cleared before the call, so later resumes never offer the calendar sync again.
        if (isSyncCalendar) {
            isSyncCalendar = false
            check2SyncCalendar()
        }
        // On the very first resume, initData's request is usually still pending. So this flag
        // outlives the init answer and makes the second answer a day reload.
        isResumeRequest = true
        // 每次进入首页，判断是否有考试课程
        mPresenter.getLessonFlag()

        // 刷新前恢复广告，或者刷新后的显示广告
        mFloatAdHelper?.firstShowEntrance()
    }

    /**
     * 初始化其他 View 和 接口
     */
    private fun initOthers() {
        // The container keeps a reference to this same list; notifyList and the response handlers
        // refill it and pass it again.
        mBinding.studyCalendarContainerLayout.setListData(listData)
    }

    private fun notifyList(){
        mBinding.studyCalendarContainerLayout.setListData(listData)
    }

    /**
     * Refreshes also go through the lesson-flag request; its answer picks realRefreshData when
     * neither init nor resume flag is set.
     */
    private fun refreshData() {
        mPresenter.getLessonFlag()
    }

    /**
     * Clears old dots first, then reloads the shown month at offset 0, so the dot chain also
     * refreshes the next and previous months. It then reloads the selected day's courses, tasks
     * and students.
     */
    private fun realRefreshData(){
        mBinding.studyCalendarContainerLayout.clearPointData()
        mPresenter.getCalendarDot(getCurrentMonthFL().first, getCurrentMonthFL().second, 0)
        mPresenter.getCourseAndTaskData(ClUserInfo.getInstance().uid, getCurrentSelectDay())
        mPresenter.getChangeListData(getCurrentSelectDay())
    }

    /**
     * A resume reloads only the selected day's courses, tasks and students; the calendar dots stay
     * as they are.
     */
    private fun realResumeData(){
        mPresenter.getCourseAndTaskData(ClUserInfo.getInstance().uid, getCurrentSelectDay())
        mPresenter.getChangeListData(getCurrentSelectDay())
    }

    /**
     * 初始化整体配置
     */
    private fun initWholeConfig() {

        // 设置状态栏样式
        mBinding.root.setPadding(0, ScreenUtil.getStatusBarHeight(context), 0, 0)

        // 设置顶部布局
        mBinding.studyTopBar.setEvaluate()

    }

    /**
     * 初始化日历布局
     */
    private fun initCalendar() {

        // topLayout 配置
        with(mBinding.studyTopBar) {

            // Tapping the avatar opens the student switcher through the same path as the pad task
            // header.
            iconClick = {
                listHeaderClick("切换学员")
                StudyUtil.trackPointClick("click_y4WE6fWP")
            }

            // Icon size and margin values: 32 and 14 on phone, 36 and 16 on pad.
            val (iconSize, marginSize) = if (isPhone) 32 to 14 else 36 to 16

            // setImageIcon 的内部包含了默认头像处理
            setImageIcon(ClUserInfo.getInstance().photoUrl, iconSize, marginSize)

            // Padding Top 配置
            this@StudyNewFragment.context?.let {
                // Phone uses a fixed 20dp side padding; pad scales with the screen, e.g. 1200px
                // wide gives 120px on each side.
                val padding = if (this@StudyNewFragment.isPhone) dp(20, it) else ScreenUtil.getScreenWidth(it) / 10
                mBinding.studyTopBar.setPadding(padding, 0, padding, 0)
            }

        }

        val clayout = mBinding.studyCalendarControlLayout

        // controlBar 配置
        with(clayout) {

            // Month 配置
            nextMonth = ToNextPageHandler(mBinding, this@StudyNewFragment)
            preMonth = ToPrePageHandler(mBinding, this@StudyNewFragment)
            backToToday = ToTodayHandler(mBinding, this@StudyNewFragment)

            // Calendar 与 ContentView 之间的高度跟随处理
            (this@with.parent as? CoordinatorLayout)?.let {
                // 设置控制栏行为
                val layoutParams =
                    this@with.layoutParams as (CoordinatorLayout.LayoutParams)
                // The control bar follows the calendar only when its parent is a
                // CoordinatorLayout, which also makes the LayoutParams cast above valid; 44dp is
                // its expanded height.
                val behavior = CalendarFollowerBehavior().apply {
                    expandedHeightPx = dp(44, requireContext())
                }
                // Kept so other code can reach the control bar's behavior after layout.
                this@StudyNewFragment.followerBehavior = behavior
                layoutParams.behavior = behavior
                this@with.layoutParams = layoutParams
                // 内容区域配置
                it.findViewById<View>(R.id.study_content)?.let { view ->
                    val contentLayoutParams =
                        view.layoutParams as CoordinatorLayout.LayoutParams
                    // 设置/重新设置内容区域行为
                    if (contentLayoutParams.behavior !is CalendarContentBehavior) {
                        // An existing CalendarContentBehavior is kept as it is; a new one is
                        // linked to the control bar by its view id so the content can position
                        // itself against it.
                        val behavior =
                            CalendarContentBehavior().apply { controlViewId = this@with.id }
                        contentLayoutParams.behavior = behavior
                        view.layoutParams = contentLayoutParams
                    }
                }
            }

        }

        val calendarLayout = mBinding.studyCalendarContainerLayout

        // calendarContainerLayout 配置
        with(calendarLayout) {

            // Phone uses a card with all corners rounded, pad one rounded only at the bottom.
            setContainerBackground(
                if (isPhone) R.drawable.classlearn_bg_radius_16_ffffff else R.drawable.classlearn_bg_radius_bottom_20_ffffff)
            // Each calendar callback is a handler object that gets the binding, control bar and
            // this fragment, so it can call back into members such as getCurrentMonthFL or
            // pullToRefreshHelper.
            requestData = LoadCourseDataHandler(this, mBinding, clayout, this@StudyNewFragment)
            monthChange = YearMonthTitleHandler(mBinding, clayout, this@StudyNewFragment)
            monthMove = CollapseRatioHandler(this, mBinding, clayout, this@StudyNewFragment)
            pageTurning = LeftRightSlideHandler(mBinding, clayout, this@StudyNewFragment)
            // Unlike the others, this handler is passed as a single object without fragment state.
            onListHeaderCourseClick = MyClassNavigationHandler
            onListHeaderTaskClick = ListHeaderClickHandler(mBinding, clayout, this@StudyNewFragment)
            onListItemTaskClick = CalendarItemClickHandler(mBinding, clayout, this@StudyNewFragment)
            onPullDownRefresh = PullGestureHandler(mBinding, clayout, this@StudyNewFragment)
            onReleaseRefresh = PullReleaseHandler(mBinding, clayout, this@StudyNewFragment)
        }

    }

    /**
     * 初始化下拉刷新视图
     */
    private fun initRefreshView() {


        // 创建下拉刷新帮助类
        pullToRefreshHelper = PullToRefreshHelper(
            context = requireContext(),
            refreshHeader = mBinding.refreshHeader,
            refreshProgress = mBinding.refreshProgress,
            refreshText = mBinding.refreshText,
            contentLayout = mBinding.studyContentLayout,
            contentLayoutPad = mBinding.studyContentPad,
            topBar = mBinding.studyTopBar,
            isPhone = isPhone
        )

        // 设置刷新监听器
        pullToRefreshHelper.onRefresh = {
            performRefresh()
        }

    }


    /**
     * 获取布局文件id
     */
    override fun getLayoutId(): Int {
        // Reads the same flag as initView, so the inflated layout always matches the binding class
        // chosen there.
        return if (ClConfig.isXesPhone) R.layout.classlearn_fragment_study_new else R.layout.classlearn_fragment_study_new_pad
    }


    /**
     * initView must finish before initData, because the lesson-flag answer uses mBinding and
     * pullToRefreshHelper.
     */
    override fun initEventAndData() {
        initView()
        initData()
    }

    override fun initInject(): StudyContract.Presenter {
        return StudyPresenter(this)
    }

    /**
     * 获取当前月的第一天和最后一天
     */
    fun getCurrentMonthFL(yOffset: Int = 0): Pair<String, String> {
        // Uses the month the calendar shows, not today. The offset is passed straight to
        // StudyUtil; the dot chain passes 1 and -1 to get the neighbouring months.
        val year = mBinding.studyCalendarContainerLayout.year
        val month = mBinding.studyCalendarContainerLayout.month
        return StudyUtil.getFirstAndLastDayOfMonth(year, month, yOffset)
    }

    /**
     * Refresh and resume loads read the day from the calendar, so they follow whatever day the
     * user last picked.
     */
    fun getCurrentSelectDay(): String {
        val year = mBinding.studyCalendarContainerLayout.year
        val month = mBinding.studyCalendarContainerLayout.month
        val day = mBinding.studyCalendarContainerLayout.day
        return StudyUtil.formatToYYYYMMDDManually(year, month, day)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration follows the view lifecycle, paired with the unregister in onDestroyView, so
        // a recreated view never registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 批改结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskPracticeResult(event: HomePracticeResultEvent) {

        LogUtil.d("首页通过EventBus传递，返回的数据：" + event.resultData)

        // 获取 studentId 和 uid
        val studentId = PreferenceUtil.getStr("student_id")
        // Both ids come from stored preferences, not from the event.
        val uid = PreferenceUtil.getStr("uid")

        // 如果返回的答题结果为空，则不进行任何操作
        if (TextUtils.isEmpty(event.resultData)) {
            // An empty result returns before parsing, so Gson never sees an empty string.
            return
        }

        // 解析答题结果数据
        val bean = GsonUtil.gson().fromJson(event.resultData, TaskPracticeResultBean::class.java)

        // 构建题目图片URL列表
        val questionImageList = mutableListOf<String?>()
        // Null entries and null image fields are dropped by filterNotNull before upload. The task
        // fields come from curClickData, so they are all null if no task was tapped. A successful
        // upload runs a full refresh so the task's new state shows.
        bean.questionResult?.forEach { item ->
            questionImageList.add(item?.question_img)
        }

        // 发起提交学生答案的请求
        CorrectRequest.postStudentAnswer(
            studentId = studentId,
            uid = uid,
            classId = curClickData?.classId,
            taskType = curClickData?.taskType,
            curriculumNo = curClickData?.curriculumNo,
            answerPictures = ArrayList(questionImageList.filterNotNull()),
            taskName = curClickData?.itemName,
            taskId = curClickData?.taskId,
            successResult = {
                performRefresh()
            },
            failResult = { msg ->
                ToastUtil.show(mActivity, msg)
            }
        )

    }

    /**
     * 切换城市或者切换年级刷新弹窗
     */
    @Subscribe
    fun onChangeCityGrade(event: HomeChangeGradeCityEvent) {
        //是否切分校和切年级,如果是切换分校和年级 重新获取请求广告
        if (event.type != 2) {
            // Any event type other than 2 rebuilds the floating ad.
            createFloatAdView(false)
        }
    }

    /**
     * Shows or hides the lesson view, then picks the load: init wins over resume, and resume wins
     * over refresh. For example, a refresh while both flags are false runs realRefreshData.
     */
    override fun getLessonFlagSuccess(lessonFlag: Boolean) {
        mBinding.studyCalendarContainerLayout.showLessonView(lessonFlag)
        if (lessonFlag) {
            if (isInitRequest) {
                realInitData()
                isInitRequest = false
            }else if (isResumeRequest){
                realResumeData()
                isResumeRequest = false
            } else {
                realRefreshData()
            }
        } else {
            // Without lessons nothing loads, but the pending flags are still cleared, and a
            // running pull-to-refresh is stopped so the spinner does not hang.
            if (isInitRequest) isInitRequest = false
            if (isResumeRequest) isResumeRequest = false
            if (pullToRefreshHelper.isRefreshing()) completeRefresh()
        }


    }

    /**
     * A failed flag request stops any refresh first. It still runs the same init, resume or
     * refresh load as a positive answer, so the screen never stays blank.
     */
    override fun getLessonFlagFailure(failure: String) {
        LogUtil.e(TAG, "买课接口请求失败")
        completeRefresh()
        if (isInitRequest) {
            isInitRequest = false
            realInitData()
        }else if (isResumeRequest){
            isResumeRequest = false
            realResumeData()
        } else {
            realRefreshData()
        }
    }

    /**
     * offsetMonth is the tag the request was sent with, echoed back. Dots are added to the
     * calendar for every offset; the tag only decides which request comes next. The chain runs 0,
     * then 1 (next month), then -1 (previous month), then stops.
     */
    override fun getCalendarDotResponse(data: StudyCalendarDotBean, offsetMonth: Int) {

        mBinding.studyCalendarContainerLayout.setPointData(data.lessonDates?: arrayListOf(), data.taskDates?: arrayListOf())

        when (offsetMonth) {

            -2 -> {
                LogUtil.i(TAG, "Calendar pre pre dot draw added")
            }

            -1 -> {

                // The first -1 answer ends the initial chain; later ones come from refreshes.
                if (onInitProgress) {
                    onInitProgress = false
                    LogUtil.i(TAG, "Calendar dot draw over init")
                } else {
                    LogUtil.i(TAG, "Calendar dot draw over refresh")
                }

            }

            0 -> {

                // The neighbours come from the month the calendar shows, which the first load has
                // already jumped to, e.g. a shown month of March asks for April, then February.
                // During the first load, a calendar that has not reported a month yet still shows
                // today's month.
                val (first, second) = if (onInitProgress && mBinding.studyCalendarContainerLayout.month !in 1..12)
                    StudyUtil.getFormattedMonthFirstAndLastDay(1) else getCurrentMonthFL(1)
                // The first load, or a refresh, of the shown month leads to its next month.
                mPresenter.getCalendarDot(first, second, 1)

            }

            1 -> {

                val (first, second) = if (onInitProgress && mBinding.studyCalendarContainerLayout.month !in 1..12)
                    StudyUtil.getFormattedMonthFirstAndLastDay(-1) else getCurrentMonthFL(-1)
                // The next-month answer leads to the previous month. For example, with March
                // shown, -1 asks for February, whose answer only logs.
                mPresenter.getCalendarDot(first, second, -1)

            }

            // Offsets of 2 and -2 get no further request here; their dots were already added
            // above.
            2 -> {
                LogUtil.i(TAG, "Calendar next next dot draw added")
            }
        }
    }

    /**
     * Runs for init, resume and refresh loads alike, so it stops the pull-to-refresh and the
     * loading dialog before rebuilding the rows.
     */
    override fun getCourseAndTaskResponse(courseData: List<StudyCourseCardBean>?, taskData: List<StudyTaskItemBean>) {
        completeRefresh()
        LoadingDialogUtils.getInstance().dismissDialog()
        if (isPhone) {
            //手机端
            listData.clear()
            // Phone rows run in this order: courses, a task header with the count, the tasks, and
            // one bottom row.
            courseData?.forEach {  listData.add(StudyItem.CourseItem(it)) }
            if (!taskData.isNullOrEmpty()) {
                val title = "${ClUserInfo.getInstance().name}的 ${taskData.size} 个任务"
                listData.add(StudyItem.HeaderItem(data = StudyHeaderItemBean(title, "", 0, 3)))
                taskData.forEach { listData.add(StudyItem.TaskItem(data = it)) }
            }
            //底部
            if (taskData.isNullOrEmpty() && courseData.isNullOrEmpty()) {
                 // Example: 2 courses and no tasks gives 2 course rows and a "没有更多了" bottom row.
                 // No courses and no tasks gives only the empty-image row.
                 listData.add(StudyItem.BottomItem("当日没有课程哦～", R.drawable.classlearn_study_empty_image))
            }else{
                 listData.add(StudyItem.BottomItem("没有更多了"))
            }


            //刷新列表
            mBinding.studyCalendarContainerLayout.setListData(listData)

        } else {
            //pad端，其中课程逻辑和手机端一样，但是filter的列表不一样
            listData.clear()
            // The pad header text changes only when course data is non-null.
            courseData?.let {
                //刷新提示
                mBinding.studyCalendarContainerLayout.showListHeaderPad("共有${courseData.size}节课")
                courseData.forEach { listData.add(StudyItem.CourseItem(it)) }
            }
            //底部
            if (courseData.isNullOrEmpty()) {
                 listData.add(StudyItem.BottomItem("当日没有课程哦～", R.drawable.classlearn_study_empty_image))
            }else{
                 listData.add(StudyItem.BottomItem("没有更多了"))
            }

            //Pad端列表逻辑
            listDataPad.clear()
            // The task count in the pad header is 0 when the list is empty, e.g. "name的 0 个任务"
            // above the no-task placeholder.
            val size = if (taskData.isNullOrEmpty()) 0 else taskData.size
            mBinding.studyListTaskHeader.text = "${ClUserInfo.getInstance().name}的 $size 个任务"
            taskData?.forEach { listDataPad.add(StudyItem.TaskItem(it)) }
            //底部
            if (taskData.isNullOrEmpty()) {
                listDataPad.add(
                    StudyItem.BottomItem(
                        "当前学员暂无任务",
                        R.drawable.classlearn_study_empty_image,
                        isNoTaskPad = true
                    )
                )
            }else{
                listDataPad.add(StudyItem.BottomItem("没有更多了"))
            }
            // Tasks on pad go to the side adapter, while courses still go to the calendar
            // container below.
            adapter?.setData(listDataPad)

            //刷新列表
            mBinding.studyCalendarContainerLayout.setListData(listData)

        }
    }

    /**
     * Replaces, not merges, the students the switcher offers.
     */
    override fun getChangeListResponse(data: List<StudyChangeStudentBean>) {
        listStudentData.clear()
        listStudentData.addAll(data)
    }

    /**
     * whiChone names the request that failed; the mapped text is only logged. Every failure still
     * stops the refresh and the loading dialog.
     */
    override fun getResponseFailure(string: String, whiChone: String) {
        val text =  when (whiChone) {
            "calendarDot" -> "获取日历信息失败"
            "getCourseAndTaskData" -> "获取课程任务信息失败"
            "changeList" -> "获取学员列表失败"
            else -> string
        }
        completeRefresh()
        LoadingDialogUtils.getInstance().dismissDialog()
        LogUtil.w(TAG, "网络异常 $text")
    }

    /**
     * 执行下拉刷新
     */
    private fun performRefresh() {
        // A resume flag left set by a resume answered on the init path must not turn this
        // refresh into a resume load.
        isResumeRequest = false
        // Both a pull-to-refresh and a successful answer upload land here.
        refreshData()
    }

    /**
     * 完成刷新
     */
    private fun completeRefresh() {
        // Safe to call before initRefreshView, because it does nothing until the helper exists.
        if (this::pullToRefreshHelper.isInitialized) {
            pullToRefreshHelper.completeRefresh()
        }
    }

    /**
     * 列表头部点击
     */
    fun listHeaderClick(title: String) {
        // On phone, a guest is sent to the login screen instead of the switcher.
        if (isPhone && LoginSpiManager.getInstance().isGuest) {
            ARouter.getInstance()
                .build("/xeslogin/LoginActivity")
                .withInt("login_user_type", 1)
                .navigation()
            return
        }

        // Returns silently until a student list has arrived.
        if (listStudentData.isEmpty()) return
        // Phone shows the switcher as a bottom pop-up, pad as a right pop-up, both anchored to the
        // top bar.
        if (isPhone) {
            showBottomPopWindow(requireContext(), mBinding.studyTopBar, listStudentData, title)
        } else {
            showRightPopWindow(requireContext(), mBinding.studyTopBar, listStudentData, title)
        }
    }

    /**
     * 检查并同步课表至日历
     */
    private fun check2SyncCalendar() {

        // Calendar sync is offered only on phone.
        if (!ClConfig.isXesPhone) return

        context?.let { ctx ->

            val dialog = CommonDialog(ctx)
            // This explanation dialog is only created here; it is handed to the listeners of the
            // sync dialog's negative button.
            dialog.title = ctx.resources.getString(R.string.classlearn_how_allow_permission)
            dialog.setContent(ctx.resources.getString(R.string.classlearn_how_allow_permission_msg))
            dialog.setNegativeButton(null, null)
            dialog.setPositiveButton(
                ctx.resources.getString(R.string.classlearn_i_know),
                DismissNotAllowDialogListener(dialog)
            )

            // Each status value takes one branch below; values not listed, like 0, 1 and -6, do
            // nothing.
            val status = PYCalendarManager.checkCalendarPermission(ctx)
            LogUtil.d("课程表检查同步日历状态：$status")

            when (status) {
                0, 1, -6 -> {}

                -4

                -> {
                    // Asks whether to sync the schedule; confirming stores the consent and queues
                    // a sync for the stored student id.
                    val syncDialog = CommonDialog(ctx)
                    syncDialog.setMessageTextSize(16f)
                    syncDialog.title = ctx.resources.getString(R.string.classlearn_auto_sync_schedule_to_calendar)
                    syncDialog.setContent(
                        ctx.resources.getString(R.string.classlearn_xes_request_calendar_permission_msg))
                    syncDialog.setNegativeButton(
                        ctx.resources.getString(R.string.classlearn_not_allow),
                        ShowNotAllowDialogListener(dialog)
                    )
                    syncDialog.setPositiveButton(
                        ctx.resources.getString(R.string.classlearn_ok)
                    ) {
                        LogUtil.d("用户操作允许同步课表至日历")
                        PYCalendarManager.saveCalendarAllow(true)
                        PYCalendarTaskManager.getInstance().enqueueSync(context, CalendarRequestBean(arrayListOf(PreferenceUtil.getStr("student_id"))))
                    }
                    syncDialog.show()
                }

                -3
                ,
                -2

                -> {

                    // The system permission request is made only if these permissions have not
                    // been requested before, so a later resume with the same status shows nothing.
                    if (XesPermission.isFirstRequest(
                            ctx,
                            arrayOf(
                                permission.READ_CALENDAR, permission.WRITE_CALENDAR
                            )
                        )
                    ) {
                        (ctx as Activity).let { act ->
                            XesPermission.requestPermission(act, PermissionBean(
                                permissions = arrayOf(
                                    permission.READ_CALENDAR, permission.WRITE_CALENDAR
                                ),
                                permissionName = act.resources.getString(R.string.classlearn_calendar_permission),
                                title = act.resources.getString(
                                    R.string.classlearn_xes_request_calendar_permission,
                                    AppUtils.getAppName(ctx, act.packageName)
                                ),
                                content = act.resources.getString(R.string.classlearn_xes_request_calendar_permission_msg))
                                , object : XesPermissionGrantedCallback {
                                    override fun call() {
                                        // When access is granted, the check runs again, so the
                                        // status now takes a different branch, for example the
                                        // sync prompt.
                                        check2SyncCalendar()
                                    }
                                }, object : XesPermissionDeniedCallback {
                                    // A denial leaves things as they are, whether or not the user
                                    // chose never to be asked again.
                                    override fun call(neverAsk: Boolean) {

                                    }
                                }, false, false, 0, false
                            )
                        }
                    }

                }

                -5,
                2
                -> {
                    // 有权限，且用户允许
                    LogUtil.d("有权限，且用户允许")
                }
            }

        }
    }

    /**
     * 显示悬浮广告
     */
    private fun createFloatAdView(isResume: Boolean) {
        // Ads are created only while attached to an activity and only for the XES app type.
        if (activity == null || AppUtils.getAppType() != AppUtils.APP_TYPE.XES) return
        // Every call in this file passes false, so isShow is false on these paths.
        val isShow = isResume && (PreferenceUtil.getBoolFalse("new_classroom_guid_second") || LoginSpiManager.getInstance().isGuest)

        val params = hashMapOf(
            "position" to FloatPageType.STUDY_TYPE.typeName,
        )
        // The callback may run once per creation; each run replaces the previous ad view and
        // helper.
        FloatAdManager.createFloatAdInFragment(
            requireActivity(),
            params,
            isShow
        ) { newView, adHelper ->
            mFloatAdHelper = adHelper

            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // The ad sits 64dp above the bottom edge of the root.
            params.bottomMargin = ScreenUtil.dip2px(requireActivity(), 64f)

            // ConstraintSet connects views by id, so the new view needs a unique one before it is
            // added.
            newView.id = View.generateViewId()
            // Removing the old view first keeps a rebuilt ad, e.g. after a grade change, from
            // stacking on top of the last one.
            mFloatAdView?.let { (mBinding.root as ConstraintLayout).removeView(it) }
            mFloatAdView = newView
            (mBinding.root as ConstraintLayout).addView(newView, params)

            // The set is cloned after addView so it includes the new view. It then pins the view's
            // end and bottom edges to the parent.
            val constraintSet = ConstraintSet()
            constraintSet.clone((mBinding.root as ConstraintLayout))
            constraintSet.connect(
                newView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.connect(
                newView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo((mBinding.root as ConstraintLayout))


        }

    }

    companion object {
        private const val TAG = "StudyNewFragment"
    }

}
