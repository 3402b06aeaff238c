/*
 * Shows a paged, filterable list of course cards for one subject and reports impressions and
 * filter interactions to TrackAgent. newInstance packs the subject and tracking context into
 * arguments, and initView unpacks them into fields and into one CoursePkgCardListReqBean that
 * every later load reuses. Loads go through mViewModel.requestCourseList. The first onResume,
 * forceRefresh, the filter panel, load-more and the error retry can each start one. Results come
 * back through the courseList observer into onRequestCourseList, which shows either the empty view
 * or the list. isShow and forceRefreshOnResume together decide whether a refresh runs at once or
 * waits for the next resume.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import android.graphics.Rect
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentFeatureCourseBinding
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.entity.Subject
import com.garrora.xes.business.course.utils.ConditionRequestInitDataHelper
import unnamed.showEmptyView
import java.util.HashMap

class FeatureCourseFragment : BaseMvvmFragment<CourseFragmentFeatureCourseBinding, FeatureCourseViewModel>() {

    /**
     * Subject from the arguments. initView seeds both filter items of the request with it, and the
     * filter callback pins the subject list to it, so a filter change never leaves this subject.
     */
    private var subjectId: String = ""

    private var subjectName: String = ""

    private lateinit var courseListAdapter: FeatureCourseListAdapter

    private lateinit var conditionRequestHelper: ConditionRequestHelper

    /**
     * True between onResume and onPause; forceRefresh reads it to choose between loading now and
     * deferring the load.
     */
    private var isShow: Boolean = false

    private var pageName: String = ""

    private var appPageId: String = ""

    private var from: String = ""

    private var actId: String = ""

    private var position: String = ""

    /**
     * Single request object shared by every load path. Filter changes mutate it in place, and
     * onRequestCourseList reads its page to choose between appending and replacing.
     */
    private var requestCourseListBean = CoursePkgCardListReqBean()

    /**
     * Starts true so the first onResume performs the initial load; forceRefresh sets it again when
     * the fragment is not showing.
     */
    private var forceRefreshOnResume: Boolean = true

    companion object {
        /**
         * Stores every value under a string key that initView reads back. A missing argument
         * becomes an empty string there.
         */
        fun newInstance(
            subject: Subject,
            pageName: String,
            appPageId: String,
            from: String,
            actId: String,
            position: String
        ): FeatureCourseFragment {
            val bundle = Bundle()
            bundle.putString("subjectId", subject.subjectId)
            bundle.putString("subjectName", subject.subjectName)
            bundle.putString("pageName", pageName)
            bundle.putString("appPageId", appPageId)
            bundle.putString("from", from)
            bundle.putString("actId", actId)
            bundle.putString("position", position)
            val fragment = FeatureCourseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Order matters here. The request bean must be filled before initFilterView, because
     * ConditionRequestInitDataHelper builds the filter panel's initial state from it. The adapter
     * must also exist before the observer can deliver a list.
     */
    override fun initView() {
        subjectId = arguments?.getString("subjectId") ?: ""
        subjectName = arguments?.getString("subjectName") ?: ""
        pageName = arguments?.getString("pageName") ?: ""
        appPageId = arguments?.getString("appPageId") ?: ""
        arguments?.run {
            from = getString("from") ?: ""
            actId = getString("actId") ?: ""
            position = getString("position") ?: ""
        }
        // defaultScene and filterItem get separate FilterItem instances, so later edits to
        // filterItem through setData do not alter defaultScene.
        requestCourseListBean.defaultScene =
            FilterItem(subjects = mutableListOf(subjectId))
        requestCourseListBean.filterItem =
            FilterItem(subjects = mutableListOf(subjectId))

        requestCourseListBean.lat = LatLngEncryptUtil.getLat(context)
        requestCourseListBean.lng = LatLngEncryptUtil.getLng(context)
        requestCourseListBean.appPageId = appPageId
        initRecycleView()
        initFilterView()

        // Registered last so that responses find the adapter and views already set up.
        observe(mViewModel.courseList, ::onRequestCourseList)
    }

    override fun setListener() {

    }

    override fun onResume() {
        super.onResume()
        // Only the first resume, or a resume after a deferred forceRefresh, loads page 1.
        // Returning to the screen at other times keeps the current list.
        if (forceRefreshOnResume) {
            mViewModel.requestCourseList(1, requestCourseListBean, true)
            forceRefreshOnResume = false
        }
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    /**
     * Reloads page 1 at once while resumed. Otherwise it sets the flag so the reload happens on
     * the next onResume, which then passes true instead of false as the third argument.
     */
    fun forceRefresh() {
        if (isShow) {
            mViewModel.requestCourseList(1, requestCourseListBean, false)
        } else {
            forceRefreshOnResume = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun initRecycleView() {
        courseListAdapter = FeatureCourseListAdapter(
            subjectId, pageName, appPageId, from, actId, position
        )

        // The page size comes from the ViewModel, so the view's load-more handling and the request
        // agree on what a full page is.
        mBinding.recyclerView.pageSize = mViewModel.PAGE_SIZE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = courseListAdapter
        mBinding.recyclerView.setLoadingMoreEnabled(false)
        mBinding.recyclerView.isPullRefreshEnabled = false
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {

            // Requests the page after the one stored in the bean, treating a null page as 1; for
            // example, a stored page 2 leads to a request for page 3.
            override fun onLoadMore() {
                mViewModel.requestCourseList(
                    (requestCourseListBean.page ?: 1) + 1,
                    requestCourseListBean,
                    false
                )
            }

            // Pull-to-refresh is disabled just above, so this handler has nothing to do.
            override fun onRefresh() {
            }
        })


        RecyclerTrackHelper.addRecyclerShowListener(mBinding.recyclerView,
            object : RecyclerTrackHelper.OnRecyclerShowListener {
                // Sends one view event for each reported adapter position that has an item. num is
                // that position as a string, and request_id is read from the card's strategyInfo
                // map when present, otherwise null.
                override fun onShow(showItems: MutableList<Int>?) {
                    // Any exception while building or sending these events is caught and dropped,
                    // so a tracking failure does not propagate out of the scroll callback.
                    try {
                        showItems?.forEach {
                            courseListAdapter.getItem(it)?.let { bean ->
                                val params = HashMap<String, Any?>()
                                params["cla_id"] = if (bean.classId != null) bean.classId else null
                                params["page_name"] = pageName
                                params["num"] = it.toString()
                                params["status"] =
                                    if (bean.quotaStatus != null) bean.quotaStatus else null
                                params["request_id"] =
                                    bean.strategyInfo?.get("requestId")?.toString()
                                params["strategy_info"] = bean.strategyInfo ?: emptyMap<Any, Any>()
                                params["subject_id"] = if (bean.subjectId != null) {
                                    bean.subjectId
                                } else {
                                    null
                                }
                                params["term_id"] = if (bean.termId != null) bean.termId else null
                                params["subject"] = subjectName
                                params["from"] = from
                                params["act_id"] = actId
                                params["position"] = position
                                params["app_page_id"] = appPageId
                                TrackAgent.getInstance().track("view", "129-3391", params)
                            }
                        }
                    }catch (ex: java.lang.Exception) {

                    }
                }
            })

    }

    /**
     * Connects the filter panel in mBinding.filterView to the request. Its initial selection is
     * derived from the current request bean, and each change rewrites the filter and reloads from
     * page 1.
     */
    private fun initFilterView() {
        conditionRequestHelper = ConditionRequestHelper()
        val mInitConditionRequestBean = ConditionRequestInitDataHelper
            .initConditionRequestBean(requestCourseListBean)
        conditionRequestHelper.setUpWithCourseSelectListView(
            6,
            mBinding.filterView,
            null, mInitConditionRequestBean,
            object : CourseSelectDialog.OnRealSelectChangeListener {
                // Copies the selected conditions onto the request's filter item, with the subject
                // list replaced by this fragment's subject. classTeacherList, diffNewList and
                // allSelect are not passed to setData.
                override fun onChange(
                    classForm: MutableList<String>,
                    timeList: MutableList<TimeConditionRequestBean>,
                    siteList: MutableList<String>,
                    diffList: MutableList<DiffConditionRequestBean>,
                    subjectList: MutableList<String>,
                    teacherList: MutableList<String>,
                    bookList: MutableList<String>,
                    stageList: MutableList<String>,
                    gradeList: MutableList<String>,
                    classTeacherList: MutableList<Teacher>,
                    diffNewList: MutableList<DiffConditionRequestBean>,
                    classCapacityLabelList: MutableList<String>,
                    learningPhaseList: MutableList<String>,
                    startEndDateList: MutableList<DateConditionRequestBean>,
                    allSelect: MutableList<DataTypeChildBean>
                ) {
                    // The subject filter is always fixed to this fragment's subject
                    val subjects = mutableListOf(subjectId)
                    (requestCourseListBean.filterItem
                        ?: FilterItem(subjects = subjects)).setData(
                        classForm,
                        timeList,
                        siteList,
                        diffList,
                        subjects,
                        teacherList,
                        bookList,
                        stageList,
                        gradeList,
                        classCapacityLabelList,
                        learningPhaseList,
                        startEndDateList
                    )

                    // A new filter makes the loaded pages stale, so the list reloads from page 1.
                    // onRequestCourseList then replaces the items instead of appending.
                    mViewModel.requestCourseList(1, requestCourseListBean, true)
                }
            },
            object : OnDialogEventListener {
                override fun onEventTrigger(
                    eventType: Int,
                    eTypeValue: String,
                    subtractOrAdd: Boolean,
                    clickNameOrImg: Boolean,
                    filter_type: String?,
                    filter_condition: String?,
                    request_id: String?,
                    strategy_info: Map<Any, Any>?,
                    citycode: String?
                ) {
                    // Maps each filter panel event type to one tracking event. Types other than 1
                    // to 5, and type 1 values other than click or view, send nothing.
                    when (eventType) {
                        1 -> {
                            if ("click" == eTypeValue) {
                                val map = HashMap<String, Any?>()
                                map["request_id"] = request_id
                                map["strategy_info"] = strategy_info
                                map["button_name"] = filter_type
                                map["page_name"] = pageName
                                map["citycode"] = citycode
                                TrackAgent.getInstance().track("click", "129-3384", map)
                            } else if ("view" == eTypeValue) {
                                val map = HashMap<String, Any?>()
                                map["request_id"] = request_id
                                map["strategy_info"] = strategy_info
                                map["page_name"] = pageName
                                map["from"] = filter_type
                                TrackAgent.getInstance().track("view", "129-3385", map)
                            }
                        }
                        2 -> {
                            val properties = HashMap<String, Any?>()
                            properties["request_id"] = request_id
                            properties["strategy_info"] = strategy_info
                            properties["filter_type"] = filter_type
                            properties["page_name"] = pageName
                            TrackAgent.getInstance().track("click", "129-3374", properties)
                        }
                        3 -> {
                            val map = HashMap<String, Any?>()
                            map["request_id"] = request_id
                            map["strategy_info"] = strategy_info
                            map["filter_type"] = filter_type
                            map["page_name"] = pageName
                            map["citycode"] = citycode
                            TrackAgent.getInstance().track("click", "129-3386", map)
                        }
                        // A name or image click takes precedence: when clickNameOrImg is true, the
                        // add/subtract event is not sent even if subtractOrAdd is also true. When
                        // both are false, nothing is sent.
                        4 -> if (clickNameOrImg) {
                            val map = HashMap<String, Any?>()
                            map["request_id"] = request_id
                            map["strategy_info"] = strategy_info
                            map["page_name"] = pageName
                            map["citycode"] = citycode
                            TrackAgent.getInstance().track("click", "129-3388", map)
                        } else if (subtractOrAdd) {
                            val map = HashMap<String, Any?>()
                            map["request_id"] = request_id
                            map["strategy_info"] = strategy_info
                            map["filter_type"] = filter_type
                            map["page_name"] = pageName
                            map["filter_condition"] = filter_condition
                            TrackAgent.getInstance().track("click", "129-3387", map)
                        }
                        5 -> {
                            val map = HashMap<String, Any?>()
                            map["request_id"] = request_id
                            map["strategy_info"] = strategy_info
                            map["button_name"] = filter_condition
                            map["page_name"] = pageName
                            map["citycode"] = citycode
                            TrackAgent.getInstance().track("click", "129-3389", map)
                        }
                    }
                }
            })
    }

    /**
     * Every response first hides the loading indicator. A failure then shows the network error, a
     * missing or empty result shows the no-data message, and any other result shows the list.
     */
    private fun onRequestCourseList(response: BaseMvvmUiState<CoursePkgCardListBean>) {
        dismissLoading()
        if (!response.isSuccess) {
            mBinding.recyclerView.isVisible = false
            mBinding.emptyView.isVisible = true
            mBinding.emptyView.showEmptyView(
                getString(R.string.common_ktx_net_error), 1
            ) {
                // The retry action reloads page 1 with the same shared request bean.
                mViewModel.requestCourseList(1, requestCourseListBean, true)
            }
            return
        }

        // An empty page counts as no data only when the adapter is also empty. An empty later page
        // with items already shown falls through, appends nothing and calls showLoadMore with size
        // 0.
        if (response.data?.classList == null || (response.data?.classList?.size == 0 && courseListAdapter.itemCount == 0)) {
            mBinding.recyclerView.isVisible = false
            mBinding.emptyView.isVisible = true
            mBinding.emptyView.showEmptyView(
                getString(R.string.course_no_course_data), 0
            )
            return
        }
        mBinding.emptyView.isVisible = false
        mBinding.recyclerView.isVisible = true
        // Whether to append or replace is decided by the page stored in the request bean, not by
        // the response. Page 1 replaces the items and any higher page appends them, with the
        // second showLoadMore argument set to match.
        if (requestCourseListBean.page!! > 1) {
            courseListAdapter.appendItems(response.data!!.classList!!)
            mBinding.recyclerView.showLoadMore(response.data!!.classList!!.size, false)
        } else {
            courseListAdapter.setItems(response.data!!.classList!!)
            mBinding.recyclerView.showLoadMore(response.data!!.classList!!.size, true)
        }
    }


    /**
     * Tests the point against the list's visible rectangle in global coordinates, so x and y must
     * be given in that same global space.
     */
    fun isInScrollView(x: Int, y: Int): Boolean {
        val globalRect = Rect()
        mBinding.recyclerView.getGlobalVisibleRect(globalRect)
        return globalRect.contains(x, y)
    }

    /**
     * True when the list has items and its first fully visible position is not 0.
     * findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
     * fully visible, which also yields true.
     */
    fun canScrollDown(): Boolean {
        val layoutManager = mBinding?.recyclerView?.layoutManager as LinearLayoutManager
        return courseListAdapter.itemCount > 0 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0
    }
}
