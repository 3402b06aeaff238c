/*
 * Shows paginated search results for a query made of a horizontal row of tag chips, with a row of
 * recommended-query chips and a course filter panel above the list. Every search goes through
 * requestSearch, which builds a SearchResultRequestModel from pageInfo, the tags, filterItem, the
 * scene stack and location and passes it to mViewModel.getSearchResultData. The reply comes back
 * through the searchViewData observer into onSearchResult, which replaces or appends list data,
 * advances pageInfo and refreshes the recommended chips, or shows the empty view. pageInfo is the
 * shared paging state: its isLoadingData and isNoMore flags stop duplicate or useless load-more
 * requests. Tags change through chip deletion, recommended-chip clicks, see-more events and new
 * intents, and each of these triggers a fresh first-page search.
 */
package com.garrora.xes.business.search.mvvm

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchActivitySearchResultLayoutBinding
import com.garrora.xes.business.search.entity.FilterItem
import com.garrora.xes.business.search.entity.PageInfo
import com.garrora.xes.business.search.entity.SearchResultDataType
import com.garrora.xes.business.search.entity.SearchResultRequestModel
import com.garrora.xes.business.search.entity.SearchResultResponse
import com.garrora.xes.business.search.entity.TrackerData
import com.garrora.xes.business.search.event.SearchResultSeeMoreEvent
import com.garrora.xes.business.search.mvvm.adapter.OnQueryTagDeletedListener
import com.garrora.xes.business.search.mvvm.adapter.QueryListViewShow
import com.garrora.xes.business.search.mvvm.adapter.QueryTagListAdapter
import com.garrora.xes.business.search.mvvm.adapter.SearchRecQueryAdapter
import com.garrora.xes.business.search.mvvm.adapter.SearchResultMultiAdapter
import com.elbevio.business.util.SceneStackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Search result page; the filter panel, tag row, recommended row and result list all feed the same
 * request built in requestSearch.
 */
class AiCloseSearchResultActivity : BaseMvvmActivity<SearchActivitySearchResultLayoutBinding, SearchViewModel>() {
    companion object {
        /**
         * Pushed onto SceneStackManager in onCreate and popped in finish, so the scene string sent
         * with each request includes this page while it is open.
         */
        const val PAGE_NUMBER = "008"
        const val PAGE_TITLE = "搜索结果页"

        // 无数据
        const val NO_DATA = 0

        // 无网络
        const val NO_NET = 1

        // 网络不通
        const val NET_ERROR = 2
    }

    /**
     * Adapter for the recommended-query chips, created in initRecommendQueryView over
     * recommendQueryList.
     */
    private var recQueryAdapter: SearchRecQueryAdapter? = null

    // 显示搜索结果数据
    private var resultAdapter: SearchResultMultiAdapter? = null

    private lateinit var searchQuery: String

    /**
     * Backing list shared by recQueryAdapter and queryListViewShow, which reports chip exposure
     * for tracking.
     */
    private val recommendQueryList = ArrayList<String>()
    /**
     * Handed to QueryTagListAdapter as its first data; reSetQueryTagList clears and refills it,
     * and the recommended-chip click checks it for duplicates.
     */
    var queryTagList: MutableList<String> = ArrayList()
    lateinit var queryTagAdapter: QueryTagListAdapter // 标签列表
    /**
     * Set from each successful response in onSearchResult; recommended chips only get data after
     * that point, so their click tracking can read it.
     */
    lateinit var requestId: String

    // 当前过滤条件筛选数据
    private var filterItem: FilterItem? = null
    /**
     * Paging state: current page and page size, plus isLoadingData and isNoMore, which gate the
     * manual load-more in the scroll listener.
     */
    private val pageInfo = PageInfo()
    /**
     * True while there are no recommended chips; onScrolled then skips the hide and show logic for
     * that row.
     */
    private var isRecQueryEmpty = true
    /**
     * Remembers whether a downward scroll has hidden the recommended row, so gone and visible are
     * only called when the direction changes.
     */
    private var isScrollUp = false
    private var queryListViewShow: QueryListViewShow? = null
    /**
     * Set by ACTION_MOVE on the tag row and cleared on ACTION_UP, so a drag that ends on the right
     * edge is not taken as a tap.
     */
    var isMove = false

    /**
     * Zero means no filter change is being timed; initCourseCondition sets it and onSearchResult
     * reports the elapsed time and clears it.
     */
    private var siftCallbackApmTimestamp: Long = 0L

    override fun getLayout(): Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate because initView passes searchQuery to the view model.
        searchQuery = intent.getStringExtra("SEARCH_QUERY").toString()
        filterItem = null
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; onSeeMoreEvent is the subscriber.
        EventBus.getDefault().register(this)
        SceneStackManager.push(PAGE_NUMBER)
        // requestSearch and initCourseCondition both read queryTagAdapter, which setQueryTagView
        // creates, so they are called after it.
        requestSearch(false)
        // 添加筛选条件布局
        initCourseCondition()
    }

    override fun initView() {
        // Must come before setQueryTagView, which takes the first tag from mViewModel.getQuery().
        mViewModel.updateQuery(searchQuery)
        setHasToolBar(false)
        setQueryTagView()
        initRecommendQueryView()
        initSearchDataList()
        observe(this, mViewModel.searchViewData) { uiState -> onSearchResult(uiState) }
    }

    override fun setListener() {
        // Tracks the current query word before leaving the page.
        mBinding.ivResultBack.onNoDoubleClick {
            val map = HashMap<String, Any>()
            map["query_word"] = mViewModel.getQuery()
            TrackAgent.getInstance().track("click", "129-3525", map)
            onBackPressed()
        }
        mBinding.clSearchResultInput.onNoDoubleClick {
            goToSearchActivity()
        }
        // 点击标签列表右侧区域（未滑动）时跳转到搜索页面
        val btnClearSize = ScreenUtil.dip2px(this, 56f)
        // A tap with no move whose x is inside the rightmost 56dp of the tag row returns to
        // search; for example, with a 1000px row and 168px for 56dp, only x > 832 counts. The
        // listener returns false, so the RecyclerView still scrolls and handles chip clicks.
        mBinding.rvQueryTagList.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                isMove = true
            }
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                // 包含可滑动的width
                val recyclerViewWidth = v?.width ?: 0
                val x = event!!.x // 当前触摸点相对控件的 X 位置
                if (!isMove && x > recyclerViewWidth - btnClearSize) {
                    goToSearchActivity()
                }
                // Cleared on every ACTION_UP so the next gesture starts as a tap.
                isMove = false
            }
            false
        }

        // Registers the recommended row for exposure tracking; onDestroy passes nulls to drop it.
        RecyclerTrackHelper.addRecyclerShowListener(mBinding.rvRecommendQuery, queryListViewShow)
    }

    override fun finish() {
        // Pops the scene pushed in onCreate before the activity is torn down.
        SceneStackManager.pop()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 页面离开后移除所有监听的View
        RecyclerTrackHelper.addRecyclerShowListener(null, null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reusing this instance for a new query drops the old filter and tags. updateQuery must come
     * before reSetQueryTagList, which rebuilds the tags from mViewModel.getQuery().
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new query.
        setIntent(intent)
        if (intent != null) {
            searchQuery = intent.getStringExtra("SEARCH_QUERY").toString()
            mViewModel.updateQuery(searchQuery)
            filterItem = null
            reSetQueryTagList()
            requestSearch(false)
            // 添加筛选条件布局
            initCourseCondition()
        }
    }

    private fun setQueryTagView() {
        mBinding.rvQueryTagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The tag row always starts with the current query as its only tag.
        queryTagList.add(mViewModel.getQuery())
        queryTagAdapter = QueryTagListAdapter(queryTagList)
        // 标签删除事件监听
        queryTagAdapter.setOnQueryTagDeletedListener(object : OnQueryTagDeletedListener {
            // When the adapter reports size 1 the page closes instead of searching; otherwise qStr
            // becomes the query, a first-page search runs and the filter panel is updated with the
            // remaining tags.
            override fun onTagDeleted(qStr: String, size: Int) {
                if (size == 1) {
                    finish()
                } else {
                    mViewModel.updateQuery(qStr)
                    requestSearch(false)
                    mViewModel.updateSift(queryTagAdapter.data)
                }
            }
        })
        mBinding.rvQueryTagList.adapter = queryTagAdapter
        // Posted so the scroll runs after the new item is laid out; the target is the last index,
        // size - 1.
        mBinding.rvQueryTagList.post {
            mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
        }
    }

    private fun initSearchDataList() {
        mBinding.xrvSearchResultList.layoutManager = LinearLayoutManager(this)
        mBinding.xrvSearchResultList.setLoadingMoreEnabled(true) // 设置是否可以加载更多
        mBinding.xrvSearchResultList.setPullRefreshEnabled(false) // 设置是否可以下拉刷新
        resultAdapter = SearchResultMultiAdapter()
        mBinding.xrvSearchResultList.adapter = resultAdapter
        mBinding.xrvSearchResultList.setLoadingMoreProgressStyle(22)

        mBinding.xrvSearchResultList.setFootViewText(
            getString(R.string.search_footer_loading),
            getString(R.string.search_data_no_more)
        )
        mBinding.xrvSearchResultList.footView.setPadding(
            0, ScreenUtil.dip2px(this, 20f), 0, ScreenUtil.dip2px(this, 35f)
        )
        // Load-more is triggered here by hand when scrolling stops, not by the list's own
        // callback.
        mBinding.xrvSearchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The isLoadingData check keeps repeated idle events from sending a second request
                // while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !pageInfo.isLoadingData) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val lastVisibleItem = layoutManager!!.findLastCompletelyVisibleItemPosition()
                    // For example, with itemCount 20, position 19 fully visible triggers a load
                    // unless isNoMore is set.
                    if (lastVisibleItem >= layoutManager.itemCount - 1 && !pageInfo.isNoMore) {
                        (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText
                            .setTextColor(
                                ContextCompat.getColor(
                                    this@AiCloseSearchResultActivity,
                                    R.color.COLOR_TEXT_HINT
                                )
                            )
                        // Set before the request goes out; onSearchResult or the no-network path
                        // in requestSearch clears it.
                        pageInfo.isLoadingData = true
                        // 底部切换为加载中状态
                        (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).setState(0)
                        requestSearch(true)
                    }
                }
            }

            // Hides the recommended row when scrolling down and shows it when scrolling up, with a
            // 5px dead zone: dy 12 hides, dy -8 shows, dy 3 changes nothing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtil.i("dy --> $dy")
                if (isRecQueryEmpty) {
                    return
                }
                if (dy > 5) {
                    if (!isScrollUp) {
                        mBinding.rvRecommendQuery.gone() // 隐藏相关搜索
                    }
                    isScrollUp = true
                } else if (dy < -5) {
                    if (isScrollUp) {
                        mBinding.rvRecommendQuery.visible()
                    }
                    isScrollUp = false
                }
            }
        })
    }

    /**
     * Sets up the filter panel with the current tags; each confirmed change runs a fresh
     * first-page search.
     */
    private fun initCourseCondition() {
        val targetView = mBinding.csilSift
        mViewModel.initCourseCondition(
            targetView,
            queryTagAdapter.data,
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
                    classTeacherList: MutableList<Teacher>,
                    adjustDiffList: MutableList<DiffConditionRequestBean>,
                    classCapacityLabelList: MutableList<String>,
                    learningPhaseList: MutableList<String>,
                    startEndDateList: MutableList<DateConditionRequestBean>,
                    allSelect: MutableList<DataTypeChildBean>
                ) {
                    // filterItem is created on the first filter change and kept; onNewIntent sets
                    // it to null so a new query starts without filters.
                    if (filterItem == null) {
                        filterItem = FilterItem()
                    }
                    // Each list passed in overwrites its field; fields not assigned here keep
                    // whatever value they had.
                    if (diffList != null) {
                        filterItem?.classConditionDiffs = diffList
                    }
                    if (classFormList != null) {
                        filterItem?.classStates = classFormList
                    }
                    if (timeList != null) {
                        filterItem?.classTimes = timeList
                    }
                    if (schoolList != null) {
                        filterItem?.schools = schoolList
                    }
                    if (subjectList != null) {
                        filterItem?.subjects = subjectList
                    }
                    if (bookList != null) {
                        filterItem?.teacherMaterials = bookList
                    }
                    if (teacherList != null) {
                        filterItem?.teachers = teacherList
                    }
                    if (termList != null) {
                        filterItem?.terms = termList
                    }
                    if (siteList != null) {
                        filterItem?.venues = siteList
                    }

                    if (learningPhaseList != null) {
                        filterItem?.learningPhases = learningPhaseList
                    }
                    if (startEndDateList != null) {
                        filterItem?.startEndDates = startEndDateList
                    }
                    if (classCapacityLabelList != null) {
                        filterItem?.classCapacityLabels = classCapacityLabelList
                    }
                    // Starts timing the filter change; onSearchResult reports the time when the
                    // reply arrives.
                    siftCallbackApmTimestamp = System.currentTimeMillis()
                    // A filter change always restarts at the first page.
                    requestSearch(false)
                }
            }
        )
    }

    private fun initRecommendQueryView() {
        mBinding.rvRecommendQuery.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recQueryAdapter = SearchRecQueryAdapter(recommendQueryList)
        // Click on a recommended chip: the click is always tracked, then the chip is added as a
        // tag unless already present, and a first-page search runs with all tags.
        recQueryAdapter!!.setOnItemClickListener { adapter, _, i ->
            val s = adapter.data[i] as String
            val map = HashMap<String, Any>()
            map["query_word"] = s
            map["request_id"] = requestId
            // Sent as an empty map under strategy_info.
            val strategyInfo = mapOf<String, Any>()
            map["strategy_info"] = strategyInfo
            TrackAgent.getInstance().track("click", "129-3527", map)
            // A chip already in the tags is tracked but not added again, and no search is sent.
            if (queryTagList.contains(s)) {
                return@setOnItemClickListener
            }
            queryTagAdapter.addData(s)
            mBinding.rvQueryTagList.post {
                mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
            }
            // The query is rebuilt from all tags, then searched, then pushed to the filter panel,
            // the same order as in onSeeMoreEvent.
            mViewModel.updateQuery(queryTagAdapter.data)
            requestSearch(false)
            mViewModel.updateSift(queryTagAdapter.data)
        }
        mBinding.rvRecommendQuery.adapter = recQueryAdapter
        // Uses the same list as recQueryAdapter, and the tracking code 129-3526 for exposure.
        queryListViewShow = QueryListViewShow(recQueryAdapter!!, recommendQueryList, "129-3526")
    }

    @Subscribe
    fun onSeeMoreEvent(moreEvent: SearchResultSeeMoreEvent) {
        // TextUtils.isEmpty is also true for null, so a missing query string is ignored.
        if (TextUtils.isEmpty(moreEvent.createdQueryStr)) {
            return
        }
        // 收到点击事件，添加标签到列表
        queryTagAdapter.addData(moreEvent.createdQueryStr)
        mBinding.rvQueryTagList.post {
            mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
        }
        mViewModel.updateQuery(queryTagAdapter.data)
        requestSearch(false)
        mViewModel.updateSift(queryTagAdapter.data)
    }

    /**
     * Resets the tag row to the single current query, used when a new intent arrives.
     */
    private fun reSetQueryTagList() {
        queryTagList.clear()
        queryTagList.add(mViewModel.getQuery())
        queryTagAdapter.setNewData(queryTagList)
    }

    /**
     * isLoadMore false starts over at the first page; true asks for the page pageInfo currently
     * points at.
     */
    fun requestSearch(isLoadMore: Boolean) {
        // With no network no request is sent. A fresh search shows the empty view; a load-more
        // keeps the loaded items and clears the loading state so a later scroll can retry.
        if (!NetworkUtil.isNetAvailable(this)) {
            pageInfo.isLoadingData = false
            if (isLoadMore) {
                mBinding.xrvSearchResultList.loadMoreComplete()
            } else {
                showEmptyView(getString(R.string.search_result_no_net), NO_NET)
            }
            return
        }
        // A fresh search shows the loading dialog and resets paging and the list footer before the
        // request is built.
        if (!isLoadMore) {
            showLoading(
                resources.getString(R.string.dialog_loading_msg)
            )
            pageInfo.reset()
            mBinding.xrvSearchResultList.reset()
        }
        // Page values come from pageInfo, so a load-more request uses the page that onSearchResult
        // advanced to.
        val searchApiRequestModel = SearchResultRequestModel().apply {
            page = pageInfo.page
            pageSize = pageInfo.pageSize
            // The query sent to the API is built from every tag, not only the first.
            query = mViewModel.getQueryToSearchApi(queryTagAdapter.data)
            filterItem = this@AiCloseSearchResultActivity.filterItem
            val scene = SceneStackManager.string()
            this.scene = scene
            lat = LatLngEncryptUtil.getLat(2)
            lng = LatLngEncryptUtil.getLng(2)
        }
        mViewModel.getSearchResultData(searchApiRequestModel)
    }

    /**
     * 接口返回
     */
    private fun onSearchResult(uiState: BaseMvvmUiState<SearchResultResponse>) {
        //页面加载耗时
        apmPageLoadTimeTracker(ApmViewCountUtils.PageType.ACTIVITY, uiState.isSuccess)
        // Reports the time from the last filter change to this reply, then clears the timestamp so
        // one change is reported only once.
        if (siftCallbackApmTimestamp > 0) {
            val siftCallbackApmTime = (System.currentTimeMillis() - siftCallbackApmTimestamp)
            LogUtil.e("siftCallbackApmTime : $siftCallbackApmTime")
            ApmViewCountUtils.uploadViewCount(
                ApmViewCountUtils.PageType.DIALOG, this.javaClass.name, PAGE_TITLE,
                (System.currentTimeMillis() - siftCallbackApmTimestamp), uiState.isSuccess
            )
            siftCallbackApmTimestamp = 0
        }
        // Records requestId for tracking before the data is used.
        if (uiState.isSuccess) {
            requestId = uiState.requestId.toString()
            val data = uiState.data
            // The page number is passed so the response can shape its items for that page.
            val normativeData: List<SearchResultDataType>? = data?.getNormativeData(pageInfo.page)
            // An empty page on the first page shows the no-data view with the query formatted into
            // the message; on a later page it marks the list as having no more data.
            if (ListUtils.isEmpty(normativeData)) {
                if (pageInfo.isFirstPage()) {
                    var failContent = resources
                        .getString(R.string.search_result_no_data)
                    failContent = String.format(failContent, mViewModel.getQuery())
                    showEmptyView(failContent, NO_DATA)
                } else {
                    mBinding.xrvSearchResultList.setNoMore(true)
                    pageInfo.isNoMore = true
                    (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText
                        .setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.COLOR_TEXT_UNABLE
                            )
                        )
                }
                // Called here as well because the return skips the dismissLoading at the end.
                dismissLoading()
                pageInfo.isLoadingData = false
                return
            }
            // The first page replaces the list and starts new tracker data whose requestId map is
            // keyed by page; later pages append and add their own requestId under their page.
            if (pageInfo.isFirstPage()) {
                resultAdapter!!.setData(normativeData!!.toMutableList())
                val trackerData = TrackerData().apply {
                    queryWord = mViewModel.getQuery()
                    requestId.put(pageInfo.page, this@AiCloseSearchResultActivity.requestId)
                    displayPositionAnchor = 0
                }
                resultAdapter!!.trackerData = trackerData
            } else {
                resultAdapter!!.addData(normativeData!!.toMutableList())
                resultAdapter!!.trackerData.requestId.put(
                    pageInfo.page, this@AiCloseSearchResultActivity.requestId
                )
            }
            // Captured before nextPage changes the page, so the scroll-to-top below still knows
            // this was the first page.
            val wasFirstPage = pageInfo.isFirstPage()
            // The view model decides from the response and page size whether more pages exist; if
            // they do, pageInfo moves to the next page for the following load-more.
            if (mViewModel.isFooterNoMoreState(data, pageInfo.pageSize)) {
                mBinding.xrvSearchResultList.setNoMore(true)
                pageInfo.isNoMore = true
                (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText
                    .setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_UNABLE))
            } else {
                mBinding.xrvSearchResultList.loadMoreComplete()
                pageInfo.isNoMore = false
                pageInfo.nextPage()
            }
            pageInfo.isLoadingData = false
            // data is not null here, since normativeData came from data and was not empty.
            setRecommendQueryData(data!!)
            // The list jumps to the top only after the first page loads. Later load-more appends keep
            // the user's scroll position.
            if (wasFirstPage) {
                mBinding.xrvSearchResultList.post {
                    mBinding.xrvSearchResultList.scrollToPosition(0)
                }
            }
            emptyViewGone()
        } else {
            // A failed load-more keeps the loaded items and only clears the loading flag, so a
            // later scroll can retry.
            if (pageInfo.isFirstPage()) {
                showEmptyView(uiState.errorMsg, NET_ERROR)
            }
            pageInfo.isLoadingData = false
        }
        dismissLoading()
    }

    /**
     * A non-null recommendQuery list shows the row, with recommendTips as a header when present,
     * and sets a 66dp top padding on the result list; a null list hides the row and sets a 10px
     * top padding.
     */
    private fun setRecommendQueryData(response: SearchResultResponse) {
        val recommendQuery = response.recommendQuery
        if (recommendQuery != null) {
            recQueryAdapter?.setNewData(response.recommendQuery)
            val recommendTips = response.recommendTips
            if (recommendTips != null) {
                recQueryAdapter?.addHeader(this, recommendTips)
            }
            // Passes the new items and the latest requestId to the exposure tracker.
            queryListViewShow?.setItems(recommendQuery, requestId, mapOf())
            isRecQueryEmpty = false
            // Reset so the next downward scroll can hide the newly shown row.
            isScrollUp = false
            mBinding.rvRecommendQuery.visible()
            mBinding.rvRecommendQuery.post {
                mBinding.rvRecommendQuery.scrollToPosition(0)
            }
            mBinding.xrvSearchResultList.setPadding(0, ScreenUtil.dip2px(this, 66F), 0, 0)
        } else {
            isRecQueryEmpty = true
            mBinding.rvRecommendQuery.gone()
            mBinding.xrvSearchResultList.setPadding(0, 10, 0, 0)
        }
    }

    /**
     * Saves all tags as the query in the view model, then closes this page.
     */
    private fun goToSearchActivity() {
        mViewModel.updateQuery(queryTagAdapter.data)
        finish()
    }

    /**
     * 显示EmptyView
     */
    private fun showEmptyView(msg: String?, type: Int) {
        // The list, recommended row and divider are hidden for every empty-view type.
        mBinding.xrvSearchResultList.gone()
        mBinding.rvRecommendQuery.gone()
        mBinding.vDividerSiftAndRecQuery.gone()
        mBinding.emptyView.visible()
        when (type) {
            NO_DATA -> mBinding.emptyView.setNoDataView(msg, null)
            NO_NET -> mBinding.emptyView.setNetUnAvailableView(msg)
            NET_ERROR -> mBinding.emptyView.systemErrorView
        }
        // Retry runs a fresh first-page search and refreshes the filter panel with the current
        // tags.
        mBinding.emptyView.setErrorClickListener { requestSearch(false); mViewModel.updateSift(queryTagAdapter.data) }
    }

    /**
     * The recommended row is not shown here; setRecommendQueryData decides whether it is visible.
     */
    private fun emptyViewGone() {
        mBinding.xrvSearchResultList.visible()
        mBinding.vDividerSiftAndRecQuery.visible()
        mBinding.emptyView.gone()
    }
}
