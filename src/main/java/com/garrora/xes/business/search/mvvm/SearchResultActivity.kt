/*
 * Shows paged search results for a set of query tags, with a horizontal tag strip, a strip of
 * recommended queries, a filter panel and an empty view. The query comes from the "SEARCH_QUERY"
 * intent extra. requestSearch builds a SearchResultRequestModel from pageInfo, the joined tags,
 * filterItem, the scene stack and location, and hands it to the view model. Responses arrive
 * through the observed searchViewData in onSearchResult, which fills the adapter, advances
 * pageInfo, sets the footer and refreshes the recommended queries. pageInfo.isLoadingData and
 * isNoMore gate the scroll-triggered load-more. queryTagAdapter must exist before requestSearch or
 * initCourseCondition run, because both read its data.
 */
package com.garrora.xes.business.search.mvvm

import com.garrora.xes.app.common.ktx.widget.EmptyView
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
 * 搜索结果页
 */
class SearchResultActivity :
    BaseMvvmActivity<SearchActivitySearchResultLayoutBinding, SearchViewModel>() {

    /**
     * PAGE_NUMBER is pushed onto SceneStackManager while this page is open; NO_DATA, NO_NET and
     * NET_ERROR are the state codes that showEmptyView switches on.
     */
    companion object {
        const val PAGE_TITLE = "搜索结果页"
        const val PAGE_NUMBER = "008"

        const val NO_DATA = 0
        const val NO_NET = 1
        const val NET_ERROR = 2
    }

    /**
     * Set on ACTION_MOVE inside the tag strip and cleared on ACTION_UP, so a drag that ends in the
     * right-hand area does not open the search page.
     */
    var isMove = false

    /**
     * 列表是否处于上滑状态（此时推荐关键词列表隐藏）
     */
    private var isScrollUp = false
    /**
     * Assigned from every successful response and reused for click and exposure tracking;
     * recommended items only appear after such a response has set it.
     */
    private lateinit var requestId: String
    /**
     * Zero means no filter change is waiting to be measured; onSearchResult reports the elapsed
     * time and puts it back to zero.
     */
    private var siftCallbackApmTimestamp: Long = 0  // 筛选确定后的 ApmTime 统计
    private lateinit var resultAdapter: SearchResultMultiAdapter

    private lateinit var searchQuery: String

    /**
     * Null means no filter; the filter callback creates it on first use, and a new query from
     * onCreate or onNewIntent drops it again.
     */
    private var filterItem: FilterItem? = null

    private lateinit var queryTagAdapter: QueryTagListAdapter
    private lateinit var recQueryAdapter: SearchRecQueryAdapter

    private var queryListViewShow: QueryListViewShow? = null
    /**
     * The same list instance is handed to both recQueryAdapter and queryListViewShow.
     */
    private var recommendQueryList: ArrayList<String> = arrayListOf()

    /**
     * Backing list for queryTagAdapter; its first entry is the query the page was opened with, and
     * reSetQueryTagList clears and reseeds it.
     */
    private var queryTagList: MutableList<String> = mutableListOf()

    /**
     * Carries the page number, the page size and the isLoadingData and isNoMore flags shared by
     * requestSearch, the scroll listener and onSearchResult.
     */
    private val pageInfo = PageInfo()
    /**
     * Stays true until a response carries recommendQuery; while it is true, scrolling never hides
     * or shows the recommended strip.
     */
    private var isRecQueryEmpty = true

    override fun getLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra makes toString on the null String? produce the text "null".
        searchQuery = intent.getStringExtra("SEARCH_QUERY").toString()
        filterItem = null
        super.onCreate(savedInstanceState)
        // Registration lets onSeeMoreEvent receive SearchResultSeeMoreEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        // finish pops this entry, so SceneStackManager.string() in every request includes this
        // page while it is open.
        SceneStackManager.push(PAGE_NUMBER)
        // First-page request; requestSearch reads queryTagAdapter.data, which setQueryTagView
        // creates.
        requestSearch(false)
        initCourseCondition()
    }

    override fun initView() {
        // Must run before setQueryTagView, which seeds the tag list with mViewModel.getQuery().
        mViewModel.updateQuery(searchQuery)
        setHasToolBar(false)

        setQueryTagView()
        initRecommendQueryView()
        initSearchDataList()

        observe(this, mViewModel.searchViewData, this::onSearchResult)
    }

    override fun setListener() {
        // Tracks the current query word before leaving the page.
        mBinding.ivResultBack.onNoDoubleClick {
            val map = hashMapOf<String, Any>()
            map["query_word"] = mViewModel.getQuery()
            TrackAgent.getInstance().track("click", "129-3525", map)
            onBackPressed()
        }
        mBinding.clSearchResultInput.onNoDoubleClick {
            goToSearchActivity()
        }
        // A strip 56dp wide at the right edge of the tag list acts as a tap target that opens the
        // search page.
        val iconWidth = ScreenUtil.dip2px(this, 56f)
        mBinding.rvQueryTagList.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                motionEvent?.let {
                    if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                        isMove = true
                    }
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        val x = motionEvent.x
                        val width = view?.width ?: 0
                        // Example: with a view width of 1000px and iconWidth of 168px (56dp at
                        // density 3), a tap released at x = 900 without movement opens search,
                        // while x = 800 does not.
                        if (!isMove && x > width - iconWidth) {
                            goToSearchActivity()
                        }
                        isMove = false
                    }
                }
                // Returning false leaves scrolling and item taps to the RecyclerView itself.
                return false
            }
        })

        // Registers exposure tracking for the recommended strip; onDestroy clears it by passing
        // nulls.
        RecyclerTrackHelper.addRecyclerShowListener(mBinding.rvRecommendQuery, queryListViewShow)
    }

    override fun finish() {
        SceneStackManager.pop()
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        RecyclerTrackHelper.addRecyclerShowListener(null, null)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reuses this instance for a new query. It replaces the query, drops the filter, resets the
     * tags to that single query, reloads from the first page and rebuilds the filter panel.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            searchQuery = intent.getStringExtra("SEARCH_QUERY").toString()
            // Must precede reSetQueryTagList, which seeds the tags from mViewModel.getQuery().
            mViewModel.updateQuery(searchQuery)
            filterItem = null
            reSetQueryTagList()
            requestSearch(false)
            initCourseCondition()
        }
    }

    private fun setQueryTagView() {
        mBinding.rvQueryTagList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        queryTagList.add(mViewModel.getQuery())
        queryTagAdapter = QueryTagListAdapter(queryTagList)
        queryTagAdapter.setOnQueryTagDeletedListener(object : OnQueryTagDeletedListener {
            // When the listener reports size 1, this opens SearchActivity with an empty query. Any
            // other size searches qStr from the first page and passes the remaining tags to the
            // filter panel.
            override fun onTagDeleted(qStr: String, size: Int) {
                if (size == 1) {
                    startActivity(
                        Intent(this@SearchResultActivity, SearchActivity::class.java)
                            .putExtra("SEARCH_QUERY", "")
                    )
                } else {
                    mViewModel.updateQuery(qStr)
                    requestSearch(false)
                    mViewModel.updateSift(queryTagAdapter.data)
                }
            }
        })

        mBinding.rvQueryTagList.adapter = queryTagAdapter

        // Posting waits for layout so the scroll to the newest, last tag can take effect.
        mBinding.rvQueryTagList.post {
            mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
        }
    }

    private fun initSearchDataList() {
        mBinding.xrvSearchResultList.run {
            layoutManager = LinearLayoutManager(this@SearchResultActivity)
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(false)
        }
        resultAdapter = SearchResultMultiAdapter()
        mBinding.xrvSearchResultList.adapter = resultAdapter
        mBinding.xrvSearchResultList.setLoadingMoreProgressStyle(22)
        mBinding.xrvSearchResultList.setFootViewText(
            getString(R.string.search_footer_loading),
            getString(R.string.search_data_no_more)
        )
        // Footer gets 20dp top and 35dp bottom padding, converted to pixels.
        mBinding.xrvSearchResultList.footView.setPadding(
            0, ScreenUtil.dip2px(this@SearchResultActivity, 20f), 0,
            ScreenUtil.dip2px(this@SearchResultActivity, 35f)
        )
        mBinding.xrvSearchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager

                        //最后一个完全显示的itemPosition
                        val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        val itemCount = layoutManager.itemCount

                        // Loads the next page only when the last fully visible item is the last
                        // item, no request is in flight and more data remains. Example: itemCount
                        // 20 and last visible position 19 gives 19 >= 19, so it loads.
                        if (lastItemPosition >= itemCount - 1 && !pageInfo.isLoadingData && !pageInfo.isNoMore
                        ) {
                            (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText.setTextColor(
                                ContextCompat.getColor(
                                    this@SearchResultActivity,
                                    R.color.COLOR_TEXT_HINT
                                )
                            )
                            // Set before the request so further idle events at the bottom cannot
                            // send duplicate requests; onSearchResult or the network check clears
                            // it.
                            pageInfo.isLoadingData = true
                            (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).setState(0)
                            requestSearch(true)
                        }
                    }
                    else -> {
                    }
                }
            }

            // Upward content scrolls of more than 5px hide the recommended strip once, and
            // downward scrolls of more than 5px show it again. Moves within ±5px leave the state
            // unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtil.i("dy --> $dy")
                if (!isRecQueryEmpty) {
                    if (dy > 5) {
                        if (!isScrollUp) {
                            mBinding.rvRecommendQuery.gone()
                        }
                        isScrollUp = true
                    } else if (dy < -5) {
                        if (isScrollUp) {
                            mBinding.rvRecommendQuery.visible()
                        }
                        isScrollUp = false
                    }
                }
            }
        })
    }

    /**
     * Passes the filter view and the current tags to the view model. Every confirmed selection
     * overwrites the matching filterItem fields, stamps the time for the APM measurement and
     * reloads from the first page.
     */
    private fun initCourseCondition() {
        mViewModel.initCourseCondition(
            mBinding.csilSift,
            queryTagAdapter.data,
            object : CourseSelectDialog.OnRealSelectChangeListener {
                override fun onChange(
                    classFormList: MutableList<String>,
                    classTimeList: MutableList<TimeConditionRequestBean>,
                    venueList: MutableList<String>,
                    diffList: MutableList<DiffConditionRequestBean>,
                    subjectList: MutableList<String>,
                    teacherList: MutableList<String>,
                    teacherMaterials: MutableList<String>,
                    schoolList: MutableList<String>,
                    termList: MutableList<String>,
                    hasSelectTeacher: MutableList<Teacher>,
                    otherDiff: MutableList<DiffConditionRequestBean>,
                    classCapacityLabelModel: MutableList<String>,
                    learningPhaseModel: MutableList<String>,
                    startEndDateModel: MutableList<DateConditionRequestBean>,
                    allSelect: MutableList<DataTypeChildBean>
                ) {
                    // Created lazily, so filterItem stays null until the user confirms a filter
                    // once.
                    if (filterItem == null) {
                        filterItem = FilterItem()
                    }
                    // 年级
                    diffList?.let {
                        filterItem?.classConditionDiffs = it
                    }
                    // 班型
                    classFormList?.let {
                        filterItem?.classStates = it
                    }
                    // 上课时间
                    classTimeList?.let {
                        filterItem?.classTimes = it
                    }
                    // 学校
                    schoolList?.let {
                        filterItem?.schools = it
                    }
                    // 学科
                    subjectList?.let {
                        filterItem?.subjects = it
                    }
                    // 教材
                    teacherMaterials?.let {
                        filterItem?.teacherMaterials = it
                    }
                    // 老师
                    teacherList?.let {
                        filterItem?.teachers = it
                    }
                    // 学期
                    termList?.let {
                        filterItem?.terms = it
                    }
                    // 上课地点
                    venueList?.let {
                        filterItem?.venues = it
                    }
                    // 学段
                    learningPhaseModel?.let { it ->
                        filterItem?.learningPhases = it
                    }
                    // 开课时间
                    startEndDateModel?.let { it ->
                        filterItem?.startEndDates = it
                    }
                    // 班容量标签
                    classCapacityLabelModel?.let { it ->
                        filterItem?.classCapacityLabels = it
                    }
                    // 记录筛选选择后的 ApmTime
                    siftCallbackApmTimestamp = System.currentTimeMillis()
                    // Not a load-more, so paging restarts at the first page with the new filter.
                    requestSearch(false)
                }
            },
        )
    }

    /**
     * Sets up the recommended strip. A tapped query is added as a new tag and a first-page search
     * runs over all tags; exposure is tracked through queryListViewShow with the same list.
     */
    private fun initRecommendQueryView() {
        mBinding.rvRecommendQuery.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recQueryAdapter = SearchRecQueryAdapter(recommendQueryList)
        recQueryAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as String
            val map = hashMapOf<String, Any>()
            map["query_word"] = data
            map["request_id"] = requestId
            map["strategy_info"] = mapOf<String, Any>()
            // Tracking is sent even when the tapped query is already a tag.
            TrackAgent.getInstance().track("click", "129-3527", map)

            // Checks queryTagList, the list the tag adapter was built on, so a query that is
            // already a tag changes nothing.
            if (queryTagList.contains(data)) {
                return@setOnItemClickListener
            }
            queryTagAdapter.addData(data)
            mBinding.rvQueryTagList.post {
                mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
            }
            // Joins all tags into the query before searching and refreshing the filter panel with
            // them.
            mViewModel.updateQuery(queryTagAdapter.data)
            requestSearch(false)
            mViewModel.updateSift(queryTagAdapter.data)
        }
        mBinding.rvRecommendQuery.adapter = recQueryAdapter
        queryListViewShow =
            QueryListViewShow(recQueryAdapter as BaseQuickAdapter<String, BaseViewHolder>, recommendQueryList, "129-3526")
    }

    /**
     * Adds the query carried by the event as a new tag and searches from the first page. Null or
     * empty strings are ignored, and no duplicate check is made here.
     */
    @Subscribe
    fun onSeeMoreEvent(moreEvent: SearchResultSeeMoreEvent) {
        if (!TextUtils.isEmpty(moreEvent.createdQueryStr)) {
            queryTagAdapter.addData(moreEvent.createdQueryStr)
            mBinding.rvQueryTagList.post {
                mBinding.rvQueryTagList.smoothScrollToPosition(queryTagAdapter.data.size - 1)
            }
            mViewModel.updateQuery(queryTagAdapter.data)
            requestSearch(false)
            mViewModel.updateSift(queryTagAdapter.data)
        }
    }

    /**
     * Leaves exactly one tag, the view model's current query, and gives the adapter that list
     * again.
     */
    private fun reSetQueryTagList() {
        queryTagList.clear()
        queryTagList.add(mViewModel.getQuery())
        queryTagAdapter.setNewData(queryTagList)
    }

    /**
     * isLoadingData is cleared on the no-network path, so scrolling can retry later. A load-more
     * without network only closes the footer, while a first-page request shows the NO_NET empty
     * view.
     */
    fun requestSearch(isLoadMore: Boolean) {
        //联网检测
        if (!NetworkUtil.isNetAvailable(this)) {
            pageInfo.isLoadingData = false
            if (isLoadMore) {
                mBinding.xrvSearchResultList.loadMoreComplete()
            } else {
                showEmptyView(getString(R.string.search_result_no_net), NO_NET)
            }
            return
        }
        //页数初始化
        if (!isLoadMore) {
            showLoading(resources.getString(R.string.dialog_loading_msg))
            pageInfo.reset()
            mBinding.xrvSearchResultList.reset()
        }

        //收参
        val model = SearchResultRequestModel()
        // The page is read as is; onSearchResult has already advanced it after the previous
        // successful page.
        model.page = pageInfo.page
        model.pageSize = pageInfo.pageSize
        // The view model builds the API query from every current tag, not only the first.
        model.query = mViewModel.getQueryToSearchApi(queryTagAdapter.data)
        model.filterItem = filterItem
        // Sends the current scene stack, which includes this page's PAGE_NUMBER.
        model.scene = SceneStackManager.string()
        model.lat = LatLngEncryptUtil.getLat(2)
        model.lng = LatLngEncryptUtil.getLng(2)
        mViewModel.getSearchResultData(model)
    }

    /**
     * Handles every search response. Empty data ends paging or shows the NO_DATA view; non-empty
     * data replaces or extends the list, decides the footer state, advances the page and refreshes
     * the recommended strip; a failure shows an error view only on the first page.
     */
    private fun onSearchResult(uiState: BaseMvvmUiState<SearchResultResponse>) {
        apmPageLoadTimeTracker(
            ApmViewCountUtils.PageType.ACTIVITY,
            uiState.isSuccess
        )
        // 防止重复计算 ApmTime (Sift 结果返回) - 结果都是一样的
        if (siftCallbackApmTimestamp > 0) {
            val apmTime = System.currentTimeMillis() - siftCallbackApmTimestamp
            LogUtil.e("siftCallbackApmTime : $apmTime")
            // Example: a filter confirmed at 1000 ms with its response at 1350 ms reports 350 ms
            // as a DIALOG page type; the reset below keeps later responses out of the measurement.
            ApmViewCountUtils.uploadViewCount(
                ApmViewCountUtils.PageType.DIALOG,
                this::class.java.name,
                PAGE_TITLE,
                apmTime,
                uiState.isSuccess
            )
            siftCallbackApmTimestamp = 0
        }

        if (uiState.isSuccess) {
            requestId = uiState.requestId.toString()
            // The response turns its data into list items for the current page.
            val data = uiState.data?.getNormativeData(pageInfo.page)
            if (ListUtils.isEmpty(data)) {
                // An empty first page shows the NO_DATA view with the query formatted into the
                // message. An empty later page only switches the footer to its no-more state and
                // greys its text.
                if (pageInfo.isFirstPage()) {
                    val noDataStr = String.format(
                        resources.getString(R.string.search_result_no_data),
                        mViewModel.getQuery()
                    )
                    showEmptyView(noDataStr, NO_DATA)
                } else {
                    mBinding.xrvSearchResultList.setNoMore(true)
                    pageInfo.isNoMore = true
                    (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.COLOR_TEXT_UNABLE
                        )
                    )
                }
                // Returning early skips the recommended-strip update and keeps the empty view, if
                // one is showing.
                dismissLoading()
                pageInfo.isLoadingData = false
                return
            }
            // The first page replaces the list and starts new tracking data with its request id
            // and a display anchor of 0. Later pages append and add their request id, keyed by
            // page number, to the existing map.
            if (pageInfo.isFirstPage()) {
                resultAdapter.setData(data!!.toMutableList())
                val trackerData = TrackerData()
                trackerData.queryWord = mViewModel.getQuery()
                trackerData.requestId.put(pageInfo.page, requestId)
                trackerData.displayPositionAnchor = 0
                resultAdapter.trackerData = trackerData
            } else {
                resultAdapter.addData(data!!.toMutableList())
                resultAdapter.trackerData.requestId.put(pageInfo.page, requestId)
            }
            //isNoMore
            val wasFirstPage = pageInfo.isFirstPage()
            // The view model decides from the response and the page size whether more pages
            // remain.
            if (mViewModel.isFooterNoMoreState(uiState.data!!, pageInfo.pageSize)) {
                mBinding.xrvSearchResultList.setNoMore(true)
                pageInfo.isNoMore = true
                (mBinding.xrvSearchResultList.footView as LoadingMoreFooter).mText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.COLOR_TEXT_UNABLE
                    )
                )
            } else {
                mBinding.xrvSearchResultList.loadMoreComplete()
                pageInfo.isNoMore = false
                // The page advances only while more remain, so the next requestSearch(true) asks
                // for the following page.
                pageInfo.nextPage()
            }

            // Cleared only after the footer and page state are settled, which lets the scroll
            // listener trigger the next load.
            pageInfo.isLoadingData = false
            //recommend
            setRecommendQueryData(uiState.data!!)
            // 第一页加载后将 rcv 滚动到第 1 个位置
            if (wasFirstPage) {
                mBinding.xrvSearchResultList.post { mBinding.xrvSearchResultList.scrollToPosition(0) }
            }
            // Brings the list and divider back if an earlier request had shown the empty view.
            emptyViewGone()
        } else {
            // A failed later page keeps the loaded list and shows no error view.
            pageInfo.isLoadingData = false
            if (pageInfo.isFirstPage()) {
                //显示空页面
                showEmptyView(uiState.errorMsg, NET_ERROR)
            }
        }

        dismissLoading()
    }

    /**
     * A non-null recommendQuery fills the strip, adds the tips as a header, feeds exposure
     * tracking, resets the scroll-hide state and shows it. The list gets 66dp of top padding to
     * make room for the strip. Without recommendations the strip is hidden and the padding is 10
     * raw pixels.
     */
    private fun setRecommendQueryData(data: SearchResultResponse) {
        if (data?.recommendQuery != null) {
            recQueryAdapter.setNewData(data.recommendQuery)
            data.recommendTips?.let {
                recQueryAdapter.addHeader(this, it)
            }
            queryListViewShow?.let {
                it.setItems(data.recommendQuery!!, requestId, mapOf())
            }
            isRecQueryEmpty = false
            isScrollUp = false
            mBinding.rvRecommendQuery.visible()
            mBinding.rvRecommendQuery.post {
                mBinding.rvRecommendQuery.scrollToPosition(0)
            }
            mBinding.xrvSearchResultList
                .setPadding(0, ScreenUtil.dip2px(this@SearchResultActivity, 66f), 0, 0)
        } else {
            isRecQueryEmpty = true
            mBinding.rvRecommendQuery.gone()
            mBinding.xrvSearchResultList.setPadding(0, 10, 0, 0)
        }
    }

    private fun goToSearchActivity() {
        // Joins the tags first, so the search page opens with the full combined query.
        mViewModel.updateQuery(queryTagAdapter.data)
        startActivity(
            Intent(this, SearchActivity::class.java)
                .putExtra("SEARCH_QUERY", mViewModel.getQuery())
        )
    }

    /**
     * Hides the list, the recommended strip and the divider, then shows the empty view in the
     * style chosen by state. A tap on the view's error action reloads from the first page and
     * refreshes the filter panel with the current tags.
     */
    private fun showEmptyView(msg: String?, state: Int) {
        mBinding.xrvSearchResultList.gone()
        mBinding.rvRecommendQuery.gone()
        mBinding.vDividerSiftAndRecQuery.gone()
        mBinding.emptyView.visible()
        when (state) {
            NO_DATA -> {
                mBinding.emptyView.setNoDataView(msg, null)
            }
            NO_NET -> {
                mBinding.emptyView.setNetUnAvailableView(msg)
            }
            NET_ERROR -> {
                mBinding.emptyView.getSystemErrorView()
            }
        }

        // The listener is set again on every call, replacing the earlier one.
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                requestSearch(false)
                mViewModel.updateSift(queryTagAdapter.data)
            }
        })
    }

    /**
     * Leaves the recommended strip alone; setRecommendQueryData, which runs just before, decides
     * whether it shows.
     */
    private fun emptyViewGone() {
        mBinding.xrvSearchResultList.visible()
        mBinding.vDividerSiftAndRecQuery.visible()
        mBinding.emptyView.gone()
    }
}
