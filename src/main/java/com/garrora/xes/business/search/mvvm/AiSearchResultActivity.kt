/*
 * Runs an AI search for a query and shows the streamed answer in the thinking-and-result view,
 * with a search box for new queries. On create it registers with EventBus, fills the box from the
 * "SEARCH_QUERY" extra and searches once without saving history; later searches from the keyboard,
 * the query button or a recommendation tag save the query first. Each search checks connectivity,
 * resets the result view, starts its thinking state and calls startListening on the view model;
 * values from sseLiveData are handed to the view as JSON strings. Load-more and see-more requests
 * go through the view model, and course detail pages return as an EventBus event.
 */
package com.garrora.xes.business.search.mvvm

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.ai.KeyBordStateUtil
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiActivitySearchResultLayoutBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.CourseBale
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.entity.SearchSuggestListModel
import com.garrora.xes.business.search.entity.Subject
import com.garrora.xes.business.search.event.AiSearchRequestSeMoreEvent
import com.garrora.xes.business.search.event.AiSearchResultSeeMoreEvent
import com.garrora.xes.business.search.utils.NetworkStateLiveData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des : Ai搜索结果页面
 */
class AiSearchResultActivity : BaseMvvmActivity<SearchAiActivitySearchResultLayoutBinding, AiSearchResultViewModel>(){

    /**
     * Used as the suffix of every log tag here, after the "Ai搜索相关:" prefix.
     */
    private val TAG: String = "AiSearchResultActivity"

    /**
     * State codes passed to showEmptyView to pick which empty panel to show.
     */
    companion object{
        const val NO_DATA = 0
        const val NO_NET = 1
        const val NET_ERROR = 2
    }

    /**
     * 搜索内容
     */
    private var queryContent: String? = null

    /**
     * 分页
     */
    private var page = 1

    override fun getLayout(): Int {
        return R.layout.search_ai_activity_search_result_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps the activity from being registered a second time.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        if(intent != null){
            // If the extra is missing, queryContent stays null, and executeAiSearch then starts
            // the thinking state without sending any request.
            queryContent = intent.getStringExtra("SEARCH_QUERY")
            mBinding.searchEdit.setText(queryContent)
        }
        // false keeps the query that opened the page out of the search history.
        executeAiSearch(false)
    }

    override fun initView() {
        setHasToolBar(false)
        setFullScreen(true)
        setMarginTopStatusBarHeight()

    }

    /**
     * Pushes the search bar below the status bar because the screen is full screen; nothing
     * changes unless the bar sits in a ConstraintLayout.
     */
    private fun setMarginTopStatusBarHeight(){
        val statusBarHeight: Int = ScreenUtil.getStatusBarHeight(this)
        val searchEditLayout = mBinding.searchEditLayout
        val layoutParams = searchEditLayout.layoutParams
        // Reassigning layoutParams after changing topMargin makes the view lay itself out again.
        val params = layoutParams as? ConstraintLayout.LayoutParams
        params?.run {
            topMargin = statusBarHeight
            mBinding.searchEditLayout.layoutParams = layoutParams
        }
    }
    /**
     * LiveData hands a new observer its current value, so the first callback is skipped and only
     * later connectivity changes reach the result view.
     */
    private var isFirstNetworkCallback = true
    override fun setListener() {
        // 观察网络状态变化
        val data = NetworkStateLiveData(this@AiSearchResultActivity)
        data.observe(this@AiSearchResultActivity,{ isConnected ->
            if (isFirstNetworkCallback) {
                isFirstNetworkCallback = false
                return@observe  // 跳过第一次回调
            }
            // A reconnect lets the result view take clicks again; a loss hands it
            // networkUnavailable.
            if (isConnected) {
                mBinding.searchLayoutThinkingAndResult.setCanClickable(true)
            } else {
                mBinding.searchLayoutThinkingAndResult.networkUnavailable()
            }
        })

        // Recommendation round trip: the view asks through onRequestRecommendListener, and the
        // aiRecommend result is passed back to the view.
        observe(mViewModel.aiRecommend, ::onSearchAiRecommendResult)
        mBinding.searchLayoutThinkingAndResult.onRequestRecommendListener = {
            mViewModel.getSearchRecommend()
        }

        // A tag click replaces the query and runs a search that also saves the tag to history.
        mBinding.searchLayoutThinkingAndResult.onRecommendClickListener = { tag ->
            queryContent = tag
            mBinding.searchEdit.setText(tag)
            executeAiSearch()
        }

        // Load-more results come back through the aiSearchCommon observer below.
        mBinding.searchLayoutThinkingAndResult.onLoadMoreListener = { request: AiSearchCommonRequestModel ->
            LogUtil.e("Ai搜索相关:" +TAG,"onLoadMoreListener点击回调:"+GsonUtil.gson().toJson(request))
            mViewModel.postSearchCommon(request)
        }
        mBinding.searchBtnBack.setOnClickListener {
            finish()
        }

        mBinding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {

                // Returning true consumes the action, so blank input or a view that is not
                // clickable does nothing.
                if (TextUtils.isEmpty(v!!.text.toString().trim())) {
                    return true
                }

                if(!mBinding.searchLayoutThinkingAndResult.getCanClickable()){
                    return true
                }

                // Only the keyboard search action starts a search; false is returned so the action
                // is not marked as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击键盘的搜索
                    queryContent = v.text.toString().trim()
                    if(!TextUtils.isEmpty(queryContent)){
                        executeAiSearch()
                    }
                }
                return false
            }
        })

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val s: String = s.toString()
                // The clear button is shown only while the box holds text.
                mBinding.searchBtnInputClear.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.searchBtnInputClear.setOnClickListener {
            mBinding.searchEdit.setText("")
        }

        mBinding.searchBtnQuery.setOnClickListener {
            queryContent = mBinding.searchEdit.text.toString().trim()
            // Follows the same rules as the keyboard: non-blank text, and the result view must
            // allow clicks.
            if(!TextUtils.isEmpty(queryContent) && mBinding.searchLayoutThinkingAndResult.getCanClickable()){
                executeAiSearch()
            }
        }

        // Each value is a Result: non-empty success strings go to the view, and a failure calls
        // setClosedClickable(true).
        mViewModel.sseLiveData.observe(this) { result ->

            // 判断最终结果
            result.onSuccess { value ->
                if(!TextUtils.isEmpty(value)){
                    // 流事件返回的jsonString
                    logLong("Ai搜索相关:" + TAG,"onSuccess:${value}")
                    // Called once per stream value, so the view builds its answer chunk by chunk.
                    mBinding.searchLayoutThinkingAndResult.setData(value)
                }
            }.onFailure { throwable ->
                LogUtil.e("Ai搜索相关:" + TAG,"onFailure:${throwable.message}")
                mBinding.searchLayoutThinkingAndResult.setClosedClickable(true)
            }
        }

        // The view is updated only when data, cards and type are all present; type is converted to
        // an Int and the cards are copied into a mutable list.
        mViewModel.aiSearchCommon.observe(this){
            if(it.isSuccess){
                logLong("Ai搜索相关:" + TAG,"分页请求加载更多返回的数据：${GsonUtil.gson().toJson(it.data)}")
                it.data?.let { data ->
                    data.cards?.let { cards ->
                        it?.data?.type?.toInt()?.let {
                            mBinding.searchLayoutThinkingAndResult.updateMoreData(it,cards.toMutableList())
                        }
                    }
                }
            }
        }

        // Answers to see-more requests made in requestCommentCourseDetail; only a non-empty card
        // list is passed on.
        mViewModel.aiSearchCourseDetail.observe(this){
            logLong("Ai搜索相关:" + TAG,"分页请求加载更多返回的数据：${GsonUtil.gson().toJson(it.data)}")
            if(it.isSuccess){
                it.data?.let { data ->
                    data.cards?.let { cards ->
                        if(cards.isNotEmpty()){
                            updateMoreCourseDetail(cards)
                        }
                    }
                }
            }
        }


    }

    private fun onSearchAiRecommendResult(uiState: BaseMvvmUiState<List<String>>) {
        mBinding.searchLayoutThinkingAndResult.onSearchAiRecommendResult(uiState)
    }

    /**
     * 执行搜索
     */
    private fun executeAiSearch(isNeedDataCache: Boolean = true){
        // Offline, the empty panel replaces the results and nothing is requested; its retry click
        // calls this method again with history saving.
        if(!NetworkUtil.isNetAvailable(this)){
            showEmptyView(getString(R.string.search_result_no_net), NO_NET)
            return
        }
        goneEmptyView()

        if(isNeedDataCache){
            historyDataCache(queryContent)
        }
        KeyBordStateUtil.hideSoftInput(mBinding.searchEdit)
        // reset runs before startThinking so the previous answer is cleared before the new one
        // streams in.
        mBinding.searchLayoutThinkingAndResult.reset()
        mBinding.searchLayoutThinkingAndResult.startThinking()

        queryContent?.let {
            //请求网络
            mViewModel.startListening(it,page)
        }
    }

    /**
     * Reads the history list stored as JSON under "SEARCH_HISTORY_ITEMS"; a missing or empty value
     * gives an empty list. The TypeToken supplies the generic list type to Gson.
     */
    private fun getLocalTag(): MutableList<SearchSuggestListModel?> {
        val suggestListJson: String? = PreferenceUtil.getStr("SEARCH_HISTORY_ITEMS")
        var searchSuggestListModel: MutableList<SearchSuggestListModel?> = mutableListOf<SearchSuggestListModel?>()
        if (!TextUtils.isEmpty(suggestListJson)) {
            val typeToken: TypeToken<MutableList<SearchSuggestListModel?>?> = object : TypeToken<MutableList<SearchSuggestListModel?>?>() {}
            val type = typeToken.type
            searchSuggestListModel = GsonUtil.gson().fromJson(suggestListJson, type)
        }
        return searchSuggestListModel
    }

    /**
     * 历史数据缓存
     *
     * @param content
     */
    private fun historyDataCache(content: String?) {
        // Moves the query to the front of the history. With stored ["b","a"] and query "a", the
        // loop removes "a" and the insert gives ["a","b"]. A new query is simply added at index 0,
        // and this method sets no limit on the list's length.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val newSearchModel = SearchSuggestListModel(content)
        val localTag: MutableList<SearchSuggestListModel?> = getLocalTag()
        if (!TextUtils.isEmpty(newSearchModel.sugName)) {
            val delete = localTag.iterator()
            while (delete.hasNext()) {
                val next = delete.next()
                if (next!!.sugName == newSearchModel.sugName) {
                    delete.remove()
                    // Only the first matching entry is removed.
                    break
                }
            }
            if (!TextUtils.isEmpty(newSearchModel.sugName)) {
                localTag.add(0, newSearchModel)
            }
            // The whole list is written back, replacing the stored string.
            PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(localTag))
        }
    }


    /**
     * Unregistering stops EventBus from calling this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }

        //当Activity销毁时，移除所有观察者
        mViewModel.sseLiveData.removeObservers(this)
    }

    /**
     * 更多分页数据
     */
    private fun updateMoreCourseDetail(newData: List<Any>) {
        // Cards arrive as List<Any>, so each one goes through a Gson round trip to become a
        // CourseGroup.
        val businessCourse: List<CourseGroup?> = newData.map {
            val toJson = GsonUtil.gson().toJson(it)
            val fromJson = GsonUtil.gson().fromJson(toJson, CourseGroup::class.java)
            fromJson
        }

        // Only the first group's first subject is used; the caller passes a non-empty list, so
        // index 0 exists.
        val subjectList = businessCourse[0]?.subjectList
        val subject: Subject? = subjectList?.firstOrNull()
        val subjectId: String? = subject?.subjectId
        val courseBaleList: List<CourseBale>? = subject?.classList
        val aiSearchResultSeeMoreEvent = AiSearchResultSeeMoreEvent()
        aiSearchResultSeeMoreEvent.subjectId = subjectId
        // With no classes, newData is left unset and only subjectId is sent.
        if(!courseBaleList.isNullOrEmpty()){
            aiSearchResultSeeMoreEvent.newData = ArrayList(courseBaleList)
        }

        // Hands the page to whatever subscribes to AiSearchResultSeeMoreEvent.
        EventBus.getDefault().post(aiSearchResultSeeMoreEvent)
    }

    /**
     * 展示空面板
     */
    private fun showEmptyView(msg: String, state: Int) {
        mBinding.searchLayoutThinkingAndResult.gone()
        mBinding.emptyView.visible()
        when (state) {
            NO_NET -> mBinding.emptyView.setNetUnAvailableView(msg)
            NO_DATA -> mBinding.emptyView.setNoDataView(msg, null)
            NET_ERROR -> mBinding.emptyView.systemErrorView
        }


        // The retry listener is set on every call, and any option value reruns the search.
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener{
            override fun onErrorClick(option: Int) {
                executeAiSearch()
            }
        })
    }

    /**
     * 隐藏空面板
     */
    private fun goneEmptyView() {
        // Undoes showEmptyView by showing the result view again and hiding the panel.
        mBinding.searchLayoutThinkingAndResult.visible()
        mBinding.emptyView.gone()
    }


    /**
     * 接收查看更多事件，请求课程详情分页数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestCommentCourseDetail(event: AiSearchRequestSeMoreEvent) {
        // A null request is ignored; otherwise the answer returns through aiSearchCourseDetail,
        // then updateMoreCourseDetail, as an AiSearchResultSeeMoreEvent.
        val request = event.request
        LogUtil.e("Ai搜索相关:" + TAG,"requestCommentCourseDetail的EventBus:"+GsonUtil.gson().toJson(request))
        request?.let {
            mViewModel.postSearchCommonDetail(it)
        }
    }


    /**
     * Splits long messages because logcat cuts long entries: a 7000-character message is logged as
     * 3000, 3000 and 1000 characters. Empty messages are not logged.
     */
    private fun logLong(tag: String, msg: String) {
        if (msg.isEmpty()) return
        val max = 3000
        var str = msg
        while (str.length > max) {
            val log = str.substring(0, max)
            Log.e(tag, log)
            str = str.substring(max)
        }
        Log.e(tag, str)
    }


}
