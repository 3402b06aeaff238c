/*
 * Shows one subject tab of a course home page as a vertical list, using either preloaded data from
 * the fragment arguments or data fetched through NewSubjectModeViewModel. It shows an error or
 * no-data view when a result has nothing to list. Two LiveData streams feed it: whole results for
 * the tab, and extra pages for short pre slots, which are appended to tabs the adapter already
 * holds. After each result it builds a page-show tracking map and sends it at once if the fragment
 * is resumed, otherwise at the next onResume. Scroll listeners added before initView are queued
 * and attached there, and a null notifyDataChanged defers a refresh query to the next onResume.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentNewSingleSubjectLayoutBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeSubjectModeAdapter
import com.garrora.xes.business.course.mvvm.home.entity.ContentClassifyItem
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.viewmodel.NewSubjectModeViewModel
import com.garrora.xes.business.course.mvvm.home.viewmodel.RequestFrom
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.sdk.rabbitplayer.utils.Log
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.showEmptyView

class NewSingleSubjectFragment : BaseMvvmFragment<CourseFragmentNewSingleSubjectLayoutBinding, NewSubjectModeViewModel>() {
    /**
     * Preloaded result; when non-null, initView renders it directly instead of querying.
     */
    var subjectModeBean: HomeSubjectModeBean? = null
    lateinit var paramBean: SubjectDataParamBean //需要根据学科id类型筛分数据的参数条件
    lateinit var classifyItem: ContentClassifyItem //筛选功能数据
    private var adapter: HomeSubjectModeAdapter? = null
    var type: Int = 1
    /**
     * Tracking map held while paused; only the latest result's map is kept, and onResume sends and
     * clears it.
     */
    private var delayReportPageShowData: Map<String, String>? = null
    /**
     * True only between onResume and onPause; decides whether page-show tracking is sent now or
     * deferred.
     */
    private var hasResumed = false

    /**
     * Set only at the end of initView, so it stays false when the argument read fails; it gates
     * addOnScrollListener and notifyDataChanged.
     */
    private var isInitialized = false
    /**
     * Listeners registered before initView; they are attached there, and the list is never
     * cleared.
     */
    private val scrollListeners = mutableListOf<RecyclerView.OnScrollListener>()
    /**
     * Raised by notifyDataChanged(null); onResume clears it with compareAndSet, so each raise
     * triggers at most one refresh query.
     */
    private val refreshSignal = AtomicBoolean(false)

    override fun initView() {
        // The !! reads throw when paramBean or classifyItems is missing; the catch logs and
        // returns before any view setup, leaving the lateinit fields unset.
        try {
            subjectModeBean = arguments?.getParcelable<HomeSubjectModeBean>("subjectModeBean")
            paramBean = arguments?.getParcelable<SubjectDataParamBean>("paramBean")!!
            classifyItem = arguments?.getParcelable<ContentClassifyItem>("classifyItems")!!
            // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when
            // arguments itself is null.
            type = arguments?.getInt("type") ?: 1
        } catch (e: Exception) {
            LogUtil.e("NewSingleSubjectFragment: error=" + Log.getStackTraceString(e))
            return
        }

        TrackAgent.getInstance().trackPageStartWithExtraData(this, mapOf("tab_name" to paramBean.subjectName))

        mBinding.subjectRecyclerView.itemAnimator = null
        mBinding.subjectRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Load-more clicks find the tab by subjectId and ask for its page plus one; a missing tab
        // or null page counts as page 1, so page 2 is requested.
        adapter = HomeSubjectModeAdapter(mContext, mBinding.subjectRecyclerView, type).apply {
            shortPreLoadMoreClick = { shortSlotBean, subjectId ->
                val subjectTabBean = shortSlotBean.subjectTabList?.find { it.subjectId == subjectId }
                val currentPage = subjectTabBean?.page ?: 1
                mViewModel.loadMoreShortPreData(shortSlotBean, currentPage + 1, subjectId)
            }
        }
        mBinding.subjectRecyclerView.adapter = adapter
        // Attaches listeners that were queued by addOnScrollListener before the view existed.
        scrollListeners.forEach {
            mBinding.subjectRecyclerView.addOnScrollListener(it)
        }
        observe(mViewModel.subjectModeLiveData) {
            onRequesResult(it)
        }
        observe(mViewModel.shortPreLoadMoreLiveData) {
            onShortPreLoadMoreResult(it)
        }
        // Preloaded data is rendered as a FIRST_LOAD result. Otherwise the query's result arrives
        // later through the subjectModeLiveData observer.
        if (subjectModeBean != null) {
            onRequesResult(subjectModeBean!!, RequestFrom.FIRST_LOAD)
        } else {
            mViewModel.queryModeList(paramBean, classifyItem, RequestFrom.FIRST_LOAD)
        }

        isInitialized = true
    }


    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        if (isInitialized) {
            mBinding.subjectRecyclerView.addOnScrollListener(listener)
        } else {
            if (!scrollListeners.contains(listener)) {
                scrollListeners.add(listener)
            }
        }
    }

    /**
     * Wraps a raw bean in a UI state: success means the bean is non-null, and ext carries the
     * filter item and the request origin.
     */
    private fun onRequesResult(homeSubjectModeBean: HomeSubjectModeBean?, from: RequestFrom) {
        onRequesResult(BaseMvvmUiState<HomeSubjectModeBean>().apply {
            isSuccess = (homeSubjectModeBean != null)
            data = homeSubjectModeBean
            ext = NewSubjectModeViewModel.ExtParams(classifyItem, from)
        })
    }

    /**
     * Chooses one of three screens: error view with retry, empty view, or list. The outcome also
     * sets the result flag in tracking.
     */
    private fun onRequesResult(response: BaseMvvmUiState<HomeSubjectModeBean>) {
        // Always called, which closes the loading shown by the retry click below.
        dismissLoading()
        val courseGroups = response.data?.courseGroups
        val haveData = if (!response.isSuccess) {
            mBinding.subjectRecyclerView.visibility = View.GONE
            mBinding.subjectEmptyView.visibility = View.VISIBLE
            mBinding.subjectEmptyView.showEmptyView(getString(R.string.common_ktx_net_error), 1, object :
                    EmptyView.ErrorClickListener {
                override fun onErrorClick(option: Int) {
                    // Retry re-queries with ERROR_REFRESH; the answer comes back through the
                    // LiveData observer into this same method.
                    showLoading()
                    mViewModel.queryModeList(paramBean, classifyItem, RequestFrom.ERROR_REFRESH)
                }
            })
            false
        } else if (courseGroups.isNullOrEmpty() || response.data == null) {
            mBinding.subjectRecyclerView.visibility = View.GONE
            mBinding.subjectEmptyView.visibility = View.VISIBLE
            mBinding.subjectEmptyView.showEmptyView(getString(R.string.course_common_tips_no_data), 0)
            false
        } else {
            mBinding.subjectRecyclerView.visibility = View.VISIBLE
            mBinding.subjectEmptyView.visibility = View.GONE
            adapter!!.setData(response.data!!)
            true
        }

        // Tracking is built for every outcome, so failures are reported with result "0".
        val pageShowData = getPageShowData(haveData, response.data)
        if (hasResumed) {
            reportPageShow(pageShowData)
        } else {
            delayReportPageShowData = pageShowData
        }
    }

    /**
     * Ignores failures. Expects ext to be the slot bean that was clicked; any other ext, or null
     * data, ends the method without changes.
     */
    private fun onShortPreLoadMoreResult(response: BaseMvvmUiState<List<HomeShortPreSlotBean>>) {
        if (!response.isSuccess) return
        val shortSlotBean = response.ext as? HomeShortPreSlotBean ?: return
        val shortSlots = response.data ?: return
        // 将加载更多的细分标签数据追加到原有数据
        adapter!!.data.forEach {
            it.shortSlots?.forEach { slotBean ->
                if (slotBean.shortSlotId == shortSlotBean.shortSlotId) {
                    shortSlots.forEach { newSlot ->
                        newSlot.subjectTabList?.forEach { tabBean ->
                            val oldTabBean = slotBean.subjectTabList?.find { it.subjectId == tabBean.subjectId }
                            oldTabBean?.also {
                                // Recorded only on the first merge. For example, a tab starting
                                // with 4 items keeps 4 here after a page of 4 is appended, while
                                // subjectData grows to 8.
                                if (it.originalSubjectDataSize == 0) {
                                    it.originalSubjectDataSize = it.subjectData?.size ?: 0
                                }
                                it.page = tabBean.page
                                it.total = tabBean.total
                                // Items are appended without removing duplicates, and page and
                                // total take the response's values.
                                it.subjectData = (it.subjectData ?: emptyList()) + (tabBean.subjectData ?: emptyList())
                            }
                        }
                    }
                }
            }
        }

        // 刷新列表数据
        shortSlots.firstOrNull()?.also { shortSlot ->
            shortSlot.subjectTabList?.firstOrNull()?.also { tabBean ->
                tabBean.subjectId?.also {
                    // Only the first returned slot's first tab is refreshed, using the items of
                    // that response tab.
                    val subjectData = tabBean.subjectData ?: emptyList()
                    adapter!!.notifyShortPreFloorDataChange(shortSlot.shortSlotId, it, subjectData)
                }
            }
        }
    }

    /**
     * Does nothing before initView completes. A null response defers a MANUAL_REFRESH query to the
     * next onResume, and a non-null one is rendered immediately.
     */
    fun notifyDataChanged(response: BaseMvvmUiState<HomeSubjectModeBean>?) {
        if (!isInitialized) return
        if (response == null) {
            refreshSignal.set(true)
        } else {
            onRequesResult(response)
        }
    }

    override fun setListener() {
    }

    override fun onResume() {
        super.onResume()
        hasResumed = true
        if (refreshSignal.compareAndSet(true, false)) {
            mViewModel.queryModeList(paramBean, classifyItem, RequestFrom.MANUAL_REFRESH)
        }

        // Sends the tracking held back while the fragment was not resumed.
        delayReportPageShowData?.also {
            reportPageShow(it)
            delayReportPageShowData = null
        }
        MethodAgent.onFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
        MethodAgent.onFragmentPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    fun reportPageShow(params: Map<String, String>) {
        TrackAgent.getInstance().track("view", "view_bAPVscXX", params)
    }

    private fun getPageShowData(haveData: Boolean, pageData: HomeSubjectModeBean?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["citycode"] = XesCityUtils.getUserCity().cityCode
        params["city_name"] = XesCityUtils.getUserCity().cityName
        params["gradeid"] = XesHomeGradeInfo.getGradeId()
        params["grade_name"] = XesHomeGradeInfo.getGradeName()
        params["page_name"] = paramBean.subjectName ?: ""
        // Target pages "4" and "5" share one label; every other value, including null, gets the
        // course-group label.
        params["from"] = when (paramBean.targetPage) {
            "4" -> "金刚区"
            "5" -> "金刚区"
            else -> "首页课程组"
        }
        params["filter_type"] = classifyItem.name ?: ""
        params["result"] = if (haveData) "1" else "0"

        // module_name
        var moduleName = ""
        if (haveData) {
            // Joins distinct, non-empty anchor names with commas, e.g. groups A, B, A give "A,B,"
            // and the last comma is cut to "A,B". The duplicate test searches the built text, so a
            // name already contained in an earlier name is skipped.
            val anchorPointNameBuilder = StringBuilder()
            pageData?.courseGroups?.forEach {
                val pointName = it.anchorPointName
                if (!pointName.isNullOrEmpty() && !anchorPointNameBuilder.contains(pointName)) {
                    anchorPointNameBuilder.append(pointName).append(",")
                }
            }
            val anchorPointName = anchorPointNameBuilder.toString()
            if (anchorPointName.isNotEmpty()) {
                moduleName = anchorPointName.substring(0, anchorPointName.length - 1)
            }
        }
        params["module_name"] = moduleName
        return params
    }

    companion object {
        /**
         * Argument keys must match those read in initView; the "classifyItems" key fills the
         * classifyItem field.
         */
        fun newInstance(
            subjectModeBean: HomeSubjectModeBean?,
            paramBean: SubjectDataParamBean,
            classifyItems: ContentClassifyItem,
            type: Int
        ): NewSingleSubjectFragment {
            val fragment = NewSingleSubjectFragment()
            val bundle = Bundle()
            bundle.putParcelable("subjectModeBean", subjectModeBean)
            bundle.putParcelable("paramBean", paramBean)
            bundle.putParcelable("classifyItems", classifyItems)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
