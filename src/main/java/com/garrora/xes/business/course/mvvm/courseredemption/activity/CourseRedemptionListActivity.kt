/*
 * Shows a paged, filterable list of course cards fetched through CourseRedemptionViewModel, under
 * a collapsing app bar. initView builds one CoursePkgCardListReqBean from intent extras, stored
 * location and the saved grade id, wires the adapter and requests page 1. Pull-to-refresh,
 * load-more, filter changes and error-view taps all go through requestList, which sends
 * currentPage with that same request object. Responses return through courseListLiveData to
 * getRedemPtionCourseListCallBack, which fills or extends the list and advances currentPage, or
 * switches to an empty, offline or error view. Each trigger must set currentPage and isLoadMore
 * before calling requestList, because the callback reads them to decide between replacing and
 * appending.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.view.visibleOrInvisible
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityRedemptionLayoutBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.mvvm.courseredemption.adapter.CourseRedemptionAdapter
import com.garrora.xes.business.course.mvvm.courseredemption.viewmodel.CourseRedemptionViewModel
import com.elbevio.basedatasupport.asm.MethodAgent
import kotlin.math.abs

class CourseRedemptionListActivity :
    BaseMvvmActivity<CourseActivityRedemptionLayoutBinding, CourseRedemptionViewModel>() {
    private lateinit var courseRedemptionAdapter: CourseRedemptionAdapter
    /**
     * When true, the callback appends the response to the adapter instead of clearing it first;
     * only onLoadMore sets it, and refresh and filter changes reset it.
     */
    private var isLoadMore = false
    /**
     * Becomes true on the first filter change and is never reset here; it decides whether the
     * offline view keeps the filter container visible and whether an error-view tap rebuilds the
     * filter conditions.
     */
    private var isSelectLoading = false
    /**
     * Built once and changed in place; filter changes replace only its filterItem, so location,
     * grade and coupon fields go with every page request.
     */
    private var reqBean: CoursePkgCardListReqBean? = null
    /**
     * Next page to request, starting at 1 and reset to 1 on refresh or filter change; e.g. page 1
     * succeeds, it becomes 2, and load-more then asks for page 2.
     */
    private var currentPage = 1
    private var mList: ArrayList<CoursePkgCardBean> = ArrayList()
    private var mCouponCode: String? = ""

    override fun initView() {
        setHasToolBar(false)
        mBinding.tbCourseList.setNavigationIcon(null)
        setSupportActionBar(mBinding.tbCourseList)
        setAppbarLayout()
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvExpendTitle.text = title
            mBinding.tvToolbarTitle.text = title
        }
        mCouponCode = intent.getStringExtra("couponCode")
        val type = intent?.getStringExtra("type")
        reqBean = CoursePkgCardListReqBean()
        reqBean?.lat = LatLngEncryptUtil.getLat(this)
        reqBean?.lng = LatLngEncryptUtil.getLng(this)
        val groupType = intent?.getStringExtra("groupType")
        // An absent or empty extra gives 0; any other value goes through toInt, which throws
        // NumberFormatException on a non-numeric string.
        reqBean?.groupType = if (TextUtils.isEmpty(groupType)) 0 else groupType!!.toInt()
        // Extra "1" maps to gradeType 0; any other value, including none, maps to 1.
        reqBean?.gradeType = if (type == "1") 0 else 1
        reqBean?.gradeId = PreferenceUtil.getStr("user_grade_id")
        reqBean?.promotionId = intent?.getStringExtra("promotionId")
        reqBean?.couponId = intent?.getStringExtra("couponId")
        reqBean?.couponType = intent?.getStringExtra("couponType")
        reqBean?.couponClassType = intent?.getStringExtra("couponClassType")
        observe(this, mViewModel.courseListLiveData, ::getRedemPtionCourseListCallBack)
        //初始化适配器
        courseRedemptionAdapter = CourseRedemptionAdapter(
            this,
            mList,
            reqBean?.promotionId,
            reqBean?.couponType,
            reqBean?.couponId,
            mCouponCode
        )
        mBinding.recyclerViewList.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewList.adapter = courseRedemptionAdapter
        // Load-more stays off until the first successful page turns it on in the callback.
        mBinding.recyclerViewList.setLoadingMoreEnabled(false)
        initCourseCondition()
        requestList(true)
    }

    override fun setListener() {
        mBinding.ivToolBarBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // While trackSwitch is set, the click is only reported and the screen stays open.
                if (MethodAgent.trackSwitch) {
                    return
                }
                finish()
            }
        })
        mBinding.recyclerViewList.addLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Restarting at page 1 with isLoadMore false makes the callback clear the old
                // cards before adding new ones.
                currentPage = 1
                isLoadMore = false
                requestList(false)
            }

            override fun onLoadMore() {
                // currentPage is left as is, since it already points one past the last loaded
                // page.
                isLoadMore = true
                requestList(false)
            }
        })
    }

    private fun requestList(isShowLoading: Boolean) {
        // Offline, nothing is sent and currentPage stays unchanged, so a retry asks for the same
        // page.
        if (!NetworkUtil.isNetAvailable(this)) {
            showEmptyView(1, getString(R.string.common_ktx_net_error))
            return
        }
        if (isShowLoading) {
            showLoading()
        }
        mViewModel.getRedemptionCourseList(currentPage, reqBean)
    }

    private fun initCourseCondition() {
        mViewModel.initCourseCondition(
            mBinding.reSelectList,
            reqBean,
            object : CourseSelectDialog.OnRealSelectChangeListener {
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
                    adjustTeachers: MutableList<Teacher>,
                    adjustDiffList: MutableList<DiffConditionRequestBean>,
                    classCapacityLabelModel: MutableList<String>,
                    learningPhaseModel: MutableList<String>,
                    startEndDateModel: MutableList<DateConditionRequestBean>,
                    allSelect: MutableList<DataTypeChildBean>
                ) {
                    // Reuses the existing filter object or makes one; adjustTeachers,
                    // adjustDiffList and allSelect are not passed to setData.
                    val filterItem = reqBean?.filterItem ?: FilterItem()
                    filterItem.setData(
                        classFormList,
                        timeList,
                        siteList,
                        diffList,
                        subjectList,
                        teacherList,
                        bookList,
                        schoolList,
                        termList,
                        classCapacityLabelModel,
                        learningPhaseModel,
                        startEndDateModel
                    )
                    // Reset before the request so the filtered result replaces the list instead of
                    // being appended.
                    currentPage = 1
                    isLoadMore = false
                    reqBean?.filterItem = filterItem
                    isSelectLoading = true
                    requestList(true)
                }
            })
    }

    private fun getRedemPtionCourseListCallBack(uiState: BaseMvvmUiState<CoursePkgCardListBean>) {
        // Any response, success or failure, ends the loading indicator.
        dismissLoading()
        if (uiState.isSuccess) {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)

            // Empty checks run only for page 1; an empty later page falls through to the no-more
            // handling below.
            if (currentPage == 1) {
                if (uiState.data == null) {
                    showEmptyView(
                        0,
                        resources.getString(R.string.course_redemption_list_no_data)
                    )
                    return
                }
                //筛选没有条目
                if (ListUtils.isEmpty(uiState.data?.classList)) {
                    showEmptyView(
                        0,
                        resources.getString(R.string.course_redemption_list_no_data)
                    )
                    return
                }
            }

            // Content exists, so the app bar may collapse and the list replaces any empty view.
            setAppBarScroll(true)
            mBinding.reFlowCOntainer.visibleOrGone(true)
            mBinding.recyclerViewList.visibleOrGone(true)
            mBinding.emptyView.visibleOrGone(false)
            // Incremented before the check below, so currentPage > 1 there is always true; e.g.
            // page 3 returning no classes makes currentPage 4 and marks no more.
            currentPage++
            mBinding.recyclerViewList.setLoadingMoreEnabled(true)
            // On refresh or filter change this ends the pull indicator and drops old cards; on
            // load-more the new page is appended.
            if (!isLoadMore) {
                mBinding.recyclerViewList.refreshComplete()
                courseRedemptionAdapter.cardList.clear()
            }
            uiState.data?.classList?.let { courseRedemptionAdapter.addData(it) }
            if (currentPage > 1 && ListUtils.isEmpty(uiState.data?.classList)) {
                mBinding.recyclerViewList.setNoMore(true)
                mBinding.recyclerViewList.setLoadingMoreEnabled(true)
                // Returning here skips setItemSize at the end.
                return
            }
        } else {
            // A failed later page keeps the list and currentPage, so the next load-more retries
            // that page; only a page-1 failure shows the error view.
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)

            if (currentPage == 1) {
                showEmptyView(2)
            }
        }
        // Reached after a non-empty successful page or any failure.
        mBinding.recyclerViewList.setItemSize(courseRedemptionAdapter.itemCount)
    }

    /**
     * type 0 shows no data, 1 offline and 2 a system error; each also stops the app bar scrolling
     * and hides the toolbar title.
     */
    private fun showEmptyView(type: Int, msg: String? = null) {
        setAppBarScroll(false)
        when (type) {
            0 -> {
                mBinding.reFlowCOntainer.visibleOrGone(true)
                mBinding.recyclerViewList.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.setNoDataView(msg, null)
            }
            1 -> {
                // Offline, the filter bar is kept only after a filter change has been made.
                mBinding.reFlowCOntainer.visibleOrGone(isSelectLoading)
                mBinding.recyclerViewList.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.setNetUnAvailableView(msg)
            }
            2 -> {
                mBinding.reFlowCOntainer.visibleOrGone(true)
                mBinding.reFlowCOntainer.visibleOrGone(true)
                mBinding.recyclerViewList.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.systemErrorView
            }
        }
        // Registered on each call; a tap retries with the loading dialog and, if no filter change
        // has happened, asks the view model to set up the filter conditions again first.
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                if (!isSelectLoading) {
                    initCourseCondition()
                }
                requestList(true)
            }
        })
    }

    private fun setAppbarLayout() {
        mBinding.baseAppBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
            val percentage = abs(i) / appBarLayout.totalScrollRange.toFloat()
            handleOnTitle(percentage)
        }
    }

    /**
     * Only the exact ends switch titles; in between, both keep their last visibility.
     */
    private fun handleOnTitle(percentage: Float) {
        if (percentage == 0f) {
            mBinding.tvToolbarTitle.visibility = View.INVISIBLE
            mBinding.tvExpendTitle.visibility = View.VISIBLE
        } else if (percentage == 1f) {
            mBinding.tvToolbarTitle.visibility = View.VISIBLE
            mBinding.tvExpendTitle.visibility = View.INVISIBLE
        }
    }

    /**
     * Scroll plus exit-until-collapsed lets the header collapse over the list; NO_SCROLL pins it
     * on empty views.
     */
    private fun setAppBarScroll(isScroll: Boolean) {
        mBinding.tvToolbarTitle.visibleOrInvisible(isScroll)
        // Expects the app bar's first child to exist and carry AppBarLayout.LayoutParams, or the
        // cast throws.
        val child = mBinding.baseAppBarLayout.getChildAt(0)
        val lp = child.layoutParams as AppBarLayout.LayoutParams
        if (isScroll) {
            lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // Setting layoutParams again applies the changed scroll flags.
            child.layoutParams = lp
        } else {
            lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            child.layoutParams = lp
        }
    }

}
