/*
 * Shows a paged, filterable list of courses that the current lesson can be moved to, and runs the
 * confirm flow once a card's adjust button is tapped. The arguments fill reqBean, which
 * requestData sends with the current page and filter, and getChooseCourseCardListCallBack switches
 * between the card list, the no-class view and the error view. A tap goes through several steps in
 * order: requestCourseDiff, then adjustCourseDiff, which calls queryConflict, then
 * onClassConflict, then the confirm dialog, an optional tips dialog, requestConfirmAdjust and
 * finally confirmAdjustCourse. These steps pass state only through fields, mainly courseBale,
 * confirmData, secondaryConfirmTips and conflictData.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.isNetAvailableExt
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseFragmentCourseChooseBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.adjustcourse.AdjustCourseSuccActivity
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.activity.CourseChooseActivity
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter.CourseChooseAdapter
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter.NoClassAdapter
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.dialog.AdjustCourseConfirmDialog
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.dialog.NoClassDialog
import com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.viewmodel.CourseChooseViewModel
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseCardListBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseTabBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDiffRequest
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseTimeConflictResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.FilterItem
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.NoClassBean
import com.garrora.xes.business.atc.utils.helper.AdjustConditionRequestInitDataHelper

/**
 * @Description: 二级：课程选择
 */
class CourseChooseFragment : BaseMvvmFragment<AjcourseFragmentCourseChooseBinding, CourseChooseViewModel>() {
    /**
     * True when the next list response should be appended to the adapter's cards instead of
     * replacing them; refresh and filter changes reset it to false.
     */
    var isLoadMore = false
    /**
     * Tab parameters read from the arguments; the original lesson, class and register IDs for
     * every request come from here.
     */
    private var adjustRequestBean: CourseChooseTabBean? = null
    private lateinit var courseChooseAdapter: CourseChooseAdapter
    /**
     * Backing list given to CourseChooseAdapter at construction; isHaveData reports on it.
     */
    private var mList: ArrayList<CourseBale> = ArrayList()
    /**
     * Page number sent by the next requestData call; starts at 1, grows only after a successful
     * non-empty page, and page 1 decides between the empty and error layouts.
     */
    var currentPage = 1
    /**
     * Last successful non-empty list response; its targetListText feeds the no-class dialog opened
     * from the list footer.
     */
    private var emptyData : CourseChooseCardListBean? = null
    /**
     * Holds the no-class dialog while it is shown and is cleared by its dismiss listener.
     */
    private var mNoClassDialog: NoClassDialog? = null
    private lateinit var noClassAdapter: NoClassAdapter
    private lateinit var courseDiffRequestBean : CourseDiffRequest
    private lateinit var confirmAdjustRequestBean : ConfirmAdjustRequestBean
    /**
     * Card whose adjust button was tapped last; both the diff request and the final confirm
     * request read it.
     */
    private var courseBale : CourseBale? = null
    /**
     * Diff response for the chosen card; passed to the confirm dialog and to the success screen.
     */
    private var confirmData : CourseDetailResponse? = null
    /**
     * Extra warnings to confirm before adjusting; a non-empty list routes the confirm button
     * through showTipsDialog.
     */
    private var secondaryConfirmTips : MutableList<String>? = null
    /**
     * Conflict query result for the chosen card, or null when that query failed.
     */
    private var conflictData : CourseTimeConflictResponse? = null
    private var reqBean : CourseChooseListReqBean? = null
    /**
     * Conflict warning from the last conflict query; it is reset on each result and filled only
     * when conflictFlag is 1.
     */
    private var conflictTips : String? = ""

    /** 是否是第一次请求，用于判断第一次页面是否无课 */
    private var isFirst : Boolean = true

    /**
     * Host callback; sendMsgToActivity reports the first load outcome through it, and nothing is
     * reported while it is null.
     */
    private var iAdjust : IAdjust? = null

    /**
     * 三级调转策略
     */
    private var mType : Int? = 0

    /**
     * Must be called by the host before the first list response arrives, or that first outcome is
     * never delivered.
     */
    fun setAdjust(iAdjust: IAdjust) {
        this.iAdjust = iAdjust
    }

    /**
     * Reports whether the backing list holds any course; the result is never null despite the
     * nullable type.
     */
    fun isHaveData() : Boolean? {
        return !ListUtils.isEmpty(mList)
    }

    companion object {
        /**
         * Packs the arguments under the keys initView reads back; classState becomes mType and
         * then reqBean.classState.
         */
        fun newInstance(paramBean : CourseChooseTabBean?, classState: Int) : CourseChooseFragment {
            val bundle = Bundle()
            bundle.putParcelable("chooseCourseTabBean", paramBean)//课程选择参数
            bundle.putInt("chooseCourseClassState", classState)//三级调转策略
            val fragment = CourseChooseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.ajcourse_fragment_course_choose
    }

    /**
     * Returns null when data or its targetListText is null. The defaults (no button, 0f) suit the
     * inline empty-view list, while showNoClassDialog passes true and 0.490f for the dialog.
     */
    private fun initNoClassBean(
        data: CourseChooseCardListBean?,
        isShowBtn: Boolean? = false,
        high: Float? = 0f
    ): NoClassBean? {
        return data?.targetListText?.let {
            NoClassBean(
                it.mainTitle,
                it.subTitle,
                it.text,
                it.highlight,
                isShowBtn,
                high,
                context?.resources?.getString(R.string.ajcourse_add_wx_tip_dialog_btn)
            )
        }
    }

    /**
     * Arguments must be read before requestBeanInit, and reqBean must exist before selectHelper
     * and requestData use it. The adapter and list are built before the observers are registered,
     * so the callbacks can touch courseChooseAdapter safely.
     */
    override fun initView() {
        adjustRequestBean = arguments?.getParcelable("chooseCourseTabBean")
        mType = arguments?.getInt("chooseCourseClassState")
        noClassAdapter = NoClassAdapter(context)
        mBinding.rvNoClass.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvNoClass.adapter = noClassAdapter

        requestBeanInit()

        selectHelper()
        requestData()
        courseChooseAdapter = CourseChooseAdapter(mList)
        courseChooseAdapter.setOnFooterClickListener(object : CourseChooseAdapter.OnFooterClickListener{
            override fun footerClick() {
                showNoClassDialog()
            }

            // Sends a click event, plus a second one for cards with isOriginal equal to 1, then
            // remembers the card and starts the diff step of the confirm flow.
            override fun onAdjustBtnClick(bean: CourseBale) {
                TrackAgent.getInstance().track("click", "129-3970", null)
                if (bean?.isOriginal==1) {
                    TrackAgent.getInstance().track("click", "129-3964", null)
                }

                courseBale = bean
                requestCourseDiff()

            }

            // Opens the course detail by routing a scheme URL built from the card's classId and
            // categoryType through ARouter.
            override fun onCardClick(bean: CourseBale) {
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString(
                    "xes_url",
                    "talxesapp://py_course_detail?classID=" + bean?.classId + "&courseTypeID=" + bean?.categoryType
                )
                    .navigation(context)
            }

        })


        initListView()
        showCardList()
        // Each view model stream feeds one step: list pages, the final confirm result, the diff
        // result and the conflict result.
        observe(mViewModel.chooseCourseListData, this::getChooseCourseCardListCallBack)
        observe(mViewModel.confirmAdjustViewData, this::confirmAdjustCourse)
        observe(mViewModel.courseDiffViewData, this::adjustCourseDiff)
        observe(mViewModel.conflictData, this::onClassConflict)

    }

    /**
     * Builds the base list request: original lesson, class and register IDs, mType as classState,
     * location values, and isLocationOn as 1 or 0 from the saved preference. requestData adds the
     * page, page size and filter later.
     */
    fun requestBeanInit() {
        reqBean = CourseChooseListReqBean()
        reqBean?.lessonId = adjustRequestBean?.lessonId
        reqBean?.classId = adjustRequestBean?.classId
        reqBean?.originalClassState = adjustRequestBean?.originClassState
        reqBean?.classState = mType
        reqBean?.registerId = adjustRequestBean?.registerId
        reqBean?.lat = LatLngEncryptUtil.getLat(mContext)
        reqBean?.lng = LatLngEncryptUtil.getLng(mContext)
        reqBean?.isAdjustAgain = adjustRequestBean?.isAdjustAgain
        reqBean?.isLocationOn = if (PreferenceUtil.getBoolTrue("privacy_recommend_location")) 1 else 0
    }

    /**
     * Pull-to-refresh restarts at page 1 only when the network is available; otherwise it shows
     * the error view with status 1. Load-more asks for currentPage, which the previous success has
     * already advanced.
     */
    override fun setListener() {
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                isNetAvailableExt(mContext, {
                    currentPage = 1;
                    isLoadMore = false;
                    requestData()
                }) {
                    errorViewIsVisible("", 1)
                }
            }

            override fun onLoadMore() {
                isLoadMore = true
                requestData()
            }
        })
    }

    /**
     * Only sets up the list; the adapter must already exist because it is attached here.
     */
    private fun initListView() {
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        mBinding.recyclerView.adapter = courseChooseAdapter
        mBinding.recyclerView.setLoadingMoreEnabled(true)
        mBinding.recyclerView.setLoadingMoreProgressStyle(22)
        mBinding.recyclerView.setFootViewText(
            getString(R.string.ajcourse_footer_loading),
            getString(R.string.ajcourse_data_no_more)
        )
        // Pads the footer 20dp above and 35dp below, converted to pixels for this screen.
        val footView = mBinding.recyclerView.getFootView()
        footView.setPadding(
            0,
            ScreenUtil.dip2px(mBinding.recyclerView.context, 20f),
            0,
            ScreenUtil.dip2px(mBinding.recyclerView.context, 35f)
        )
    }

    /**
     * A page shorter than pageSize ends paging and flags its last card so it shows the footer; a
     * full page only stops the load-more spinner. For example, with pageSize 20 and 7 cards,
     * setNoMore(true) is called and only index 6 gets isShowFooter. pageSize must be non-null
     * here.
     */
    private fun onChooseCourseData(data: CourseChooseCardListBean?) {
        data?.run {
            data?.targetList?.let {
                if (it.size < pageSize!!) {
                    mBinding.recyclerView.setNoMore(true)
                    for (index in it.indices) {
                        if (index == it.size - 1) {
                            it[index].isShowFooter = true
                        }
                    }

                } else {
                    mBinding.recyclerView.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Traces: first load with 20 cards shows the list, clears old cards, adds 20 and moves
     * currentPage from 1 to 2; a load-more of 5 cards appends them, stops paging and moves it to
     * 3. Every path ends by hiding the loading indicator.
     */
    private fun getChooseCourseCardListCallBack(uiState: BaseMvvmUiState<CourseChooseCardListBean>) {

        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.FRAGMENT, uiState.isSuccess)
        if (uiState.isSuccess) {
            // Only an empty first page shows the no-class layout; an empty later page falls
            // through and adds nothing.
            if (currentPage == 1 && (uiState.data == null || ListUtils.isEmpty(uiState.data?.targetList))) {
                emptyViewIsVisible(uiState.data)
                sendMsgToActivity(uiState)
                courseChooseAdapter.notifyDataSetChanged()
                context?.resources?.let {
                    mBinding.courseChooseRootRl.setBackgroundColor(it.getColor(R.color.COLOR_WHITE))
                }
                return
            }
            mBinding.recyclerView.visible()
            mBinding.evNoData.gone()
            emptyData = uiState.data
            // The page counter advances only here, so a failed or empty request retries the same
            // page.
            currentPage+=1
            mBinding.recyclerView.setLoadingMoreEnabled(true)
            // Refreshes and first loads replace the cards; load-more keeps them and appends.
            if (!isLoadMore) {
                mBinding.recyclerView.refreshComplete()
                courseChooseAdapter.cardList.clear()
            }
            uiState.data?.let {
                onChooseCourseData(it)
            }
            uiState.data?.targetList?.let {
                courseChooseAdapter.addData(it)
            }
            sendMsgToActivity(uiState)
            showCardList()
            courseChooseAdapter.notifyDataSetChanged()
        } else {
            // On failure, page 1 swaps to the retryable error view with status 2, while a later
            // page only stops the load-more spinner and keeps the cards already shown.
            context?.resources?.let {
                mBinding.courseChooseRootRl.setBackgroundColor(it.getColor(R.color.COLOR_WHITE))
            }
            sendMsgToActivity(uiState)
            if (currentPage == 1) {
                errorViewIsVisible(uiState.errorMsg, 2)
            } else {
                mBinding.recyclerView.loadMoreComplete()
            }
            courseChooseAdapter.notifyDataSetChanged()
        }
        dismissLoading()
    }

    /**
     * Shows the card list and filter area and hides the empty and error views, which share the
     * same space.
     */
    private fun showCardList() {
        mBinding.llChoose.visible()
        mBinding.evChooseNewClasScreens.gone()
        mBinding.evChooseNewClass.gone()
        mBinding.llNoClass.gone()
    }

    /**
     * Shows the placeholder text, and when the response has targetListText, fills the title,
     * subtitle and inline list from it.
     */
    private fun emptyViewIsVisible(data: CourseChooseCardListBean?) {
        mBinding.llChoose.gone()
        mBinding.evChooseNewClasScreens.gone()
        mBinding.llNoClass.visible()
        mBinding.evChooseNewClass.visible()
        mBinding.evChooseNewClass.setErrorImagePosition(80)
        mBinding.evChooseNewClass.setNoDataView(mBinding.evChooseNewClass.resources.getString(R.string.ajcourse_provisional_no_class), null)
        data?.let {
            it.targetListText?.run {
                mBinding.tvNoClassTitle.setText(mainTitle)
                mBinding.tvNoClassSubTitle.setText(subTitle)
                var bean = initNoClassBean(data)
                noClassAdapter.setData(bean)

            }
        }
    }

    /**
     * The retry button calls requestData again with the current page and filter unchanged.
     */
    fun errorViewIsVisible(msg: String?, status: Int) {
        mBinding.llChoose.gone()
        mBinding.evChooseNewClass.gone()
        mBinding.llNoClass.gone()
        mBinding.evChooseNewClasScreens.showEmptyView(msg, status, object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                requestData()
            }
        })
    }

    /**
     * Does nothing when emptyData or its targetListText is null, because initNoClassBean then
     * returns null.
     */
    private fun showNoClassDialog() {
        val bean = initNoClassBean(emptyData, true, 0.490f)
        bean?.let {
            val bundle = Bundle()
            bundle.putParcelable("no_class_bean", it)
            val dialog = NoClassDialog()
            dialog.arguments = bundle
            mNoClassDialog = dialog
            dialog.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
                override fun onFragmentDismiss() {
                    mNoClassDialog = null
                }
            })
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * 筛选项赋值
     */
    fun selectHelper() {
        // Sets up the filter bar only when the helper returns a condition bean for reqBean. The
        // change listener uses just the site, adjustTeachers, time, adjustDiffList and
        // classCapacityLabelModel lists and ignores the other ones.
        AdjustConditionRequestInitDataHelper.initConditionRequestBean(reqBean)?.let {
            mViewModel.initCourseCondition(mBinding.selectList, it,
                object: CourseSelectDialog.OnRealSelectChangeListener {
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

                        // Reuses the request's existing filter so that values already set on it
                        // are kept.
                        var filterItem = reqBean?.filterItem ?: FilterItem()

                        // 时间筛选拼接为 "时间类型 时间"
                        val newTimeList = timeList?.flatMap {
                            // Each time group expands into one string per time, so timeType "A"
                            // with times ["x", "y"] gives "A x" and "A y"; a group with no time
                            // list adds nothing.
                            it?.time?.map { timeItem ->
                                "${it.timeType} $timeItem"
                            }?.toMutableList() ?: mutableListOf()
                        }

                        filterItem.setData(siteList, adjustTeachers, newTimeList?.toMutableList(), adjustDiffList, classCapacityLabelModel)
                        // A filter change restarts at page 1 and replaces the list, because the
                        // old pages no longer match.
                        currentPage = 1
                        isLoadMore = false
                        requestData()
                    }
                })
        }

    }

    /**
     * Page size is fixed at 20, which onChooseCourseData compares against the server's pageSize.
     * currentPage is not advanced here; only a successful response does that.
     */
    fun requestData() {
        reqBean?.page = currentPage
        reqBean?.pageSize = 20
        if (reqBean?.filterItem == null) {
            reqBean?.filterItem = FilterItem()
        }


        mViewModel.getChooseCourseCardList(reqBean)
    }

    /**
     * On confirm, the tips dialog appears only when secondaryConfirmTips has entries; otherwise
     * the adjust request goes out at once. The dialog gets its data right after it is shown.
     */
    private fun showConfirmDialog() {
        val dialog = AdjustCourseConfirmDialog()
        dialog.setConfirmListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!secondaryConfirmTips.isNullOrEmpty()) {
                    showTipsDialog()
                } else {
                    requestConfirmAdjust()
                }
                val map: MutableMap<String, Any> = HashMap()
                TrackAgent.getInstance().track("click", "129-3969", map)
            }

        })
        dialog.show(childFragmentManager, "")
        dialog.setConfirmData(confirmData, conflictData)
    }

    /**
     * Several tips are numbered and aligned to the start, while a single tip is shown as is and
     * centered. Example: ["a", "", "b"] gives "1.a", a line break, then "2.b"; the empty entry is
     * skipped and takes no number.
     */
    private fun showTipsDialog() {
        val dialog = CommonDialog(context)
        dialog.setTitle(resources.getString(R.string.ajcourse_dialog_confirm_tips_title))
        val sb = StringBuilder()
        var size = if(secondaryConfirmTips == null) 0 else secondaryConfirmTips!!.size
        if (size > 0) {
            if (size > 1) {
                var index = 0
                secondaryConfirmTips?.onEach {
                    if (!it.isNullOrEmpty()) {
                        // The test uses index before the increment, so the line break goes only
                        // before the second and later tips, and the number appended is the already
                        // incremented index.
                        if (index++ >= 1) {
                            sb.append("\n")
                        }

                        sb.append(index)
                        sb.append(".")
                        sb.append(it)

                    }
                }

            } else {
                sb.append(secondaryConfirmTips!![0])
            }
        }
        dialog.setContent(sb.toString())
        dialog.setMessageTextGravity(if (size > 1) Gravity.START else Gravity.CENTER_HORIZONTAL)
        dialog.setNegativeButton(resources.getString(R.string.ajcourse_dialog_confirm_tips_neg_btn), null)
        dialog.setPositiveButton(resources.getString(R.string.ajcourse_dialog_confirm_tips_pos_btn),
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["time"] = System.currentTimeMillis()
                    TrackAgent.getInstance().track("click", "129-3968", map)
                    requestConfirmAdjust()
                }
            })
        dialog.show()
    }

    /**
     * Needs a chosen card. The request pairs the original lesson and register with the target
     * lesson and class, plus the original class ID. It is kept in a field because the success
     * screen is sent it.
     */
    private fun requestConfirmAdjust(){
        courseBale?.let {
            showLoading()
            confirmAdjustRequestBean = ConfirmAdjustRequestBean(
                adjustRequestBean?.lessonId, it.lessonId,
                adjustRequestBean?.registerId, it.classId, adjustRequestBean?.originClassId)
            mViewModel.getConfirmAdjustData(confirmAdjustRequestBean)
        }

    }
    /**
     * Lesson and class IDs are joined as "original,target", so original lesson 11 and target
     * lesson 22 send "11,22".
     */
    private fun requestCourseDiff(){
        courseBale?.run {
            showLoading()
            courseDiffRequestBean =
                CourseDiffRequest(adjustRequestBean?.lessonId.toString() + "," + lessonId,
                    adjustRequestBean?.classId.toString() + "," + classId,
                    adjustRequestBean?.registerId)
            mViewModel.getCourseDiffData(courseDiffRequestBean)
        }
    }



    /**
     * An empty diffList fails with the server message. The flow continues only when diffList has
     * exactly two entries: it stores the response and its tips, then queries conflicts using the
     * second entry's lessonId. With any other size no dialog appears, and only the loading
     * indicator is hidden.
     */
    private fun adjustCourseDiff(uiState: BaseMvvmUiState<CourseDetailResponse>){
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.DIALOG, uiState.isSuccess)
        if(uiState.isSuccess){
            if(uiState.data?.diffList.isNullOrEmpty()){
                CenterToastUtil.showFail(context,uiState.errorMsg)
            }else{
                uiState?.data?.run {
                    diffList?.takeIf {  it.size == 2 }?.let {
                        confirmData = this
                        secondaryConfirmTips = adjustTipArrays
                        mViewModel.queryConflict(
                            courseBale?.classId.orEmpty(),
                            courseBale?.registerId.orEmpty(),
                            adjustRequestBean?.classId.orEmpty(),
                            uiState?.data?.diffList?.get(1)?.lessonId.orEmpty(),
                        )
                    }
                }
            }
        }else{
            CenterToastUtil.showFail(context,uiState.errorMsg)
        }
        dismissLoading()
    }

    /**
     * Opens the confirm dialog whether or not the conflict query succeeded; a failure just leaves
     * conflictData null and adds no conflict tip.
     */
    private fun onClassConflict(state: BaseMvvmUiState<CourseTimeConflictResponse>){

        conflictData = null
        conflictTips = ""
        if(state.isSuccess){
            conflictData = state.data
            state.data?.run {
                // A conflict tip is kept only when conflictFlag is 1. Otherwise conflictTips stays
                // empty.
                if(this.conflictFlag == 1){
                    this@CourseChooseFragment.conflictTips = this.conflictTips
                }
            }
        }
        updateSecondaryConfirmTipsContent()
        showConfirmDialog()
    }

    /**
     * Makes sure the tips list exists, then puts any conflict warning at index 0 so it is numbered
     * first in the tips dialog.
     */
    private fun updateSecondaryConfirmTipsContent() {
        if (secondaryConfirmTips == null) {
            secondaryConfirmTips = ArrayList()
        }
        //有冲突提示时，在首位添加一条提示
        if (!conflictTips.isNullOrEmpty()) {
            secondaryConfirmTips?.add(0, conflictTips!!)
        }
    }

    /**
     * isSuccess 1 with msgCode "600100" only shows the server message and stays on this screen.
     * Any other success shows the remaining-times toast using leftTime, opens the success screen
     * and finishes the host. The host context must be a CourseChooseActivity for that cast.
     */
    private fun confirmAdjustCourse(uiState: BaseMvvmUiState<ConfirmAdjustResponse>) {
        dismissLoading()
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.DIALOG, uiState.isSuccess)
        if (uiState.isSuccess) {
            if (uiState?.data?.isSuccess == 1) { //提交成功 进入调课成功页
                if (uiState.data?.msgCode == "600100") {
                    ToastUtil.show(context,uiState.data?.msg?:"")
                } else {
                    uiState.data?.let {
                        CenterToastUtil.showTips(context, resources.getString(R.string.ajcourse_rest_change_times,it.leftTime))
                        val intent = Intent(context as CourseChooseActivity  , AdjustCourseSuccActivity::class.java)
                        //调课数据赋值
                        intent.putExtra("EXTRA_KEY_ADJUST_CLASS_HIDEDETAIL",  "160095"== it.msgCode)
                        intent.putExtra("WX_CHAT_KEY",it.wechat)
                        intent.putExtra("adjust_response_bean",it)
                        intent.putExtra("choose_course_tab",adjustRequestBean)
                        intent.putExtra("adjust_request_bean", confirmAdjustRequestBean)
                        intent.putExtra("adjust_origin_class", confirmData)
                        startActivity(intent)
                        activity?.finish()
                    }

                }
            } else { //提交失败
                CenterToastUtil.showFail(context, resources.getString(R.string.ajcourse_failed))
                dismissLoading()
                return
            }
        } else {
            CenterToastUtil.showFail(context,uiState.errorMsg)
        }
    }

    //触发刷新
    private fun sendMsgToActivity(uiState: BaseMvvmUiState<CourseChooseCardListBean>?) {
        // Reports only the first load outcome. A success sets isFirst to false, so later pages
        // send nothing; a failure resets it, so the next response reports again. haveData is false
        // when targetList is empty.
        if (!isFirst) {
            return
        }
        isFirst = false
        if (uiState != null && uiState.isSuccess) {
            if (ListUtils.isEmpty(uiState.data?.targetList)) {
                iAdjust?.refreshView(mType, error = false, haveData = false)
            } else {
                iAdjust?.refreshView(mType, error = false, haveData = true)
            }
        } else {
            isFirst = true
            iAdjust?.refreshView(mType, error = true, haveData = false)
        }
    }


    /**
     * The host receives mType as classType along with the error and data flags.
     */
    interface IAdjust {
        fun refreshView(classType : Int?, error: Boolean, haveData: Boolean)
    }



}
