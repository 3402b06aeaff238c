/*
 * Shows a list of short-term course cards under a filter bar, loading both from the view model
 * using the fragment arguments and the filter choices the user makes. initView copies the
 * arguments into fields, sets up the recycler view and subscribes to two LiveData objects. retry
 * then asks the view model for filters and cards, and the answers come back through
 * queryFilterList and queryShortClassList. The flags isRefresh and isLoadMore record why a request
 * was made, so the card handler knows whether to clear the list or stop a spinner; it resets both
 * flags afterwards. Filter clicks and the error view reset the page and call retry again, and a
 * card click sends a tracking event and opens the next screen with that card's values.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.fragment

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.business.course.databinding.CourseFragmentShortTremClassSecondBinding
import com.garrora.xes.business.course.mvvm.coursepattern.activity.SelectCoursePatternActivity
import com.garrora.xes.business.course.mvvm.coursepattern.activity.ShortTermClassSecondActivity
import com.garrora.xes.business.course.mvvm.coursepattern.adapter.ShortTermClassSecondAdapter
import com.garrora.xes.business.course.mvvm.coursepattern.entity.ShortListResultBean
import com.garrora.xes.business.course.mvvm.coursepattern.viewmodel.ShortTermClassSecondViewModel
import com.garrora.xes.business.course.mvvm.detail.GoodsListActivity
import com.garrora.xes.business.course.mvvm.home.utils.CenterItemDecoration
import com.garrora.xes.business.course.widget.screening.ClassFilterModel
import com.garrora.xes.business.course.widget.screening.ClassMode
import com.garrora.xes.business.course.widget.screening.Classify
import com.garrora.xes.business.course.widget.screening.FilterImpl
import com.garrora.xes.business.course.widget.screening.Subject
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.util.SceneStackManager

class ShortTermClassSecondFragment  : BaseMvvmFragment<CourseFragmentShortTremClassSecondBinding,ShortTermClassSecondViewModel>(){

    /**
     * Set only from the arguments. It is sent with both queries and passed to the next screen only
     * when it is non-empty.
     */
    private var iconType: String? = null

    /**
     * The adapter is lateinit and is assigned only here, so setListener, which registers a click
     * listener on it, depends on this having run first.
     */
    override fun initView() {
        // The first subject argument becomes the default subject sent as subjectDef. An empty list
        // leaves it as an empty string.
        arguments?.getStringArrayList("subject_id")?.let {
            subjects.addAll(it)
            subjectDef = subjects.firstOrNull() ?: ""
        }
        arguments?.getStringArrayList("terms")?.let {
            terms.addAll(it)
        }
        arguments?.getStringArrayList("class_states")?.let {
            classModes.addAll(it)
        }
        arguments?.getString("grade_id")?.let {
            gradeId = it
        }
        arguments?.getString("page_source")?.let {
            pageSource = it
        }
        arguments?.getString("group_id")?.let {
            groupId = it
        }
        arguments?.getString("icon_type")?.let{
            iconType = it
        }
        arguments?.getString("service_center_id")?.let {
            serviceCenterId = it
        }
        arguments?.getStringArrayList("class_mode_ids")?.let{
            classModeIds.addAll(it)
        }
        // Only the first term is sent as termId. With no terms it is an empty string.
        termId = terms.firstOrNull() ?: ""
        adapter = ShortTermClassSecondAdapter(mContext)
        mBinding.rv.adapter = adapter
        // Pull-to-refresh stays off until a first non-empty page of cards arrives. Load-more is
        // switched off here.
        mBinding.rv.setPullRefreshEnabled(false)
        mBinding.rv.setLoadingMoreEnabled(false)
        mBinding.rv.addItemDecoration(CenterItemDecoration(mContext,16f))
        mBinding.rv.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                isRefresh = true
                // A refresh always restarts at page 1 and is flagged, so the answer replaces the
                // cards instead of adding to them.
                page = 1
                mViewModel.queryShortClassList(
                    termId,
                    iconType,
                    serviceCenterId,
                    groupId,
                    gradeId,
                    pageSource,
                    page, pageSize,
                    subjectDef,
                    subjects,
                    classModes,
                    classifies,
                    scene,
                    classModeIds,
                    LatLngEncryptUtil.getLat(context),
                    LatLngEncryptUtil.getLng(context),
                    viewData)
            }

            override fun onLoadMore() {
                isLoadMore = true
                // The page counter is raised only when a load-more succeeds, so after the first
                // page it still reads 1 and this moves it to 2. Example: the first load asks for
                // page 1, load-more asks for 2, success sets 3, and the next load-more asks for 3.
                if (page == 1) {
                    page += 1
                }
                mViewModel.queryShortClassList(
                    termId,
                    iconType,
                    serviceCenterId,
                    groupId,
                    gradeId,
                    pageSource,
                    page, pageSize,
                    subjectDef,
                    subjects,
                    classModes,
                    classifies,
                    scene,
                    classModeIds,
                    LatLngEncryptUtil.getLat(context),
                    LatLngEncryptUtil.getLng(context),
                    viewData)
            }
        })
        // Answers to the card and filter queries reach the two handlers below through these
        // LiveData objects.
        observe(viewData , ::queryShortClassList)
        observe(viewFilterData,::queryFilterList)
        // Sends the first filter and card requests, starting at page 1.
        retry()
        mBinding.classFilterView.apply {
            // The filter bar stays disabled until a successful, non-empty list of cards has
            // loaded.
            isEnabled = false
            pageName = "短期班二级页"
        }
    }

    /**
     * Holds the latest card answer. The click and show trackers read groupId from it, so both send
     * null before any answer has arrived.
     */
    val viewData = MutableLiveData<BaseMvvmUiState<ShortListResultBean>>()
    private val viewFilterData = MutableLiveData<BaseMvvmUiState<ClassFilterModel>>()
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * Ensures that only the first card answer reports the page load time, whether or not that
     * answer succeeded.
     */
    private var isFirst = true
    private fun retry(){
        retry(false)
    }
    /**
     * Shows the loading state and fetches filters only if none have been applied yet or if
     * isFreshFilterList asks for it. It always fetches cards at the current page with the whole
     * current filter state.
     */
    private fun retry(isFreshFilterList:Boolean){
        showLoading()
        if (!hasFilter||isFreshFilterList){
            mViewModel.queryFilterList(termId, iconType,serviceCenterId,groupId,gradeId,pageSource,subjectDef,
                classModeIds,LatLngEncryptUtil.getLat(context),LatLngEncryptUtil.getLng(context),viewFilterData)
        }
        mViewModel.queryShortClassList(termId, iconType,serviceCenterId,groupId,gradeId,pageSource,
            page, pageSize, subjectDef, subjects, classModes, classifies,scene,classModeIds,
            LatLngEncryptUtil.getLat(context),LatLngEncryptUtil.getLng(context), viewData)
    }
    /**
     * The last subject chosen in the filter bar. It starts empty, so the first subject click
     * counts as a change even when it matches the subject from the arguments.
     */
    private var subjectId = ""

    private var subjectDef = ""
    private var modeId = ""
    private var classifyId = ""
    /**
     * Set once a filter answer containing subjects has been shown. After that, plain retries skip
     * the filter request.
     */
    private var hasFilter = false
    private var pageSource = ""
    private lateinit var adapter: ShortTermClassSecondAdapter
    private val terms = mutableListOf<String>()
    /**
     * Read once, when the fragment is built, and the same value is sent with every card request.
     */
    private var scene:String = SceneStackManager.string()
    private var groupId = ""
    private var gradeId = ""
    private var subjects = mutableListOf<String>()
    private var classModes = mutableListOf<String>()
    private var classifies = mutableListOf<String>()
    //服务中心id
    private var serviceCenterId = ""
    private var termId = ""
    private var classModeIds = mutableListOf<String>()

    /**
     * Failed answers and answers without subjects are ignored. hasFilter then stays false, so the
     * next retry asks for filters again.
     */
    private fun queryFilterList(baseMvvmUiState: BaseMvvmUiState<ClassFilterModel>){
        baseMvvmUiState.run {
            if (isSuccess) {
                if (!data?.subjectList.isNullOrEmpty()) {
                    data?.let {
                        mBinding.classFilterView.setSourceData(it, requestId ?: "")
                        hasFilter = true
                    }
                }
            }
        }
    }
    /**
     * Handles every card answer, whether it came from the first load, a retry, a refresh or a
     * load-more. It stops any spinner and shows the result, an empty state or an error.
     */
    private fun queryShortClassList(baseMvvmUiState: BaseMvvmUiState<ShortListResultBean>){
        baseMvvmUiState.run {
            dismissLoading()
            (activity as? ShortTermClassSecondActivity)?.reSetTitle(data?.groupName)
            if (isRefresh) {
                mBinding.rv.refreshComplete()
            }
            if (isLoadMore) {
                mBinding.rv.loadMoreComplete()
            }
            if (isFirst){
                apmPageLoadTimeTracker(ApmViewCountUtils.PageType.FRAGMENT,isSuccess)
                isFirst = false
            }
            // A load-more failure only shows a toast and keeps the cards already listed.
            if (isLoadMore) {
                if (isSuccess) {
                    mBinding.emptyView.gone()
                    // The page advances only on success, so a failed load-more asks for the same
                    // page again.
                    page += 1
                    adapter.setData(
                       data?.courseCards , requestId
                    )
                    mBinding.rv.setItemSize(adapter.itemCount)
                } else {
                    CenterToastUtil.showTips(mContext, errorMsg)
                }
            } else if (isSuccess) {
                if (data?.courseCards.isNullOrEmpty()) {
                    mBinding.emptyView.noDataView
                } else {
                    mBinding.emptyView.gone()
                    // Once a non-empty answer has loaded, pull-to-refresh is enabled for good.
                    mBinding.rv.setPullRefreshEnabled(true)
                    if (isRefresh) {
                        // The shown cards are cleared only when isRefresh is set, which covers
                        // refreshes, retries from the error view and filter changes.
                        adapter.mList.clear()
                    }
                    adapter.setData(
                        data?.courseCards, requestId
                    )
                    mBinding.rv.setItemSize(adapter.itemCount)
                    mBinding.classFilterView.isEnabled = true
                }
            } else {
                // A failed first load or refresh shows the error view, whose click handler retries
                // as a refresh.
                mBinding.emptyView.setSystemErrorView(errorMsg)
            }
            // Both flags are cleared after every answer, so each flag applies to exactly one
            // request.
            isRefresh = false
            isLoadMore = false
        }
    }


    private var page = 1
    /**
     * A fixed size of 20 cards per page, sent with every card request.
     */
    private val pageSize = 20
    override fun setListener() {
        mBinding.emptyView.setErrorClickListener {
            // A retry answers in place of the failed load, so its cards replace the list as a
            // refresh does rather than being added to the cards shown before.
            isRefresh = true
            retry()
        }
        mBinding.classFilterView.setmIFilter(object : FilterImpl() {
            override fun typeClick(model: ClassMode) {
                model.classModeId.let {
                    // Clicking the mode that is already chosen does nothing.
                    if (modeId != it) {
                        modeId = it
                        classModes.clear()
                        // An empty id clears the mode filter instead of sending an empty entry.
                        if (modeId.isNotEmpty()) classModes.add(modeId)
                        isRefresh = true
                        page = 1
                        retry()
                    }
                }
            }

            override fun classifyClick(model: Classify) {
                model.let {
                    // As with modes, choosing the same classify again is ignored, and an empty id
                    // empties the list.
                    if (classifyId != it.id) {
                        classifyId = it.id
                        classifies.clear()
                        if (classifyId.isNotEmpty())  classifies.add(classifyId)
                        isRefresh = true
                        page = 1
                        retry()
                    }
                }
            }

            override fun subjectClick(model: Subject) {
                model.let {
                    if (subjectId != it.subjectId) {
                        // Changing the subject also drops any chosen classify, so the old classify
                        // is never sent with the new subject.
                        classifyId = ""
                        classifies.clear()
                        subjectId = it.subjectId
                        subjects.clear()
                        if (subjectId.isNotEmpty()) subjects.add(subjectId)
                        subjectDef = subjectId
                        isRefresh = true
                        page = 1
                        // retry(true) refetches the filter list as well, because that query takes
                        // subjectDef, which has just changed.
                        retry(true)
                    }
                }
            }
        })
        adapter.setShortTermClassSecondAdapterClickListener {
            val track = mapOf<String, Any?>(
                "course_id" to it.cardId,
                "page_name" to "短期班二级页",
                "Course_group_ID" to viewData.value?.data?.groupId,
                "request_id" to it.requestId,"term" to (it.term?.name?:""), "term_id" to (it.term?.id?:""),
                "strategy_info" to it.strategyInfo
            )
            CommonTrackUtil.track("129-3230",track)

            // Cards whose goodsFlag is 1 open GoodsListActivity with their first-level content
            // classify. All other cards open SelectCoursePatternActivity, and both get the extras
            // below.
            var intentg = if (it.goodsFlag != null && it.goodsFlag == 1){
                Intent(requireContext(), GoodsListActivity::class.java).apply {
                    putExtra("content_classify_lv_first",it.contentClassifyLvFirst)
                }
            }else{
                Intent(requireContext(), SelectCoursePatternActivity::class.java)
            }

            intentg.apply {
                // Each list extra holds just the clicked card's single value, which can be null
                // when the card lacks that field.
                putStringArrayListExtra("terms", arrayListOf(it.term?.id))
                putExtra("term_name", it.term?.name)
                putStringArrayListExtra("subject_id", arrayListOf(it.subject?.id))
                putExtra("subject_name", it.subject?.name)
                putExtra("class_diffs_name", it.classModelLevelName)
                putExtra("class_states_name", it.classModeName)
                putExtra("grade_name", it.grade?.name)
                putExtra("grade_id", it.grade?.id)
                putExtra("group_type", "3")
                putExtra("bookVersionName",it.bookVersionName)
                putStringArrayListExtra("contentClassifys",it.contentClassifys)
                if (iconType.isNullOrEmpty().not()){
                    putExtra("icon_type", iconType)
                }

                putStringArrayListExtra("curriculum_ids", arrayListOf(it.curriculumId))
                putExtra("curriculum_name", it.curriculumName)
                putStringArrayListExtra("year", arrayListOf(it.year))
                putStringArrayListExtra("class_states", arrayListOf(it.classModeId))

            }
            // The service center id is passed on only when the arguments provided one.
            if (!TextUtils.isEmpty(serviceCenterId)) {
                intentg.putExtra("service_center_id", serviceCenterId)
            }
            startActivity(intentg)
        }
        RecyclerTrackHelper.addRecyclerShowListener(mBinding.rv , object : RecyclerTrackHelper.OnRecyclerShowListener{
            override fun onShow(showList: MutableList<Int>) {
                // Shown positions are looked up in the adapter's full item list. Any exception
                // from the lookup or the tracking call is caught and ignored.
                try {
                    showList.forEach {
                        // getOrNull turns a position past the end of the list into null values in
                        // the event rather than skipping that position.
                        val courseId = adapter.mList.getOrNull(it)?.cardId
                        val groupId = viewData.value?.data?.groupId
                        val requestId = adapter.mList.getOrNull(it)?.requestId
                        val strategyInfo = adapter.mList.getOrNull(it)?.strategyInfo
                        CommonTrackUtil.track("view","129-3231", mapOf(
                            "course_id" to courseId,
                            "page_name" to "短期班二级页",
                            "Course_group_ID" to groupId,
                            "request_id" to requestId,
                            "strategy_info" to strategyInfo
                        ))
                    }
                } catch (e: Exception) {
                }
            }

        })
    }

    /**
     * Each lifecycle hook below first runs the base fragment's version and then reports the same
     * event and flag to MethodAgent.
     */
    override fun onHiddenChanged(isHide: Boolean) {
        super<BaseMvvmFragment>.onHiddenChanged(isHide)
        MethodAgent.onFragmentHiddenChanged(this,isHide)
    }

    override fun onPause() {
        super<BaseMvvmFragment>.onPause()
        MethodAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super<BaseMvvmFragment>.onResume()
        MethodAgent.onFragmentResume(this)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super<BaseMvvmFragment>.setUserVisibleHint(isVisibleToUser)
        MethodAgent.setFragmentUserVisibleHint(this,isVisibleToUser)
    }
}
