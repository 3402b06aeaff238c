/*
 * Shows a paged list of discounted course cards for one promotion or coupon, with a filter bar
 * above it. initView builds a request bean from the fragment arguments and fires the first page
 * request. It also wires the adapter, exposure tracking and the filter helper, and registers
 * getPkgDiscountCourseListCallBack as the observer of the view model's results. Filter changes,
 * pull-to-refresh and load-more all reuse the shared reqBean, currentPage and isLoadMore fields.
 * The callback reads these fields to decide whether to replace or append cards, and which empty or
 * error view to show.
 */
package com.garrora.xes.business.course.mvvm.coursediscount.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentCourseListBinding
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.mvvm.coursediscount.adapter.SelectCourseDiscountAdapter
import com.garrora.xes.business.course.mvvm.coursediscount.viewmodel.SelectCourseDiscountViewModel
import com.garrora.xes.business.course.utils.ConditionRequestInitDataHelper
import com.elbevio.basedatasupport.asm.MethodAgent

class SelectCourseDiscountFragment :
    BaseMvvmFragment<CourseFragmentCourseListBinding, SelectCourseDiscountViewModel>() {
    companion object {
        /**
         * The keys "subjectId" and "bean" must match the keys read back in initView. A null
         * subjectId is stored as-is and later turns into an empty-string subject.
         */
        fun newInstance(cardListReqBean: CoursePkgCardListReqBean, subjectId: String?): SelectCourseDiscountFragment {
            val bundle = Bundle()
            bundle.putString("subjectId", subjectId)
            bundle.putParcelable("bean", cardListReqBean)
            val fragment = SelectCourseDiscountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.course_fragment_course_list
    private var conditionRequestHelper: ConditionRequestHelper? = null

    private var mSubjectId: String? = null
    /**
     * Tells the result callback whether to append (true, set only by onLoadMore) or to clear the
     * list and replace it (false, for the initial load, a filter change or a refresh).
     */
    var isLoadMore = false
    /**
     * The page number the next request asks for. It starts at 1 and is advanced only by a
     * successful response, so after page 1 loads it holds 2, which onLoadMore then requests.
     */
    var currentPage = 1
    var reqBean: CoursePkgCardListReqBean? = null
    /**
     * Handed to the adapter at construction.
     */
    private val mList = ArrayList<CoursePkgCardBean>()
    private lateinit var selectCourseDiscountAdapter: SelectCourseDiscountAdapter
    override fun initView() {
        mSubjectId = arguments?.getString("subjectId")
        // Falls back to a fresh default bean when the argument is missing or is not a
        // CoursePkgCardListReqBean, so reqBean is non-null from here on.
        reqBean = (arguments?.getParcelable<Parcelable>("bean") as? CoursePkgCardListReqBean) ?: CoursePkgCardListReqBean()
        // Replaces reqBean with a copy whose filterItem is also a copy, so the assignments below
        // to reqBean's fields and to filterItem's fields land on the copies rather than on the
        // bean passed in.
        reqBean = reqBean?.copy(filterItem = reqBean?.filterItem?.copy())
        // In both branches the default scene ends up with exactly one subject. For example,
        // subjectId "7" gives ["7"], and a null subjectId gives a single empty-string entry.
        if (reqBean?.defaultScene == null) {
            reqBean?.defaultScene = FilterItem(subjects = mutableListOf("${mSubjectId?:""}"))
        } else {
            reqBean?.defaultScene?.subjects = mutableListOf("${mSubjectId?:""}")
        }
        // Location values are set on the bean before the first request, and every later request
        // reuses the same bean.
        reqBean?.lat = LatLngEncryptUtil.getLat(context)
        reqBean?.lng = LatLngEncryptUtil.getLng(context)
        // The first page is requested with the extra true argument. The filter change and the
        // error retry pass it too, but refresh and load-more do not. The result arrives through
        // the observer registered at the end of initView.
        mViewModel.getPkgDiscountCourseList(currentPage, reqBean, true)
        selectCourseDiscountAdapter = SelectCourseDiscountAdapter(
            mList,
            reqBean?.promotionId,
            reqBean?.couponType,
            reqBean?.couponClassType,
            reqBean?.couponId,
            mSubjectId
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = selectCourseDiscountAdapter
        // Load-more stays off until a successful response turns it on in the callback, so an empty
        // or failed first page cannot trigger paging.
        mBinding.recyclerView.setLoadingMoreEnabled(false)
        mBinding.evDifficultCourse.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.COMMON_KTX_COLOR_F7F9FA)
        )
        // Exposure tracking for the course cards shown on screen
        RecyclerTrackHelper.addRecyclerShowListener(
            mBinding.recyclerView,
            object : RecyclerTrackHelper.OnRecyclerShowListener {
                // For each visible position the listener reports, the card is read from the
                // adapter's cardList at that index and one view event is sent. Any exception while
                // building or sending these events ends the rest of that batch and is dropped.
                override fun onShow(list: MutableList<Int>?) {
                    if (list != null) {
                        try {
                            for (pos in list) {
                                val cardBean = selectCourseDiscountAdapter.cardList[pos]
                                val paramAction: MutableMap<String, Any?> = HashMap()
                                paramAction["cla_id"] = cardBean.classId
                                paramAction["page_name"] = "优惠列表页"
                                paramAction["num"] = pos.toString()
                                paramAction["status"] = cardBean.quotaStatus
                                // The request id is read from the card's strategyInfo map under
                                // "requestId" and stringified. It is null when the map or the
                                // entry is absent.
                                paramAction["request_id"] = cardBean.strategyInfo?.get("requestId")?.toString()
                                // A missing strategyInfo is sent as an empty map rather than null.
                                paramAction["strategy_info"] = cardBean.strategyInfo ?: emptyMap<Any, Any>()
                                // The promotion and coupon fields come from the fragment's
                                // reqBean, so they are the same for every card.
                                paramAction["activity_id"] = reqBean?.promotionId
                                paramAction["coupon_type"] = reqBean?.couponType
                                paramAction["coupon_classtype"] = reqBean?.couponClassType
                                paramAction["coupon_id"] = reqBean?.couponId
                                paramAction["subject_id"] = cardBean.subjectId
                                paramAction["term_id"] = cardBean.termId
                                TrackAgent.getInstance().track("view", "129-3391", paramAction)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        )
        conditionRequestHelper = ConditionRequestHelper()
        conditionRequestHelper?.apply {
            // The filter bar's initial state is derived from reqBean, including the default scene
            // and subject set above.
            val bean = ConditionRequestInitDataHelper.initConditionRequestBean(reqBean)
            this.setUpWithCourseSelectListView(
                1,
                mBinding.selectList,
                mBinding.selectResult,
                bean,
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
                        classTeachers: MutableList<Teacher>,
                        adjustDiffList: MutableList<DiffConditionRequestBean>,
                        classCapacityLabelModel: MutableList<String>,
                        learningPhaseModel: MutableList<String>,
                        startEndDateModel: MutableList<DateConditionRequestBean>,
                        allSelect: MutableList<DataTypeChildBean>
                    ) {
                        // The filter item is created and attached to reqBean the first time it is
                        // needed, so this and all later requests carry the chosen filters.
                        val filterItem = reqBean?.filterItem ?: FilterItem().also { reqBean?.filterItem = it }
                        // Of the listener's lists, classTeachers, adjustDiffList and allSelect are
                        // the only ones not passed to setData.
                        filterItem.setData(
                            classFormList, timeList, siteList, diffList, subjectList,
                            teacherList, bookList, schoolList, termList, classCapacityLabelModel,
                            learningPhaseModel, startEndDateModel
                        )
                        // Resets paging so the callback treats the response as page 1: it clears
                        // the old cards and shows the no-data view if the filtered list is empty.
                        currentPage = 1
                        isLoadMore = false
                        mViewModel.getPkgDiscountCourseList(currentPage, reqBean, true)
                    }
                },
                object : OnDialogEventListener {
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
                        // Each dialog event type maps to one tracking event. Types other than 1 to
                        // 5 send nothing. Type 1 sends only for the eventType "click" or "view".
                        when (dialogEventType) {
                            1 -> if ("click" == eventType) {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["button_name"] = filterType
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["citycode"] = citycode
                                TrackAgent.getInstance().track("click", "129-3384", clickFiltrate)
                            } else if ("view" == eventType) {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["from"] = filterType
                                TrackAgent.getInstance().track("view", "129-3385", clickFiltrate)
                            }
                            2 -> {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["filter_type"] = filterType
                                clickFiltrate["page_name"] = "优惠列表页"
                                TrackAgent.getInstance().track("click", "129-3374", clickFiltrate)
                            }
                            3 -> {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["filter_type"] = filterType
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["citycode"] = citycode
                                TrackAgent.getInstance().track("click", "129-3386", clickFiltrate)
                            }
                            // A teacher image or name click takes precedence over a selection.
                            // Type 4 with neither flag set sends nothing.
                            4 -> if (isTeacherImgAndNameClick) {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["citycode"] = citycode
                                TrackAgent.getInstance().track("click", "129-3388", clickFiltrate)
                            } else if (selectType) {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["filter_type"] = filterType
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["filter_condition"] = filterCondition
                                TrackAgent.getInstance().track("click", "129-3387", clickFiltrate)
                            }
                            5 -> {
                                val clickFiltrate: MutableMap<String, Any?> = HashMap()
                                clickFiltrate["request_id"] = request_id
                                clickFiltrate["strategy_info"] = strategy_info
                                clickFiltrate["button_name"] = filterCondition
                                clickFiltrate["page_name"] = "优惠列表页"
                                clickFiltrate["citycode"] = citycode
                                TrackAgent.getInstance().track("click", "129-3389", clickFiltrate)
                            }
                        }
                    }
                }
            )
        }

        observe(mViewModel.courseListLiveData, ::getPkgDiscountCourseListCallBack)
    }

    override fun setListener() {
        mBinding.recyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // When the network check passes, paging is reset and page 1 is reloaded. Otherwise
                // the no-network view replaces llDifficult.
                isNetAvailableExt(mContext, {
                    currentPage = 1
                    isLoadMore = false
                    mViewModel.getPkgDiscountCourseList(currentPage, reqBean)
                }, {
                    mBinding.llDifficult.gone()
                    mBinding.evDifficultCourse.visible()
                    mBinding.evDifficultCourse.getNoNetView()
                })
            }

            // currentPage already points past the last loaded page, so this asks for the next one.
            // Setting isLoadMore makes the callback append instead of clearing.
            override fun onLoadMore() {
                isLoadMore = true
                mViewModel.getPkgDiscountCourseList(currentPage, reqBean)
            }

        })
    }

    private fun getPkgDiscountCourseListCallBack(uiState: BaseMvvmUiState<CoursePkgCardListBean>) {
        if (uiState.isSuccess) {
            // The page-load time tracker is called with the same arguments on success and on
            // failure.
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            // Only the first page can show the no-data view. A later empty page still advances
            // currentPage and adds nothing; for example, an empty page 3 leaves the list as it was
            // and sets currentPage to 4.
            if (currentPage == 1) {
                mBinding.recyclerView.refreshComplete()
                if (uiState.data == null) {
                    setNoDataView()
                    dismissLoading()
                    return
                }
                if (ListUtils.isEmpty(uiState.data?.classList)) {
                    setNoDataView()
                    dismissLoading()
                    return
                }
            }
            mBinding.recyclerView.visible()
            mBinding.evNoData.gone()
            // This is reached only with a non-empty first page or any later page, so the page
            // counter advances once per such response.
            currentPage++
            mBinding.recyclerView.setLoadingMoreEnabled(true)
            // For the initial load, a filter change or a refresh, the old cards are removed so the
            // new page replaces them.
            if (!isLoadMore) {
                mBinding.recyclerView.refreshComplete()
                selectCourseDiscountAdapter.cardList.clear()
            }
            uiState.data?.classList?.let { selectCourseDiscountAdapter.addData(it) }
            mBinding.llDifficult.visible()
            mBinding.evDifficultCourse.gone()

        } else {
            apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, true)
            if (currentPage == 1) {
                mBinding.recyclerView.refreshComplete()
                setEmptyView()
            }
        }
        // Runs on every path that reaches the end, success or failure, so the recycler always
        // receives the adapter's current item count.
        mBinding.recyclerView.setItemSize(selectCourseDiscountAdapter.itemCount)
        dismissLoading()
    }

    /**
     * Unlike the error views, this keeps llDifficult visible and shows evNoData in place of the
     * list.
     */
    fun setNoDataView() {
        mBinding.llDifficult.visible()
        mBinding.evDifficultCourse.gone()
        mBinding.recyclerView.gone()
        mBinding.evNoData.visible()
        mBinding.evNoData.getNoDataView()
    }

    /**
     * Only called when page 1 fails, so the retry reloads currentPage, which is 1 here. The retry
     * also refreshes the filter helper's data.
     */
    fun setEmptyView() {
        mBinding.llDifficult.gone()
        mBinding.evDifficultCourse.visible()
        mBinding.evDifficultCourse.getSystemErrorView()
        mBinding.evDifficultCourse.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                mViewModel.getPkgDiscountCourseList(currentPage, reqBean, true)
                conditionRequestHelper?.refreshData()
            }
        })
    }

    /**
     * This override and the three below each call super first, then report the same lifecycle
     * event for this fragment to MethodAgent.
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
}
