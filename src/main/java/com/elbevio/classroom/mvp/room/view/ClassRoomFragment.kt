package com.elbevio.classroom.mvp.room.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.base.MvpFragment
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior
import com.elbevio.classroom.R
import com.elbevio.classroom.cache.CalendarDataCache
import com.elbevio.classroom.mvp.room.adapter.ClassRoomAdapter
import com.elbevio.classroom.mvp.room.adapter.ClassRoomAdapter.PageDataType
import com.elbevio.classroom.mvp.room.model.ClassBean
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean
import com.elbevio.classroom.mvp.room.model.ClassRoomPageCourseBean
import com.elbevio.classroom.mvp.room.model.EvaluateResultBean
import com.elbevio.classroom.mvp.room.model.OperationTopRequestBean
import com.elbevio.classroom.mvp.room.presenter.ClassRoomContract
import com.elbevio.classroom.mvp.room.presenter.ClassRoomPresenter
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean
import com.elbevio.classroom.util.NCalendarTimeUtil
import com.elbevio.classroom.view.inter.FilterImpl
import com.elbevio.classroom.view.model.ClassProductTypeModel
import com.elbevio.classroom.view.model.ClassSimpleModel
import com.elbevio.classroom.view.model.ClassSubjectModel
import org.joda.time.LocalDate

/**
 * 学习 tab (路由 /classroom/ClassRoomFragment): 一个列表, 依次为周课表日历, 标题, 筛选栏和按页加载的班级;
 * 日历每换一周就取前后三周的有课日期 (日历上的点) 与本周每天的课程 (点日期弹出的课表)。
 */
class ClassRoomFragment : MvpFragment<ClassRoomPresenter>(), ClassRoomContract.View, ClassRoomAdapter.Callback {

    companion object {
        private const val TAG = "ClassRoomFragment"
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val OPERATION_TOP = 1
        private const val OPERATION_CANCEL_TOP = 0
        private const val KEY_SCHEDULE_GUIDE = "classroom_schedule_guide" //课表引导key
    }

    private lateinit var recyclerView: XRecyclerView
    private lateinit var adapter: ClassRoomAdapter
    private val pageData = HashMap<Int, ArrayList<ClassRoomPageCourseBean>>()
    private val courseList = ArrayList<ClassBean>()
    private var pageNo = 1
    private var requestPage = 1
    private var subjectId: String? = null
    private var productType: String? = null

    override fun getLayoutId(): Int = R.layout.classroom_fragment_class_room

    override fun initInject(): ClassRoomPresenter = ClassRoomPresenter()

    override fun initEventAndData() {
        recyclerView = mView.findViewById(R.id.rv_class_room)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = ClassRoomAdapter(mContext, this, object : FilterImpl() {
            override fun classClick(classSubjectModel: ClassSubjectModel) {
                // 换科目时清掉类型筛选, 从第一页重新加载
                subjectId = classSubjectModel.subjectId
                productType = ""
                loadCourses(1, false)
            }

            override fun typeClick(manualClassProductTypeModel: ClassProductTypeModel) {
                productType = manualClassProductTypeModel.productType
                loadCourses(1, false)
            }
        })
        adapter.masterRecyclerView = recyclerView
        recyclerView.adapter = adapter
        recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                loadCourses(1, false)
            }

            override fun onLoadMore() {
                loadCourses(pageNo + 1, false)
            }
        })
        pageData[PageDataType.ITEM_CALENDAR] = arrayListOf(ClassRoomPageCourseBean(PageDataType.ITEM_CALENDAR))
        pageData[PageDataType.ITEM_TITLE] = arrayListOf(ClassRoomPageCourseBean(PageDataType.ITEM_TITLE))
        pageData[PageDataType.ITEM_FILTER] = arrayListOf(ClassRoomPageCourseBean(PageDataType.ITEM_FILTER))
        adapter.addList(pageData)
        loadCourses(1, true)
    }

    /**
     * 课表引导 (首页的学习引导之后调用): 只做一次, 把列表带回顶部的周课表并提示点日期看当天的课
     */
    fun showScheduleGuide() {
        if (!::recyclerView.isInitialized || PreferenceUtil.getBoolFalse(KEY_SCHEDULE_GUIDE)) {
            return
        }
        PreferenceUtil.put(KEY_SCHEDULE_GUIDE, true)
        recyclerView.scrollToPosition(0)
        ToastUtil.show(mContext, getString(R.string.classroom_schedule_guide))
    }

    private fun loadCourses(page: Int, needLoadCache: Boolean) {
        requestPage = page
        mPresenter.getCourseListByPage(page, subjectId, productType, needLoadCache)
    }

    override fun onCourseListResultSuccess(courseBean: ClassRoomCourseBean?, isCache: Boolean) {
        recyclerView.refreshComplete()
        recyclerView.loadMoreComplete()
        // 第一页 (或缓存) 换掉整个列表, 之后的页接在后面
        if (requestPage <= 1 || isCache) {
            courseList.clear()
        }
        courseBean?.classInfo?.let { courseList.addAll(it) }
        pageNo = requestPage
        recyclerView.setNoMore(courseBean == null || courseList.size >= courseBean.totalCount)
        showCourses(null)
    }

    override fun onCourseListResultError(page: Int, serverError: Boolean) {
        recyclerView.refreshComplete()
        recyclerView.loadMoreComplete()
        // 加载更多失败时保留已有的列表; 第一页失败且没有数据时显示可重试的空页
        if (page <= 1 && courseList.isEmpty()) {
            val title = getString(if (serverError) R.string.classroom_system_error else R.string.classroom_net_not_available)
            showCourses(ClassRoomPageCourseBean.ClassRoomEmptyBean(R.mipmap.classroom_icon_empty, title,
                    getString(R.string.classroom_retry_load)) { loadCourses(1, false) })
        }
    }

    private fun showCourses(errorBean: ClassRoomPageCourseBean.ClassRoomEmptyBean?) {
        if (courseList.isEmpty()) {
            pageData.remove(PageDataType.ITEM_COURSE)
            val empty = ClassRoomPageCourseBean(PageDataType.ITEM_EMPTY)
            empty.studyEmptyBean = errorBean ?: ClassRoomPageCourseBean.ClassRoomEmptyBean(
                    R.mipmap.classroom_icon_empty, getString(R.string.classroom_cant_find_course), null, null)
            pageData[PageDataType.ITEM_EMPTY] = arrayListOf(empty)
        } else {
            pageData.remove(PageDataType.ITEM_EMPTY)
            val course = ClassRoomPageCourseBean(PageDataType.ITEM_COURSE)
            course.studyCourseList = ArrayList(courseList)
            pageData[PageDataType.ITEM_COURSE] = arrayListOf(course)
        }
        adapter.addList(pageData)
    }

    override fun onWeekCalendarChange(firstDate: LocalDate, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?) {
        // 翻到新的一周时才取数据; 点选日期只打开已取到的课表
        if (dateChangeBehavior == DateChangeBehavior.CLICK) {
            return
        }
        val first = firstDate.toString(DATE_PATTERN)
        mPresenter.getTimetableList(NCalendarTimeUtil.getThreeWeekStartAndEndTime(first, DATE_PATTERN), true)
        val week = NCalendarTimeUtil.getWeekStartAndEndTime(first, DATE_PATTERN)
        mPresenter.getCurriculumList(CurriculumListRequestBean(week[0], week[1]), true)
    }

    override fun onCalendarTimeTableResult(times: ArrayList<String>?, isCache: Boolean) {
        CalendarDataCache.getInstance().syncCalendarTimeTableList(times)
        adapter.calendarCourseView?.syncTimeTableWithCache()
    }

    override fun onCurriculumListResult(requestBean: CurriculumListRequestBean?, curriculumList: ArrayList<ClassSimpleModel>?, isCache: Boolean) {
        CalendarDataCache.getInstance().syncCourseData(curriculumList)
        adapter.calendarCourseView?.resetCalendarSelectDayInfo()
    }

    override fun onUnfinishedTasksResult(unfinishedTaskList: ArrayList<UnfinishedTaskBean>?) {
        LogUtil.d(TAG, "unfinished tasks: " + (unfinishedTaskList?.size ?: 0))
    }

    override fun onUnfinishedTasksError(body: UnfinishedTaskRequestBean?) {
        LogUtil.e(TAG, "unfinished tasks failed")
    }

    override fun onEvaluateInfoResult(resultBean: EvaluateResultBean) {
        LogUtil.d(TAG, "evaluate info: display=" + resultBean.display)
    }

    override fun onOperationTopResult(operationType: Int, status: Boolean) {
        if (status) {
            loadCourses(1, false)
        } else {
            ToastUtil.show(mContext, getString(R.string.classroom_system_error))
        }
    }

    override fun onCourseItemClick(item: ClassBean) {
        if (item.classId.isNullOrEmpty()) {
            return
        }
        // jumpMode 0 或 1 为班课, 其他为自学课
        val selfStudyType = if (item.jumpMode == 0 || item.jumpMode == 1) 0 else 1
        ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                .withString("classId", item.classId)
                .withInt("selfStudyType", selfStudyType)
                .navigation()
    }

    override fun onToppingBtnClick(classBean: ClassBean, position: Int) {
        mPresenter.operationTop(OperationTopRequestBean(classBean.classId, OPERATION_TOP))
    }

    override fun onCancelToppingBtnClick(classBean: ClassBean, position: Int) {
        mPresenter.operationTop(OperationTopRequestBean(classBean.classId, OPERATION_CANCEL_TOP))
    }

    override fun onCourseItemOpen() {
        // 展开课程条目时列表不需要变化
    }
}
