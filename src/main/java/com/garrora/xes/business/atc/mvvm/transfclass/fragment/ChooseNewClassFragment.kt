/*
 * Shows a paged, filterable list of classes a student can move into, and starts the transfer flow
 * from a chosen row. initEventAndData reads the pattern type, builds the sift request, registers
 * on EventBus, observes the view model's result and sets up the filter bar before the first
 * request. createBodyAndReq writes page, filter and state into the shared classesReq and asks the
 * view model; onTransferClassesData fills the adapter, moves pageInfo forward and posts a
 * TransferClassDataEvent with the outcome. Row clicks open a course page, a tutor picker or the
 * confirm dialog. Filter changes rebuild filterCondition and reload from page one.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.PageInfo
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfChooseNewClassFragmentLayoutBinding
import com.garrora.xes.business.atc.event.TransferClassDataEvent
import com.garrora.xes.business.atc.event.TransferClassDataReLoadEvent
import com.garrora.xes.business.atc.mvvm.transfclass.adapter.ClassChooseListAdapter
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.NoClassDialog
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.TransferClassDialog
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.TutorTeachersDialog
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesRes
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.transfclass.entity.FilterCondition
import com.garrora.xes.business.atc.mvvm.transfclass.entity.NoClassBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TargetListTextBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassPatternType
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassSiftReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersReq
import com.garrora.xes.business.atc.mvvm.transfclass.transferinterface.ITutorTeacherCreateReq
import com.garrora.xes.business.atc.mvvm.transfclass.viewmodel.NewClassChooseViewModel
import com.garrora.xes.business.atc.utils.helper.TransferConditionReqDataInitHelper
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's row-click listener and as the request builder that TutorTeachersDialog
 * calls back into through ITutorTeacherCreateReq.
 */
class ChooseNewClassFragment : BaseMvvmFragment<TransfChooseNewClassFragmentLayoutBinding, NewClassChooseViewModel>(),
    ClassChooseListAdapter.OnChooseClassesItemClickListener, ITutorTeacherCreateReq {

    /**
     * Read from the "params" argument. Its classesReq object is changed in place for every page
     * request, so all requests reuse one instance.
     */
    private var transferClassPatternType: TransferClassPatternType? = null

    private lateinit var classChooseListAdapter: ClassChooseListAdapter

    /**
     * Paging cursor: reset on refresh, and advanced only when a full page arrives.
     */
    private val pageInfo = PageInfo()

    /**
     * Last successful response body. initNoClassBean reads its targetListText, so the not-found
     * dialog shows the text from the most recently loaded page.
     */
    private var data: ChooseClassesRes? = null

    private var tutorTeachersDialog: TutorTeachersDialog? = null

    private var noClassDialog: NoClassDialog? = null

    /**
     * Row whose transfer button was tapped last; tutorTeacherReq builds the tutor query from it.
     */
    private var transferClassData: CourseBale? = null

    /**
     * Built once in initEventAndData and used only as input to the filter-bar setup.
     */
    private var siftReq: TransferClassSiftReq? = null
    /**
     * Stays null until the user first changes a filter; it is then sent as filterItem on list and
     * tutor requests.
     */
    private var filterCondition: FilterCondition? = null

    companion object {
        /**
         * Puts the pattern type under "params", the key initEventAndData reads it back from.
         */
        fun newInstance(params: TransferClassPatternType?): ChooseNewClassFragment {
            val args = Bundle()
            args.putParcelable("params", params)
            val fragment = ChooseNewClassFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        transferClassPatternType = arguments?.getParcelable("params")
        // Page size is also the end-of-list threshold: a page with fewer rows than this stops
        // load-more.
        pageInfo.pageSize = 10
        val classId = transferClassPatternType?.classesReq?.classId
        val state = transferClassPatternType?.classState
        // Sends 1 when the stored location-recommend preference is on, else 0.
        val localRecommend = if (PreferenceUtil.getBoolTrue("privacy_recommend_location")) 1 else 0
        siftReq = TransferClassSiftReq(
            classId = classId,
            classState = state,
            isLocationOn = localRecommend
        )
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so this must not run again before the view is destroyed.
        EventBus.getDefault().register(this)

        // The observer is attached before the request below, so the first response is delivered
        // here.
        observe(mViewModel.transferClassesLiveData) {
            onTransferClassesData(it)
        }

        initTransferCondition()

        // First load is a refresh, so the page counter starts from its reset state.
        createBodyAndReq(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        initClassListView()
    }

    override fun setListener() {

    }

    private fun initClassListView() {
        mBinding.rvChooseClasses.layoutManager = LinearLayoutManager(context)
        mBinding.rvChooseClasses.setLoadingMoreEnabled(true)
        mBinding.rvChooseClasses.setPullRefreshEnabled(true)
        classChooseListAdapter = ClassChooseListAdapter()
        classChooseListAdapter.setOnChooseClassesItemClickListener(this)
        mBinding.rvChooseClasses.adapter = classChooseListAdapter
        mBinding.rvChooseClasses.setLoadingMoreProgressStyle(22)
        mBinding.rvChooseClasses.setFootViewText(
            context?.resources?.getString(R.string.common_ktx_footer_loading),
            context?.resources?.getString(R.string.common_ktx_no_more)
        )
        mBinding.rvChooseClasses.footView.setPadding(
            0,
            ScreenUtil.dip2px(context, 20f),
            0,
            ScreenUtil.dip2px(context, 35f)
        )
        // Pull-to-refresh restarts from the first page; scrolling to the footer requests the page
        // pageInfo currently points at.
        mBinding.rvChooseClasses.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                createBodyAndReq(false)
            }

            override fun onLoadMore() {
                createBodyAndReq(true)
            }

        })
    }


    /**
     * Sent from elsewhere to force a reload: the filter bar is rebuilt from siftReq and the list
     * is fetched again from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferClassDataEvent(event: TransferClassDataReLoadEvent) {
        initTransferCondition()
        createBodyAndReq(false)
    }

    /**
     * Without network no request is made: the retry view appears, listeners get an error event
     * with empty state 1, and whichever spinner started the call is stopped.
     */
    fun createBodyAndReq(isLoadingMore: Boolean) {
        if (!NetworkUtil.isNetAvailable(context)) {
            mBinding.transferEmptyView.showEmptyView(
                context?.resources?.getString(R.string.common_ktx_net_error),
                1,
                null
            ) {
                // Retrying from the empty view always restarts at page one.
                createBodyAndReq(false)
            }
            postDataEvent(
                false,
                true,
                context?.resources?.getString(R.string.common_ktx_net_error) ?: "",
                1
            )
            if (isLoadingMore) {
                mBinding.rvChooseClasses.loadMoreComplete()
            } else {
                mBinding.rvChooseClasses.refreshComplete()
            }
            return
        }
        mBinding.transferEmptyView.gone()
        // Only a refresh clears paging and the list's no-more flag; a load-more keeps the current
        // page number.
        if (!isLoadingMore) {
            pageInfo.reset()
            mBinding.rvChooseClasses.reset()
        }
        // When classesReq is null, only a toast is shown and no request is sent.
        transferClassPatternType?.classesReq?.apply {
            this.page = pageInfo.page
            this.pageSize = pageInfo.pageSize
            this.filterItem = filterCondition
            // State is copied from the pattern type on each call, so it matches the tab this
            // fragment was created for.
            this.classState = transferClassPatternType?.classState
            mViewModel.requestTransferClassesData(this)
        } ?: CenterToastUtil.showTips(mContext, "参数错误")
    }

    private fun onTransferClassesData(response: BaseMvvmUiState<ChooseClassesRes>) {
        // Records page load time, tagged with whether this response succeeded.
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.FRAGMENT, response.isSuccess)
        if (!response.isSuccess) {
            // Errors on later pages only end the load-more, so already loaded items stay visible.
            // Only a first-page failure replaces the list with the retry view.
            if (pageInfo.isFirstPage) {
                mBinding.transferEmptyView.showEmptyView(response.errorMsg, 2, null) {
                    createBodyAndReq(false)
                }
                // Failure on the first page is reported to listeners with empty state 2, separate
                // from the no-network state 1.
                postDataEvent(false, true, response.errorMsg ?: "", 2)
            } else {
                mBinding.rvChooseClasses.loadMoreComplete()
            }
            return
        }
        data = response.data
        // A null body on a later page skips this branch. It becomes an empty list below, and its
        // size 0 is under the page size, so the list is marked as having no more rows.
        if (data == null && pageInfo.isFirstPage) {
            mBinding.transferEmptyView.showEmptyView(
                context?.resources?.getString(R.string.transf_no_class_transfer),
                0, data?.targetListText
            )
            postDataEvent(
                false,
                false,
                context?.resources?.getString(R.string.transf_no_class_transfer) ?: "",
                0, data?.targetListText
            )

            return
        }
        val tempData = data?.targetList ?: ArrayList()
        // An empty first page shows the no-class view with the response's hint text and posts a
        // no-data event with empty state 0.
        if (tempData.isEmpty() && pageInfo.isFirstPage) {
            mBinding.transferEmptyView.showEmptyView(
                context?.resources?.getString(R.string.transf_no_class_transfer),
                0, data?.targetListText
            )
            postDataEvent(
                false,
                false,
                context?.resources?.getString(R.string.transf_no_class_transfer) ?: "",
                0, data?.targetListText
            )
            return
        }
        // The first page replaces the adapter contents and posts a success event; later pages
        // append.
        if (pageInfo.isFirstPage) {
            postDataEvent(true, false, "", -1)
            classChooseListAdapter.setData(tempData)
        } else {
            classChooseListAdapter.addData(tempData)
        }
        // With pageSize 10, a page of 10 rows advances the page and stops the footer spinner, so
        // the next load-more asks for the following page. A page of 7 rows marks the list finished
        // and leaves the page unchanged.
        if (tempData.size < pageInfo.pageSize) {
            mBinding.rvChooseClasses.setNoMore(true)
        } else {
            pageInfo.nextPage()
            mBinding.rvChooseClasses.loadMoreComplete()
        }

    }

    /**
     * Each event carries this fragment's classState, so a listener can tell which tab's list
     * produced it.
     */
    private fun postDataEvent(
        isHaveData: Boolean,
        isError: Boolean,
        msg: String,
        emptyState: Int,
        emptyDes: TargetListTextBean? = null
    ) {
        EventBus.getDefault().post(
            TransferClassDataEvent(
                transferClassPatternType?.classState,
                isHaveData, isError, emptyDes, msg, emptyState
            )
        )
    }


    /**
     * Opens the course detail through the scheme router, with a URL built from the row's classId
     * and categoryType.
     */
    override fun onCardClick(classBale: CourseBale) {
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
            .withString("xes_url", "talxesapp://py_course_detail?classID=${classBale.classId}&courseTypeID=${classBale.categoryType}")
            .navigation()
    }

    /**
     * Remembers the row first, because the tutor dialog later calls tutorTeacherReq, which reads
     * transferClassData.
     */
    override fun onTransferBtnClick(classBale: CourseBale) {
        TrackAgent.getInstance().track("129-4059", mapOf("stu_id" to PreferenceUtil.getStr("student_id")))
        transferClassData = classBale
        // Rows that need a tutor choice open the picker, and the confirm dialog comes after a
        // pick. Other rows go straight to the confirm dialog with the old class, the new class and
        // the register id.
        if (classBale.isShowTutorList()) {
            showTutorTeachersDialog()
        } else {
            TransferClassDialog.showDialog(childFragmentManager, transferClassPatternType?.classesReq?.classId ?: "", transferClassData?.classId ?: "", transferClassPatternType?.classesReq?.registerId ?: "")
            SignUpPayBusinessTrack.track("10-2", "转班-确定信息弹框", classBale.classId, classBale.className, "","process", "", "1", "")
        }
        // The event type is set before the start event below, so that event is sent with type "0".
        SignUpPayBusinessTrack.setEventType("0")
        SignUpPayBusinessTrack.track("10-1", "转班-选择新班级-转入此班", classBale.classId, classBale.className, "", "start", "", "1", "")
    }

    override fun onNotFindBtnClick() {
        showNoClassDialog()
    }

    /**
     * Reference is cleared on dismiss, so tutorTeacherItemClick's dismiss does nothing once the
     * dialog has closed.
     */
    private fun showTutorTeachersDialog() {
        tutorTeachersDialog = TutorTeachersDialog()
        tutorTeachersDialog?.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
            override fun onFragmentDismiss() {
                tutorTeachersDialog = null
            }
        })
        // The dialog calls back into this fragment to build its tutor query.
        tutorTeachersDialog?.tutorTeachersReq = this
        tutorTeachersDialog?.show(childFragmentManager, "")
    }

    private fun showNoClassDialog() {
        noClassDialog = NoClassDialog()
        val args = Bundle()
        // The dialog reads the bean under "no_class_bean", built from the last loaded response.
        args.putParcelable("no_class_bean", initNoClassBean())
        noClassDialog?.arguments = args
        noClassDialog?.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
            override fun onFragmentDismiss() {
                noClassDialog = null
            }

        })
        noClassDialog?.show(childFragmentManager, "")
    }

    private fun initNoClassBean() = NoClassBean(
        data?.targetListText?.mainTitle,
        data?.targetListText?.subTitle,
        data?.targetListText?.text,
        data?.targetListText?.highlight,
        isShowBtn = true,
        high = 0.49f,
        btnContent = context?.resources?.getString(R.string.transf_i_know)
    )

    /**
     * When no row has been chosen, the passed request is ignored and a fresh TutorTeachersReq is
     * returned. Otherwise the passed object is filled in place and returned. Its classState comes
     * from the chosen row's categoryType, not from the tab's classState.
     */
    override fun tutorTeacherReq(req: TutorTeachersReq) = if (transferClassData != null) {
        req.apply {
            classId = transferClassPatternType?.classesReq?.classId
            aggLabel = transferClassData?.aggLabel
            classState = transferClassData?.categoryType
            filterItem = filterCondition
        }
    } else {
        TutorTeachersReq()
    }

    /**
     * A picked tutor class replaces the tapped row's classId as the transfer target in the confirm
     * dialog.
     */
    override fun tutorTeacherItemClick(classId: String?) {
        tutorTeachersDialog?.dismiss()
        TransferClassDialog.showDialog(childFragmentManager, transferClassPatternType?.classesReq?.classId ?: "", classId ?: "", transferClassPatternType?.classesReq?.registerId ?: "")
    }

    /**
     * If the helper returns null for siftReq, the filter bar is never set up and filterCondition
     * stays null.
     */
    private fun initTransferCondition() {
        TransferConditionReqDataInitHelper.initConditionReq(siftReq)?.let { req ->
            mViewModel.initTransferCondition(
                mBinding.csilSift, req, object : CourseSelectDialog.OnRealSelectChangeListener {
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
                        // Created lazily on the first change and reused afterwards; each copied
                        // list overwrites the previous selection for that field.
                        if (filterCondition == null) {
                            filterCondition = FilterCondition()
                        }
                        // Only five of the fifteen lists are copied into the filter.
                        // classConditionDiffs takes adjustDiffList, not diffList.
                        adjustDiffList?.let {
                            filterCondition?.classConditionDiffs = adjustDiffList
                        }
                        timeList?.let {
                            filterCondition?.classTimes = timeList
                        }
                        adjustTeachers?.let {
                            filterCondition?.transferTeachers = adjustTeachers
                        }
                        siteList?.let {
                            filterCondition?.venues = siteList
                        }
                        classCapacityLabelModel?.let {
                            filterCondition?.classCapacityLabels = classCapacityLabelModel
                        }
                        // Every filter change reloads from page one, so paging restarts under the
                        // new filter.
                        createBodyAndReq(false)
                    }
                })
        }
    }
}
