/*
 * Shows a paged, filterable list of 1v1 preview courses, sends row taps on to the timetable,
 * registration and teacher screens, and reports tracking events along the way. initView reads the
 * request bean and promotion id back from the arguments that newInstance stores. It then fires the
 * first page request, wires the adapter, the filter helper and the scroll listeners, and
 * subscribes to the view model's two result streams. Every list request reuses one mutable request
 * bean, whose pageIndex, moreId and filter fields are rewritten before each call. currentPage and
 * isLoadMore decide whether a response replaces or extends the list. getCourseListSucc switches
 * among the list, the no-data view and the error view, while createPrepareOrderSucc routes a
 * created order to the confirm page.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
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
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherDetailDialog
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.course.databinding.CourseFragmentPro1v1ListBinding
import com.garrora.xes.business.course.mvvm.detail.dialog.ProClass1v1TimeTableDialog
import com.garrora.xes.business.course.mvvm.detail.util.DetailEncapsulationUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatPageType

/**
 * 预习课列表
 *
 */
class PreClass1v1ListFragment : BaseMvvmFragment<CourseFragmentPro1v1ListBinding, PreClass1v1ViewModel>(){

    /**
     * newInstance is the way to build this fragment, because initView reads both values back from
     * the arguments under the same keys "cardListReqBean" and "promotionId". A fragment built with
     * the bare constructor has null arguments, so its request bean and promotion id both stay
     * null.
     */
    companion object {
        fun newInstance(cardListReqBean: PreClass1v1RequestBean, promotionId: String? = null): PreClass1v1ListFragment {
            val bundle = Bundle()
            bundle.putParcelable("cardListReqBean", cardListReqBean)
            // promotionId may be null. initView then reads null back, which turns off the
            // promotion tracking events and makes the promotion flag passed on registration false.
            bundle.putString("promotionId", promotionId)
            val fragment = PreClass1v1ListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Number of the next page to request. It starts at 1 and is reset to 1 on refresh and filter
     * change. It only advances in getCourseListSucc, after a successful response that is not an
     * empty first page, so a failed request leaves it on the same page for the retry.
     */
    private var currentPage = 1
    /**
     * Set true only by onLoadMore and false by refresh and filter change. getCourseListSucc reads
     * it to decide whether the old rows are cleared or kept.
     */
    private var isLoadMore: Boolean = false//是否点击了上拉加载下一页
    private var timeTableDialog: ProClass1v1TimeTableDialog? = null
    private lateinit var preClass1V1ItemAdapter: PreClass1v1ItemAdapter//预习课程列表适配器
    /**
     * Created in initView. setEmptyView's retry calls refreshData on it, and the safe call makes
     * that do nothing while it is still null.
     */
    private var conditionRequestHelper: ConditionRequestHelper? = null//预习课筛选
    /**
     * Fetched lazily by whichever scroll callback fires first, then shared by both.
     */
    private var mFloatHelper: FloatAdHelper? = null
    /**
     * Set on the first successful, non-empty response, so the event fires once per fragment
     * instance rather than on every page or refresh.
     */
    private var hasTrackedView = false//view_NgTsOd1W 埋点是否已上报

    /**
     * 请求bean
     */
    private var preClass1V1RequestBean: PreClass1v1RequestBean? = null
    /**
     * A non-empty value switches on the promotion events and the promotion flag passed to
     * registration.
     */
    private var promotionId: String? = null

    override fun initView() {
        preClass1V1RequestBean = arguments?.getParcelable("cardListReqBean")
        promotionId = arguments?.getString("promotionId")
        // Starts the load timing that setHideTime closes at the end of getCourseListSucc.
        setStartTime(System.currentTimeMillis())
        // The first request always asks for page 1. Like filter changes and error retries, it
        // passes true as the third argument, while pull-to-refresh and load-more leave it out.
        preClass1V1RequestBean?.pageIndex = currentPage
        (mViewModel as PreClass1v1ViewModel).getPkgCardListInfo(context, preClass1V1RequestBean, true)

        //adapter
        preClass1V1ItemAdapter = PreClass1v1ItemAdapter()
        preClass1V1ItemAdapter.setPromotionId(promotionId)
        preClass1V1ItemAdapter.setItemClickListener(object : PreClass1v1ItemAdapter.ItemOnClickListener {
            override fun onTimeTableClick(item: PreClass1v1ResultBean.ListDTO) {
                // The dialog is created once and reused. Setting its data shows it.
                if (timeTableDialog == null) {
                    timeTableDialog = ProClass1v1TimeTableDialog(requireContext())
                }
                timeTableDialog?.data = item.times

                //课表按钮点击埋点
                val map = HashMap<String, Any?>()
                map["citycode"] = PreClass1v1TrackHelper.citycode
                map["city_name"] = PreClass1v1TrackHelper.city_name
                map["gradeid"] = PreClass1v1TrackHelper.gradeid
                map["grade_name"] = PreClass1v1TrackHelper.grade_name
                map["subject_id"] = PreClass1v1TrackHelper.subject_id
                map["subject"] = PreClass1v1TrackHelper.subject
                map["class_stage"] = PreClass1v1TrackHelper.class_stage
                map["term"] = PreClass1v1TrackHelper.term
                TrackAgent.getInstance().track("click", "click_OcObmKyA",map)

            }

            override fun onRegClick(item: PreClass1v1ResultBean.ListDTO) {
                // True only for a non-null, non-empty promotion id. It gates the promotion click
                // event and is also passed to the registration helper.
                val promotionIdBool = !promotionId.isNullOrEmpty()
                if(promotionIdBool){
                    val params: MutableMap<String, Any?> = HashMap()
                    params["goodsid"] = item.goodsId
                    params["activity_id"] = promotionId
                    // user_num is null when UserInfoHelper returns no user info.
                    params["user_num"] = UserInfoHelper.getUserInfo()?.card
                    TrackAgent.getInstance().track("click", "click_zjfhgxVG", params)
                }

                DetailEncapsulationUtil.goods1v1ToRegistPlugin(
                    (activity as FragmentActivity),
                    item,
                    promotionIdBool
                )

                // This general click event is sent after registration starts, for every tap,
                // whether or not a promotion is active.
                val map = HashMap<String, Any?>()
                map["citycode"] = PreClass1v1TrackHelper.citycode
                map["city_name"] = PreClass1v1TrackHelper.city_name
                map["gradeid"] = PreClass1v1TrackHelper.gradeid
                map["grade_name"] = PreClass1v1TrackHelper.grade_name
                map["subject_id"] = PreClass1v1TrackHelper.subject_id
                map["subject"] = PreClass1v1TrackHelper.subject
                map["class_stage"] = PreClass1v1TrackHelper.class_stage
                map["term"] = PreClass1v1TrackHelper.term
                TrackAgent.getInstance().track("click", "click_6xQi5cam",map)

            }

            override fun OnTeacherClick(item: PreClass1v1ResultBean.ListDTO?) {
                // Either condition takes the activity route. is_main_teacher reflects only the
                // teacherType check, so a teacher with accountType 1 and teacherType "2" opens the
                // page with it false.
                if ("0" == item?.teacherType || item?.accountType == 1) {
                    //主讲老师  跳转老师详情页
                    ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                        .withString("teacher_id", item?.teacherId)
                        .withBoolean("is_main_teacher", "0" == item?.teacherType)
                        .withBoolean("autoPlayVideo", false)
                        .withString("belongBusiness", "")
                        .withString("from", "1v1")
                        .navigation(context)
                } else {
                    // When there is no fragment manager, the block is skipped and the tap does
                    // nothing.
                    fragmentManager?.let {
                        TeacherDetailDialog.showDialog(
                            it, item?.teacherId,
                            "0" == item?.teacherType, false, 0f, "", "1v1", ""
                        )
                    }
                }
            }

        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = preClass1V1ItemAdapter
        mBinding.recyclerView.loadMoreComplete()

        // The helper is bound to the selectList and selectResult views and seeded with a condition
        // bean built from the incoming request. The 7 is passed through as is.
        conditionRequestHelper = ConditionRequestHelper()
        conditionRequestHelper?.apply {
            val that = this
            that.setUpWithCourseSelectListView(7, mBinding.selectList, mBinding.selectResult,
                ConditionRequestInitDataHelper.initConditionRequestBean(preClass1V1RequestBean),
                object : CourseSelectDialog.OnRealSelectChangeListener {
                    // Only timeList, siteList and teacherList are copied into the request. The
                    // other filter lists arrive but are ignored here.
                    override fun onChange(
                        classFormList: MutableList<String>,
                        timeList: MutableList<TimeConditionRequestBean>,
                        siteList: MutableList<String>,
                        diffList: MutableList<DiffConditionRequestBean>,
                        subjectList: MutableList<String>,
                        teacherList: MutableList<String>,
                        bookList: MutableList<String>,
                        schoolList: MutableList<String>,
                        termList: MutableList<String>,
                        classTeachers: MutableList<Teacher>,
                        adjustDiffList: MutableList<DiffConditionRequestBean>,
                        classCapacityLabelModel: MutableList<String>,
                        learningPhaseModel: MutableList<String>,
                        startEndDateModel: MutableList<DateConditionRequestBean>,
                        allSelect: MutableList<DataTypeChildBean>
                    ) {
                        // handle select change
                        preClass1V1RequestBean?.classTimes =
                            ConditionRequestInitDataHelper.switchTimesToRequest(timeList)
                        preClass1V1RequestBean?.venueIds = siteList
                        preClass1V1RequestBean?.teacherNos = teacherList
                        // A filter change restarts paging with page 1, no moreId and isLoadMore
                        // false, so its response replaces the list rather than appending to it.
                        currentPage = 1
                        preClass1V1RequestBean?.pageIndex = currentPage
                        preClass1V1RequestBean?.moreId = null
                        isLoadMore = false
                        (mViewModel as PreClass1v1ViewModel).getPkgCardListInfo(context, preClass1V1RequestBean, true)
                    }
                }, object : OnDialogEventListener {
                    override fun onEventTrigger(
                        dialogEventType: Int, eventType: String, selectType: Boolean,
                        isTeacherImgAndNameClick: Boolean, filterType: String?,
                        filterCondition: String?, request_id: String?,
                        strategy_info: Map<Any, Any>?,
                        citycode: String?
                    ) {
                        //handle select event trigger event by dialogEventType
                        when (dialogEventType) {
                            // dialogEventType selects the tracking event. Types 1, 2, 4 and 5 send
                            // events, and any other value sends nothing. Type 1 sends a click or a
                            // view event depending on eventType and ignores any other eventType.
                            1 -> {
                                if (eventType == "click") {
                                    val map = HashMap<String, Any?>()
                                    map["citycode"] = PreClass1v1TrackHelper.citycode
                                    map["city_name"] = PreClass1v1TrackHelper.city_name
                                    map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                    map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                    map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                    map["subject"] = PreClass1v1TrackHelper.subject
                                    map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                    // button_name carries filterType, which may be null.
                                    map["button_name"] = filterType
                                    map["term"] = PreClass1v1TrackHelper.term
                                    TrackAgent.getInstance().track("click", "click_CdTMIAa6",map)
                                }else if(eventType == "view"){
                                    val map = HashMap<String, Any?>()
                                    map["citycode"] = PreClass1v1TrackHelper.citycode
                                    map["city_name"] = PreClass1v1TrackHelper.city_name
                                    map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                    map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                    map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                    map["subject"] = PreClass1v1TrackHelper.subject
                                    map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                    map["term"] = PreClass1v1TrackHelper.term
                                    TrackAgent.getInstance().track("view", "view_TFrHxCam",map)
                                }
                            }
                            2 -> {
                                val map = HashMap<String, Any?>()
                                map["citycode"] = PreClass1v1TrackHelper.citycode
                                map["city_name"] = PreClass1v1TrackHelper.city_name
                                map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                map["subject"] = PreClass1v1TrackHelper.subject
                                map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                map["button_name"] = filterType
                                map["term"] = PreClass1v1TrackHelper.term
                                TrackAgent.getInstance().track("click", "click_nbFxqhxg",map)
                            }
                            4 -> {
                                // For type 4, a tap on a teacher's image or name sends
                                // click_bsCuGTXn. Otherwise an event is sent only when selectType
                                // is true.
                                if(isTeacherImgAndNameClick){
                                    val map = HashMap<String, Any?>()
                                    map["citycode"] = PreClass1v1TrackHelper.citycode
                                    map["city_name"] = PreClass1v1TrackHelper.city_name
                                    map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                    map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                    map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                    map["subject"] = PreClass1v1TrackHelper.subject
                                    map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                    map["term"] = PreClass1v1TrackHelper.term
                                    TrackAgent.getInstance().track("click", "click_bsCuGTXn",map)

                                }else{
                                    if(selectType){
                                        val map = HashMap<String, Any?>()
                                        map["button_name"] = filterType
                                        map["citycode"] = PreClass1v1TrackHelper.citycode
                                        map["city_name"] = PreClass1v1TrackHelper.city_name
                                        map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                        map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                        map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                        map["subject"] = PreClass1v1TrackHelper.subject
                                        map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                        map["term"] = PreClass1v1TrackHelper.term
                                        TrackAgent.getInstance().track("click", "click_O923yNdA",map)
                                    }
                                }
                            }
                            5 -> {
                                val map = HashMap<String, Any?>()
                                map["citycode"] = PreClass1v1TrackHelper.citycode
                                map["city_name"] = PreClass1v1TrackHelper.city_name
                                map["gradeid"] = PreClass1v1TrackHelper.gradeid
                                map["grade_name"] = PreClass1v1TrackHelper.grade_name
                                map["subject_id"] = PreClass1v1TrackHelper.subject_id
                                map["subject"] = PreClass1v1TrackHelper.subject
                                map["class_stage"] = PreClass1v1TrackHelper.class_stage
                                map["term"] = PreClass1v1TrackHelper.term
                                TrackAgent.getInstance().track("click", "click_X4ckkdfG",map)
                            }
                            else -> {}
                        }
                    }
                }, null
            ) {
            }
        }

        // List pages from the view model go to getCourseListSucc, and prepare-order results go to
        // createPrepareOrderSucc.
        observe(this, (mViewModel as PreClass1v1ViewModel).coursePkgCourseBean, ::getCourseListSucc)
        observe(this, (mViewModel as PreClass1v1ViewModel).prepareOrderResult, ::createPrepareOrderSucc)

        //悬浮窗处理
        mBinding.recyclerView.setScrollAlphaChangeListener(object : XRecyclerView.ScrollAlphaChangeListener {
            // Alpha changes are ignored; only header movement is forwarded to the float ad helper.
            override fun onAlphaChange(alpha: Int) {}
            override fun onHeaderMoving() {
                if (mFloatHelper == null) {
                    // The helper is looked up for the CLASS_LIST_TYPE page type the first time it
                    // is needed.
                    mFloatHelper = FloatAdManager.getAdHelper(activity as Activity?, FloatPageType.CLASS_LIST_TYPE.typeName)
                }
                mFloatHelper?.floatEntranceTakeUpAndAutoFinish()
            }

            override fun setLimitHeight(): Int = 0
        })

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Same lazy lookup as in onHeaderMoving. Whichever callback runs first creates the
                // helper, and the other reuses it.
                if (mFloatHelper == null) {
                    mFloatHelper = FloatAdManager.getAdHelper(activity as Activity?, FloatPageType.CLASS_LIST_TYPE.typeName)
                }
                mFloatHelper?.recyclerView_onScrollStateChanged(recyclerView, newState)
            }
        })

        //埋点数据上报
        val map2 = HashMap<String, Any?>()
        // The page view event is sent once per initView, and only when a promotion is active, with
        // goodsid taken from the request bean.
        if(!TextUtils.isEmpty(promotionId)){
            map2["activity_id"] = promotionId
            map2["goodsid"] = preClass1V1RequestBean?.goodsId
            map2["user_num"] = UserInfoHelper.getUserInfo()?.card
            TrackAgent.getInstance().track("view", "view_jDDdCiRS",map2)
        }

    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to MethodAgent.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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


    /**
     * Handles first page, refresh, filter-change and load-more responses alike. It uses
     * currentPage as it stood before this call to tell a first page from a later one.
     */
    private fun getCourseListSucc(it: BaseMvvmUiState<PreClass1v1ResultBean>){
        if(it.isSuccess){
            //性能指标上报
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            // A first page with null data or an empty list shows the no-data view and returns
            // early, so currentPage stays 1. This return also skips the setHideTime and loading
            // tracker calls at the bottom. A filter that matches nothing ends here.
            if (currentPage == 1 && (it.data == null || ListUtils.isEmpty(it.data?.list))) {
                mBinding.recyclerView.refreshComplete()
                setNoDataView()
                dismissLoading()
                return
            }
            mBinding.recyclerView.visible()
            mBinding.evNoData.gone()

            //view埋点
            if (!hasTrackedView) {
                hasTrackedView = true
                // class_sum is read from ConditionRequestHelper.totalClassSize on the class
                // itself, not from this fragment's helper instance, and is sent as a string.
                val viewTrackMap = mapOf(
                    "citycode" to PreClass1v1TrackHelper.citycode,
                    "city_name" to PreClass1v1TrackHelper.city_name,
                    "gradeid" to PreClass1v1TrackHelper.gradeid,
                    "grade_name" to PreClass1v1TrackHelper.grade_name,
                    "subject_id" to PreClass1v1TrackHelper.subject_id,
                    "subject" to PreClass1v1TrackHelper.subject,
                    "class_stage" to PreClass1v1TrackHelper.class_stage,
                    "class_sum" to ConditionRequestHelper.totalClassSize.toString(),
                    "term" to PreClass1v1TrackHelper.term
                )
                TrackAgent.getInstance().track("view", "view_NgTsOd1W", viewTrackMap)
            }

            // Advancing here means the next onLoadMore asks for the following page. After page 1
            // succeeds, currentPage is 2 and onLoadMore sends pageIndex 2; when that succeeds,
            // currentPage moves to 3.
            currentPage++
            //刷新列表数据
            if(!isLoadMore){
                // On a first load, refresh or filter change, the old rows are cleared before the
                // new page is added; a load-more keeps them and appends.
                mBinding.recyclerView.refreshComplete()
                //清除老数据
                preClass1V1ItemAdapter.dataList.clear()
            }

            //判断是否到达最后一页，到达则不能再加载下一页
            if(it.data?.pageIndex == it.data?.pageCount){
                // The server's pageIndex and pageCount decide where paging ends. With pageIndex 3
                // and pageCount 3, loading more is turned off. Null data on a later page also
                // makes both sides null, so they compare equal and loading more is turned off.
                mBinding.recyclerView.setNoMore(true)
            }else{
                mBinding.recyclerView.setNoMore(false)
            }

            // An empty list ends paging even when pageCount says more pages remain, and moreId is
            // then left unchanged. Otherwise the response's moreId is stored on the request for
            // the next load-more, and the rows are appended.
            if(it.data?.list.isNullOrEmpty()){
                mBinding.recyclerView.setNoMore(true)
            }else{
                //设置下一页id
                preClass1V1RequestBean?.moreId = it.data?.moreId
                //给适配器设置数据
                preClass1V1ItemAdapter.addData(it.data!!.list!!)
            }
            // Shows the container that setEmptyView hides and hides the error view, so a
            // successful retry leaves the error state.
            mBinding.llDifficult.visible()
            mBinding.evDifficultCourse.gone()


        }else{
            //性能指标上报
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, false)
            // A failed first page is replaced by the error view. A failed load-more keeps the rows
            // already shown, ends the load-more state and shows the server message in a toast.
            // Because currentPage is not advanced, a retry asks for the same page again.
            if(currentPage == 1){
                mBinding.recyclerView.refreshComplete()
                setEmptyView()
            }else{
                mBinding.recyclerView.loadMoreComplete()
                ToastUtil.show(mContext, it.errorMsg)
            }
        }
        // Reached on every path except the early empty-first-page return, which dismisses loading
        // on its own.
        dismissLoading()
        setHideTime(System.currentTimeMillis())
        // The loading tracker is reported as a success or a failure from the same response state
        // used above.
        this.apmLoadingTracker(ApmViewCountUtils.PageType.FRAGMENT, it.isSuccess)
    }

    /**
     * The loading indicator is dismissed on both outcomes. On success, the order data is
     * serialized with Gson and passed as beanStr to the confirm order page, flagged with
     * fromPre1v1. On failure, the error message is shown in a toast.
     */
    private fun createPrepareOrderSucc(it: BaseMvvmUiState<CreatePrepareOrderResult>){
        dismissLoading()
        if (it.isSuccess) {
            ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                .withString("fromWhereType", "confirmOrder")
                .withString("beanStr", Gson().toJson(it.data))
                .withBoolean("fromPre1v1",true)
                .navigation()
        } else {
            ToastUtil.show(context, it.errorMsg)
        }
    }

    /**
     * 设置无数据视图
     */
    fun setNoDataView() {
        // The no-data view swaps out the list. The container hidden by setEmptyView is restored
        // here.
        mBinding. llDifficult.visible()
        mBinding. evDifficultCourse.gone()
        // The list is hidden, not cleared, so the adapter keeps any older rows until the next
        // success that is not a load-more clears them.
        mBinding. recyclerView.gone()
        mBinding. evNoData.visible()
        mBinding. evNoData.getNoDataView()
    }

    /**
     * 设置空视图（网络出错和服务器异常出错）
     */
    fun setEmptyView() {
        // The error view takes the place of the whole llDifficult container, which the next
        // success shows again.
        mBinding. llDifficult.gone()
        mBinding. evDifficultCourse.visible()
        // Network state is checked when the view is shown. With a connection the system error view
        // is used; without one, the no-network view.
        if (NetworkUtil.isNetAvailable(mContext)) {
            mBinding. evDifficultCourse.getSystemErrorView()
        } else {
            mBinding. evDifficultCourse.getNoNetView()
        }

        mBinding. evDifficultCourse.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                // The retry asks again for currentPage, which still names the failed page because
                // failures do not advance it. It also reloads the filter conditions and leaves
                // isLoadMore unchanged.
                preClass1V1RequestBean?.pageIndex = currentPage
                (mViewModel as PreClass1v1ViewModel).getPkgCardListInfo(context, preClass1V1RequestBean, true)
                // 刷新筛选条件
                conditionRequestHelper?.refreshData()
            }
        })
    }

    override fun setListener() {
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {
                // When the network is available, refresh restarts paging the same way a filter
                // change does, but without the third argument. Offline, no request is sent, and
                // only the no-network view is shown in place of the list container.
                isNetAvailableExt(mContext, {
                    currentPage = 1
                    preClass1V1RequestBean?.pageIndex = currentPage
                    preClass1V1RequestBean?.moreId = null
                    isLoadMore = false
                    (mViewModel as PreClass1v1ViewModel).getPkgCardListInfo(context, preClass1V1RequestBean)
                }, {
                    mBinding. llDifficult.gone()
                    mBinding. evDifficultCourse.visible()
                    mBinding. evDifficultCourse.getNoNetView()
                })
            }

            override fun onLoadMore() {
                // Load-more sends the page currentPage already points to, together with the moreId
                // stored from the previous response. Setting isLoadMore to true makes
                // getCourseListSucc append instead of replace.
                isLoadMore = true
                preClass1V1RequestBean?.pageIndex = currentPage
                (mViewModel as PreClass1v1ViewModel).getPkgCardListInfo(context, preClass1V1RequestBean)
            }
        })
    }

}
