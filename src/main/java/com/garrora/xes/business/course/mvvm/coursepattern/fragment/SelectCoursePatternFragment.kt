/*
 * Shows a paged list of course-package cards for the request bean passed in the arguments, with a
 * filter bar above it that narrows the list. initView sets up the bean, starts the page-1 request
 * through the view model, wires the adapter and the filter helper, and routes each view-model
 * result to getCourseListSucc. That method fills, extends or replaces the list and switches
 * between the list, no-data and error views. Filter changes, pull-to-refresh, load-more and the
 * error retry set currentPage and isLoadMore before each request, and those two fields decide
 * whether the next result replaces the list or extends it. Exposure, filter-dialog and venue-count
 * events go to TrackAgent, and a long press on the filter bar copies filterJson to the clipboard.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.isNetAvailableExt
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.LongClickListener
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentCourseListBinding
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.SelectCoursePatternAdapter
import com.garrora.xes.business.course.mvvm.coursepattern.entity.ClassType
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseTime
import com.garrora.xes.business.course.mvvm.coursepattern.entity.FilterBean
import com.garrora.xes.business.course.mvvm.coursepattern.entity.FilterKeyMap
import com.garrora.xes.business.course.mvvm.coursepattern.entity.LevelDegree
import com.garrora.xes.business.course.mvvm.coursepattern.entity.LiveFilterBean
import com.garrora.xes.business.course.mvvm.coursepattern.entity.ServiceVenue
import com.garrora.xes.business.course.mvvm.coursepattern.entity.TeacherFilter
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.SelectCoursePatternViewModel
import com.garrora.xes.business.course.utils.ConditionRequestInitDataHelper
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatPageType
import com.elbevio.business.util.SceneStackManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Meant to be built through newInstance, because initView reads the request bean only from the
 * arguments; without it the bean stays null and every request is sent with null.
 */
class SelectCoursePatternFragment : BaseMvvmFragment<CourseFragmentCourseListBinding, SelectCoursePatternViewModel>() {

    /**
     * Delayed loading-indicator job; getCourseListSucc disposes it on the first result and
     * onDestroyView disposes it too, so a result that arrives within 500 ms means the indicator
     * never shows.
     */
    var disposable: Disposable? = null
    /**
     * True after onLoadMore, which makes getCourseListSucc append instead of clearing; filter
     * changes and pull-to-refresh set it back to false, the error retry leaves it as it is.
     */
    private var isLoadMore = false
    /**
     * Next page to request. It starts at 1 and goes up by one after each successful result except
     * an empty page 1. Example: page 1 succeeds, so it becomes 2; onLoadMore asks for 2, succeeds,
     * so it becomes 3; a failed later page leaves it, so the next load-more asks for the same page
     * again.
     */
    private var currentPage = 1
    /**
     * Shared request state: read from the arguments, given coordinates, its filterItem rewritten
     * on each filter change, and read by every request and by filterJson.
     */
    private var coursePkgCardListReqBean: CoursePkgCardListReqBean? = null


    companion object {
        fun newInstance(cardListReqBean: CoursePkgCardListReqBean): SelectCoursePatternFragment {
            val bundle = Bundle().apply {
                // The key must match the one read in initView, or the fragment gets no request
                // bean.
                putParcelable("cardListReqBean", cardListReqBean)
            }
            return SelectCoursePatternFragment().apply { arguments = bundle }
        }
    }


    /**
     * Assigned in initView; getCourseListSucc fills its cardList and the exposure listener reads
     * items from it by position.
     */
    private lateinit var selectCoursePatternAdapter: SelectCoursePatternAdapter
    private var conditionRequestHelper: ConditionRequestHelper? = null
    /**
     * Fetched lazily by whichever scroll callback fires first and then shared by both.
     */
    private var mFloatHelper: FloatAdHelper? = null
    /**
     * Last full selection from the filter dialog; null until the first change, so filterJson has
     * no names to look up before then.
     */
    private var allSelectFilter: List<DataTypeChildBean>? = null
    override fun initView() {
        coursePkgCardListReqBean = arguments?.getParcelable("cardListReqBean")
        // Overwrites whatever coordinates the bean carried each time the view is built.
        coursePkgCardListReqBean?.lat = LatLngEncryptUtil.getLat(2)
        coursePkgCardListReqBean?.lng = LatLngEncryptUtil.getLng(2)
        setStartTime(System.currentTimeMillis())
        // Schedules the loading indicator 500 ms ahead on the main thread rather than showing it
        // at once.
        disposable = Flowable.just("delay")
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Falls back to a fixed text when the context is already gone.
                showLoading(context?.resources?.getString(R.string.common_ktx_loading) ?: "加载中")
                setShowTime(System.currentTimeMillis())
            }
        // Page-1 request; passes true as the last argument, as the filter change and the error
        // retry do, while onRefresh and onLoadMore leave it out.
        mViewModel.getPkgCardListInfo(context, currentPage, coursePkgCardListReqBean, true)
        selectCoursePatternAdapter = SelectCoursePatternAdapter(coursePkgCardListReqBean?.groupType)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = selectCoursePatternAdapter
        // Load-more starts off. After each non-empty page getCourseListSucc calls setItemSize,
        // which switches it on and leaves more pages to load while the count fills whole pages.
        mBinding.recyclerView.setLoadingMoreEnabled(false)
        // For each batch of visible positions, sends one view event per card with its class id,
        // position and strategy info. Everything sits inside one try, so an exception on one
        // position silently skips the rest of that batch.
        RecyclerTrackHelper.addRecyclerShowListener(mBinding.recyclerView, object : RecyclerTrackHelper.OnRecyclerShowListener {
            override fun onShow(showPositionList: List<Int>?) {
                try {
                    showPositionList?.forEach { index ->
                        val model = selectCoursePatternAdapter.cardList[index]
                        val params = mutableMapOf<String, Any?>().apply {
                            put("cla_id", model.classId)
                            put(
                                "page_name",
                                if (Integer.parseInt("3") == coursePkgCardListReqBean?.groupType) "短期班-班级列表" else "课态优先-班级列表"
                            )
                            put("num", index.toString())
                            // The value of strategyInfo's "requestId" entry as a string, or null
                            // when the map or the entry is missing.
                            put("request_id", model.strategyInfo?.get("requestId")?.toString())
                            put("strategy_info", model.strategyInfo ?: emptyMap<Any, Any>())
                        }
                        TrackAgent.getInstance().track("view", "129-3391", params)
                    }
                } catch (e: Exception) {
                }
            }
        })
        LatLngEncryptUtil.refreshLocation()
        conditionRequestHelper = ConditionRequestHelper()
        conditionRequestHelper?.apply {
            // Builds the filter bar and its result/reset view from an initial condition derived
            // from the request bean, and hooks selection changes and dialog events back into this
            // fragment.
            setUpWithCourseSelectListView(
                conditionType = 0,
                courseSelectListView = mBinding.selectList,
                selectResultAndResetView = mBinding.selectResult,
                withData = ConditionRequestInitDataHelper.initConditionRequestBean(coursePkgCardListReqBean),
                onRealSelectChangeListener = object : CourseSelectDialog.OnRealSelectChangeListener {
                    override fun onChange(
                        selectGradeId: MutableList<String>,
                        timeModel: MutableList<TimeConditionRequestBean>,
                        selectVenues: MutableList<String>,
                        classConditionDiffs: MutableList<DiffConditionRequestBean>,
                        subjectList: MutableList<String>,
                        teachers: MutableList<String>,
                        teacherMaterials: MutableList<String>,
                        schools: MutableList<String>,
                        terms: MutableList<String>,
                        teacherModel: MutableList<Teacher>,
                        startLevelModels: MutableList<DiffConditionRequestBean>,
                        classCapacityLabelModel: MutableList<String>,
                        learningPhaseModel: MutableList<String>,
                        startEndDateModel: MutableList<DateConditionRequestBean>,
                        allSelect: MutableList<DataTypeChildBean>
                    ) {
                        // When the request bean has no filterItem, a fresh FilterItem is stored on
                        // it and receives the selection.
                        val filterItem: FilterItem = coursePkgCardListReqBean?.filterItem ?: FilterItem().also { coursePkgCardListReqBean?.filterItem = it }
                        // Kept for filterJson, which turns selected ids back into display names.
                        allSelectFilter = allSelect
                        filterItem.setData(
                            selectGradeId,
                            timeModel,
                            selectVenues,
                            classConditionDiffs,
                            subjectList,
                            teachers,
                            teacherMaterials,
                            schools,
                            terms,
                            classCapacityLabelModel,
                            learningPhaseModel,
                            startEndDateModel
                        )
                        // Any selection change restarts from page 1 with isLoadMore off, so the
                        // result replaces the list rather than being appended.
                        currentPage = 1
                        isLoadMore = false
                        mViewModel.getPkgCardListInfo(context, currentPage, coursePkgCardListReqBean, true)
                    }
                },
                onDialogEventListener = object : OnDialogEventListener {
                    override fun onEventTrigger(
                        dialogEventType: Int,
                        eventType: String,
                        selectType: Boolean,
                        isTeacherImgAndNameClick: Boolean,
                        filterType: String?,
                        filterCondition: String?,
                        request_id: String?,
                        strategy_info: Map<Any, Any>?,
                        citycode: String?
                    ) {
                        // Turns dialog events into tracking calls; a dialogEventType outside 1 to
                        // 5 sends nothing.
                        when (dialogEventType) {
                            1 -> {
                                // For type 1 only the "click" and "view" event types send
                                // anything; other strings are ignored.
                                if (eventType == "click") {
                                    val params = mutableMapOf<String, Any?>().apply {
                                        put("request_id", request_id)
                                        put("strategy_info", strategy_info)
                                        put("button_name", filterType)
                                        put("page_name", "课态优先-班级列表")
                                        put("citycode", citycode)
                                    }
                                    TrackAgent.getInstance().track("click", "129-3384", params)
                                } else if (eventType == "view") {
                                    val params = mutableMapOf<String, Any?>().apply {
                                        put("request_id", request_id)
                                        put("strategy_info", strategy_info)
                                        put("page_name", "课态优先-班级列表")
                                        put("from", filterType)
                                    }
                                    TrackAgent.getInstance().track("view", "129-3385", params)
                                }
                            }
                            3 -> {
                                val params = mutableMapOf<String, Any?>().apply {
                                    put("request_id", request_id)
                                    put("strategy_info", strategy_info)
                                    put("filter_type", filterType)
                                    put("page_name", "课态优先-班级列表")
                                    put("citycode", citycode)
                                }
                                TrackAgent.getInstance().track("click", "129-3386", params)
                            }
                            4 -> {
                                // A teacher image or name click takes precedence over selectType;
                                // when both are false nothing is sent.
                                if (isTeacherImgAndNameClick) {
                                    val params = mutableMapOf<String, Any?>().apply {
                                        put("request_id", request_id)
                                        put("strategy_info", strategy_info)
                                        put("page_name", "课态优先-班级列表")
                                        put("citycode", citycode)
                                    }
                                    TrackAgent.getInstance().track("click", "129-3388", params)
                                } else if (selectType) {
                                    val params = mutableMapOf<String, Any?>().apply {
                                        put("request_id", request_id)
                                        put("strategy_info", strategy_info)
                                        put("filter_type", filterType)
                                        put("page_name", "课态优先-班级列表")
                                        put("filter_condition", filterCondition)
                                    }
                                    TrackAgent.getInstance().track("click", "129-3387", params)
                                }
                            }
                            5 -> {
                                val params = mutableMapOf<String, Any?>().apply {
                                    put("request_id", request_id)
                                    put("strategy_info", strategy_info)
                                    put("button_name", filterCondition)
                                    put("page_name", "课态优先-班级列表")
                                    put("citycode", citycode)
                                }
                                TrackAgent.getInstance().track("click", "129-3389", params)
                            }
                            2 -> {
                                // Unlike the other types, this event ignores the callback's
                                // request_id and strategy_info and builds its fields from the
                                // user's city, the home grade and the request bean.
                                val params = mutableMapOf<String, Any?>().apply {
                                    put("filter_type", filterType)
                                    put("citycode", XesCityUtils.getUserCity().cityCode)
                                    put("city_name", XesCityUtils.getUserCity().cityName)
                                    put("gradeid", XesHomeGradeInfo.XesHomeGradeInfo.getGradeId())
                                    put("grade_name", XesHomeGradeInfo.XesHomeGradeInfo.getGradeName())
                                    put("subject_id", coursePkgCardListReqBean?.defaultScene?.subjects?.first())
                                    put("subject", coursePkgCardListReqBean?.subjectName)
                                    put("course_type", coursePkgCardListReqBean?.courseType)
                                }
                                TrackAgent.getInstance().track("click", "129-3374", params)
                            }
                        }
                    }
                },
                siteNearByNumListener = { count ->
                    val params = mutableMapOf<String, Any?>().apply {
                        // Sends the nearby venue count that the helper reports as its own view
                        // event.
                        put("venue_sum", count)
                    }
                    TrackAgent.getInstance().track("view", "view_tZZFocmx", params)
                })
        }
        // Every view-model result, success or failure, goes through getCourseListSucc.
        observe(mViewModel.coursePkgCourseBean, ::getCourseListSucc)

        // A long press on the filter bar copies the current filterJson and confirms with a toast.
        mBinding.selectList.setLongClickListener(object : LongClickListener {
            override fun onLongClick() {
                context?.let {
                    ClipboardUtil.clipboardCopyText(it, filterJson)
                    ToastUtil.show(context, "复制成功")
                }
            }
        })
        // Alpha changes are ignored; header movement fetches the float-ad helper if needed and
        // passes the event on to it.
        mBinding.recyclerView.setScrollAlphaChangeListener(object : XRecyclerView.ScrollAlphaChangeListener {
            override fun onAlphaChange(headerAlpha: Int) {}
            override fun onHeaderMoving() {
                if (mFloatHelper == null) mFloatHelper = FloatAdManager.getAdHelper(activity, FloatPageType.CLASS_LIST_TYPE.typeName)
                mFloatHelper?.floatEntranceTakeUpAndAutoFinish()
            }

            override fun setLimitHeight(): Int {
                return 0
            }
        })
        // Forwards every scroll-state change to the float-ad helper, fetching it on first use.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mFloatHelper == null) mFloatHelper = FloatAdManager.getAdHelper(activity, FloatPageType.CLASS_LIST_TYPE.typeName)
                mFloatHelper?.recyclerView_onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Rebuilt on every read from the request bean and the last selection. Default-scene class
     * states are each paired with the bean's label, terms with its termName, and class times and
     * difficulty diffs are copied from filterItem. Selected venue, teacher, school, material and
     * capacity-label ids are paired with names found in allSelectFilter.
     */
    val filterJson: String
        get() {
            val classTypes: MutableList<ClassType> = ArrayList()
            val list = coursePkgCardListReqBean?.defaultScene?.classStates
            list?.forEach {
                classTypes.add(ClassType(it, coursePkgCardListReqBean?.label))
            }
            val courseTimes: MutableList<CourseTime> = ArrayList()
            val bean = coursePkgCardListReqBean?.filterItem
            bean?.classTimes?.forEach {
                courseTimes.add(CourseTime(it.timeType, it.timeTypeName, it.time))
            }
            val levelDegrees: MutableList<LevelDegree> = ArrayList()
            val classConditionDiffs = coursePkgCardListReqBean?.filterItem?.classConditionDiffs
            classConditionDiffs?.forEach {
                levelDegrees.add(LevelDegree(it.classModelId, it.classModelLevelId, it.name))
            }
            val serviceVenues: MutableList<ServiceVenue> = ArrayList()
            val venues = coursePkgCardListReqBean?.filterItem?.venues
            venues?.forEach { venueId ->
                val venueName = this.allSelectFilter?.find { it.id == venueId && it.dataType == DataType.TYPE_SITE }?.name
                serviceVenues.add(ServiceVenue(venueId, venueName))
            }
            val teachers: MutableList<TeacherFilter> = ArrayList()
            val teachersFilter = coursePkgCardListReqBean?.filterItem?.teachers
            teachersFilter?.forEach { teacherId ->
                val teacherName = this.allSelectFilter?.find { it.id == teacherId && it.dataType == DataType.TYPE_TEACHER }?.name
                teachers.add(TeacherFilter(teacherName, teacherId))
            }
            val terms: MutableList<FilterKeyMap> = ArrayList()
            coursePkgCardListReqBean?.defaultScene?.terms?.forEach {
                terms.add(FilterKeyMap(it, coursePkgCardListReqBean?.termName))
            }
            val schools: MutableList<FilterKeyMap> = ArrayList()
            coursePkgCardListReqBean?.filterItem?.schools?.forEach { schoolId ->
                val name = this.allSelectFilter?.find { it.id == schoolId && it.dataType == DataType.TYPE_SCHOOL }?.name
                schools.add(FilterKeyMap(schoolId, name))
            }
            val teacherMaterial: MutableList<FilterKeyMap> = ArrayList()
            coursePkgCardListReqBean?.filterItem?.teacherMaterials?.forEach { teacherMaterialId ->
                val name = this.allSelectFilter?.find { it.id == teacherMaterialId && it.dataType == DataType.TYPE_BOOK }?.name
                teacherMaterial.add(FilterKeyMap(teacherMaterialId, name))
            }

            val classCapacityLabel: MutableList<FilterKeyMap> = ArrayList()
            coursePkgCardListReqBean?.filterItem?.classCapacityLabels?.forEach { classCapacityLabelId ->
                val name = this.allSelectFilter?.find { it.id == classCapacityLabelId && it.dataType == DataType.TYPE_CLASS_CAPACTITY_LABEL }?.name
                classCapacityLabel.add(FilterKeyMap(classCapacityLabelId, name))
            }

            val classListTabId: MutableList<FilterKeyMap> = ArrayList()
            // Always exactly one entry, the groupType as text, or an empty string when groupType
            // is null.
            classListTabId.add(FilterKeyMap(coursePkgCardListReqBean?.groupType?.toString()?:""))

            // The filter groups are serialized first and embedded as the conditionStr string, so
            // the copied JSON carries nested JSON text.
            val filterBean = FilterBean(classTypes, courseTimes, levelDegrees, serviceVenues, teachers, terms, schools, teacherMaterial, classCapacityLabel,classListTabId)
            val liveFilterBean = LiveFilterBean(
                gradeId = coursePkgCardListReqBean?.gradeId,
                gradeName = coursePkgCardListReqBean?.gradeName,
                areaCode = XesCityUtils.getUserCity().cityCode,
                localAreaCode = XesCityUtils.getLocalCity().cityCode,
                subjectId = coursePkgCardListReqBean?.defaultScene?.subjects?.first(),
                subjectName = coursePkgCardListReqBean?.subjectName,
                conditionStr = GsonUtil.gson().toJson(filterBean),
                clientVersion = AppUtils.getAppVersionName(context),
                years = coursePkgCardListReqBean?.years?.toMutableList(),
                groupType = coursePkgCardListReqBean?.groupType?.toString(),
                scene = SceneStackManager.string()
            )
            // Serializes the outer bean together with city, grade, subject, app version, years and
            // scene.
            return GsonUtil.gson().toJson(liveFilterBean)
        }

    /**
     * Handles each page result. An empty or null first page shows the no-data view and returns
     * early, leaving currentPage at 1 and skipping the hide-time and loading trackers at the end.
     * Otherwise it shows the list, advances currentPage, and replaces or appends cards depending
     * on isLoadMore. A failure only changes the screen when it was page 1.
     */
    private fun getCourseListSucc(co: BaseMvvmUiState<CoursePkgCardListBean>) {
        // The first result of any kind cancels the pending loading indicator if it has not fired
        // yet.
        disposable?.dispose()
        if (co.isSuccess) {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            // Only page 1 can end in the no-data view; an empty later page falls through to the
            // no-more branch below.
            if (currentPage == 1) {
                mBinding.recyclerView.refreshComplete()
                if (co.data == null) {
                    setNoDataView()
                    dismissLoading()
                    return
                } else {
                    if (ListUtils.isEmpty(co.data?.classList)) {
                        setNoDataView()
                        dismissLoading()
                        return
                    }
                }
            }
            mBinding.recyclerView.visible()
            mBinding.evNoData.gone()
            // Advances even when a later page comes back empty.
            currentPage++
            if (!isLoadMore) {
                // A refresh or filter change clears the old cards before the new page is added, so
                // the list is replaced rather than extended.
                mBinding.recyclerView.refreshComplete()
                selectCoursePatternAdapter.cardList.clear()
            }
            // An empty later page marks the list as having no more data.
            if (co.data?.classList.isNullOrEmpty()) {
                mBinding.recyclerView.setNoMore(true)
                mBinding.recyclerView.setLoadingMoreEnabled(true)
            } else {
                // Appends this page's cards and passes the adapter's new total to the recycler
                // view.
                co.data?.classList?.let { selectCoursePatternAdapter.addData(it, coursePkgCardListReqBean?.courseStrategyStatus) }
                mBinding.recyclerView.setItemSize(selectCoursePatternAdapter.itemCount)
            }
            mBinding.llDifficult.visible()
            mBinding.evDifficultCourse.gone()
        } else {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, false)
            if (currentPage == 1) {
                mBinding.recyclerView.refreshComplete()
                setEmptyView()
            }
        }
        // Reached by both success and failure, except for the early no-data returns.
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        apmLoadingTracker(ApmViewCountUtils.PageType.FRAGMENT, co.isSuccess)
    }

    /**
     *设置无数据时展示
     */

    fun setNoDataView() {
        // Keeps the filter area visible so the user can change conditions, and swaps the list for
        // the no-data view.
        mBinding.llDifficult.visible()
        mBinding.evDifficultCourse.gone()
        mBinding.recyclerView.gone()
        mBinding.evNoData.visible()
        mBinding.evNoData.noDataView
    }

    /**
     * Hides the filter area and shows the error view with a retry action.
     */
    fun setEmptyView() {
        mBinding.llDifficult.gone()
        mBinding.evDifficultCourse.visible()
        mBinding.evDifficultCourse.systemErrorView
        mBinding.evDifficultCourse.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                // Retries currentPage, which is still 1 after a page-1 failure, and reloads the
                // filter bar's data as well.
                mViewModel.getPkgCardListInfo(context, currentPage, coursePkgCardListReqBean, true)
                conditionRequestHelper?.refreshData()
            }
        })
    }

    override fun setListener() {
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // With a network, pull-to-refresh restarts at page 1 in replace mode; without one,
                // the no-network state is shown instead of the filter area and no request is sent.
                isNetAvailableExt(mContext, {
                    currentPage = 1
                    isLoadMore = false
                    mViewModel.getPkgCardListInfo(context, currentPage, coursePkgCardListReqBean)
                }, {
                    mBinding.llDifficult.gone()
                    mBinding.evDifficultCourse.visible()
                    mBinding.evDifficultCourse.noNetView
                })
            }

            override fun onLoadMore() {
                // Asks for currentPage, which getCourseListSucc has already moved past the last
                // loaded page; isLoadMore makes the result append.
                isLoadMore = true
                mViewModel.getPkgCardListInfo(context, currentPage, coursePkgCardListReqBean)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the delayed loading indicator from firing after the view is gone.
        disposable?.dispose()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each of these lifecycle callbacks calls super first, then reports the same event to
        // MethodAgent.
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        MethodAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        MethodAgent.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
