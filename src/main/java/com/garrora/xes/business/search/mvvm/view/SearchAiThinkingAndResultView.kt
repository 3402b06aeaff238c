/*
 * Renders the progress and results of a streamed AI search inside a custom ConstraintLayout. The
 * host feeds each raw stream chunk to setData, which reads an event name and a JSON body and
 * dispatches on the event. The start events each add one stacked thinking row, and the matching
 * data events append to that row. Intent results are collected in resultMultiList and shown only
 * on the done event; if none arrived, the host is asked for recommendations and answers through
 * onSearchAiRecommendResult. Callers call reset and then startThinking before each new search, and
 * updateMoreData appends later pages to a result card.
 */
package com.garrora.xes.business.search.mvvm.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiThinkingResultLayoutViewBinding
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.AiSearchResultDataType
import com.garrora.xes.business.search.entity.AiSearchResultResponse
import com.garrora.xes.business.search.entity.CourseGroup
import com.garrora.xes.business.search.entity.DiagnoseTips
import com.garrora.xes.business.search.entity.ServiceCenterSearch
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.AiSearchInputHintAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiSearchResultMultiAdapter
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiCourseGroupViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiDiagnoseViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiServiceCenterViewHolder
import com.garrora.xes.business.search.mvvm.adapter.viewholder.AiTeachersViewHolder

class SearchAiThinkingAndResultView @JvmOverloads constructor(
    private val mContext: Context,
    attributes: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(mContext, attributes, defaultStyle) {
    private val mBinding: SearchAiThinkingResultLayoutViewBinding by ViewCustomizeBinding(
        SearchAiThinkingResultLayoutViewBinding::class.java
    )

    /**
     * One row per thinking stage, created by its start event; null means that stage has not
     * started yet, so data events for it are dropped.
     */
    private var analyzingThinkingView: SearchAiThinkingItemView? = null
    private var userInfoView: SearchAiThinkingItemView? = null
    private var searchToolView: SearchAiThinkingItemView? = null

    private lateinit var resultAdapter: AiSearchResultMultiAdapter
    private lateinit var searchRecommendAdapter: AiSearchInputHintAdapter
    /**
     * Invoked when a result card asks for more; the host is expected to answer by calling
     * updateMoreData with the fetched items.
     */
    var onLoadMoreListener: ((AiSearchCommonRequestModel) -> Unit)? = null
    var onRequestRecommendListener: (() -> Unit)? = null
    var onRecommendClickListener: ((String?) -> Unit)? = null
    /**
     * Intent results gathered during the stream; handed to resultAdapter only when the done event
     * arrives.
     */
    private lateinit var resultMultiList: MutableList<AiSearchResultDataType>

    /**
     * This is the list passed to searchRecommendAdapter at setup; it is cleared and refilled in
     * place, never replaced.
     */
    private var recommendList: MutableList<String> = mutableListOf()

    private var isUserTouching = false
    private var autoScrollEnabled = true//当回答中那么就触发true
    /**
     * False from the connect event until done, an unrecognised event, or one of the setters;
     * callers read it through getCanClickable.
     */
    private var canClickable: Boolean = true

    /**
     * Maps a content type, as a string such as "2", to the paramId stamped on intent results of
     * that type; filled by the common_search_params event and kept in insertion order.
     */
    private val mParamIdMap = LinkedHashMap<String, String>()
    init {
        // The layout must be inflated before initView, because both lists are looked up through
        // mBinding.
        inflate(mContext, R.layout.search_ai_thinking_result_layout_view, this)
        initView()
    }

    private fun initView() {
        initSearchDataList()
        initSearchNoDataList()
    }

    private fun initSearchDataList() {
        mBinding.searchRvResult.layoutManager = LinearLayoutManager(mContext)
        resultAdapter = AiSearchResultMultiAdapter()
        mBinding.searchRvResult.adapter = resultAdapter
        resultMultiList = mutableListOf()
        // Only forwards the adapter's request model to the host; no paging state is touched here.
        resultAdapter.onLoadMoreClick = {
            LogUtil.e("Ai搜索相关:$TAG", "onLoadMoreClick点击回调:${GsonUtil.gson().toJson(it)}")
            onLoadMoreListener?.invoke(it)

        }
    }

    private fun initSearchNoDataList() {
        mBinding.searchRvNoResult.layoutManager = LinearLayoutManager(mContext)
        // Adds 16dp of space below each recommendation row.
        mBinding.searchRvNoResult.addItemDecoration(
            SpaceItemDecoration(
                0,
                bottom = ScreenUtil.dip2px(context, 16f)
            )
        )
        searchRecommendAdapter = AiSearchInputHintAdapter(recommendList)
        mBinding.searchRvNoResult.adapter = searchRecommendAdapter
        searchRecommendAdapter.setOnItemClickListener { recommendAdapter, _, position ->
            val item = recommendAdapter.getItem(position)
            // A non-String item is passed on as null rather than throwing.
            val input = item as? String
            onRecommendClickListener?.invoke(input)
        }
    }

    /**
     * Finds the first result card whose contentResult type matches, round-trips each new item
     * through Gson into its typed entity (1 course group, 2 teacher, 3 diagnosis tip, 4 service
     * center, anything else kept as is), appends them to the card's realDataList and advances its
     * page, where a null page counts as 1 and so becomes 2. It returns without change when no card
     * has that type.
     */
    fun updateMoreData(type: Int, newData: MutableList<Any>) {
        val position = resultAdapter?.data?.indexOfFirst {
            it.contentResult?.type == type
        } ?: -1

        if (position == -1) return

        val targetData = resultAdapter?.data?.get(position) ?: return
        val convertList = newData.map { item ->
            val jsonStr = GsonUtil.gson().toJson(item)
            when (type) {
                1 -> GsonUtil.gson().fromJson(jsonStr, CourseGroup::class.java)
                2 -> GsonUtil.gson().fromJson(jsonStr, TeacherSearch::class.java)
                3 -> GsonUtil.gson().fromJson(jsonStr, DiagnoseTips::class.java)
                4 -> GsonUtil.gson().fromJson(jsonStr, ServiceCenterSearch::class.java)
                else -> item
            }
        }
        targetData.realDataList?.addAll(convertList)
        targetData.page = (targetData.page ?: 1) + 1

        // Returns null when the row is off screen; the else branch then rebinds it from the
        // updated data.
        val holder = mBinding.searchRvResult.findViewHolderForAdapterPosition(position)

        // A visible holder of a known type only refreshes its own inner list, passing just the
        // items of its entity type, so the card is not fully rebound.
        when (holder) {
            is AiTeachersViewHolder -> {
                holder.refreshListOnly(targetData, convertList.filterIsInstance<TeacherSearch>())
            }
            is AiCourseGroupViewHolder -> {
                holder.refreshListOnly(convertList.filterIsInstance<CourseGroup>())
            }
            is AiDiagnoseViewHolder -> {
                holder.refreshListOnly(targetData, convertList.filterIsInstance<DiagnoseTips>())
            }
            is AiServiceCenterViewHolder -> {
                holder.refreshListOnly(targetData, convertList.filterIsInstance<ServiceCenterSearch>().toMutableList())
            }
            else -> {
                resultAdapter.notifyItemChanged(position)
            }
        }

        LogUtil.e("Ai搜索相关:$TAG", "更新成功: 类型=$type, 当前已加载到第 ${targetData.page} 页")
    }

    companion object {
        private const val TAG = "SearchAiThinkingAndResultView"
        private const val EVENT_CONNECT = "connect"
        private const val EVENT_ANALYZING_START = "analyzing_start"
        private const val EVENT_ANALYZING_THINKING = "analyzing_thinking"
        private const val EVENT_READ_USER_INFO_START = "read_user_info_start"
        private const val EVENT_READ_USER_INFO = "read_user_info"
        private const val EVENT_SEARCHING_START = "searching_start"
        private const val EVENT_SEARCHING_PROCESS = "searching_process"
        private const val EVENT_INTENT_RESULT = "intent_result"
        private const val EVENT_DONE = "done"
        private const val EVENT_COMMON_SEARCH_PARAMS="common_search_params"
    }

    /**
     * Handles one stream chunk. A chunk without a parsable JSON body is ignored entirely,
     * including connect and done events. The thinking stages are expected in the order analyzing,
     * read user info, searching; each start event also closes the previous stage with
     * nextItemStart, and a repeated start event is ignored.
     */
    fun setData(rawString: String) {
        val (event, dataStr) = parseRawData(rawString)
        LogUtil.e("Ai搜索相关:$TAG", "onSuccess:${dataStr}")
        val data = convertToAiResult(dataStr)
        if (data == null) {
            return
        }
        when (event) {
            EVENT_CONNECT -> {
                autoScrollEnabled = true
                canClickable = false
            }

            // Parses data.content as a flat string-to-string map and merges it into mParamIdMap,
            // overwriting existing keys; a parse failure is only printed and leaves the map as it
            // was.
            EVENT_COMMON_SEARCH_PARAMS -> {//公共的参数组装
                try {
                    val jsonStr = data.content?.toString() ?: ""
                    val dataMap = GsonUtil.gson().fromJson<Map<String, String>>(
                        jsonStr,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    dataMap?.forEach { (paramKey, paramId) ->
                        mParamIdMap[paramKey] = paramId
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // -----------------------------------------------------------
            // 场景 A: 初始化或追加普通内容
            // -----------------------------------------------------------
            EVENT_ANALYZING_START -> {
                if (analyzingThinkingView == null) {
                    analyzingThinkingView = addItemView(event, data)
                }
            }

            EVENT_ANALYZING_THINKING -> {
                analyzingThinkingView?.addData(data)
            }

            EVENT_READ_USER_INFO_START -> {
                if (userInfoView == null) {
                    // Closes the analyzing stage before the user info row is added below it.
                    analyzingThinkingView?.nextItemStart()
                    userInfoView = addItemView(event, data)
                }
            }

            EVENT_READ_USER_INFO ->
                userInfoView?.addData(data)


            EVENT_SEARCHING_START -> {
                if (searchToolView == null) {
                    userInfoView?.nextItemStart()
                    searchToolView = addItemView(event, data)
                }
            }

            EVENT_SEARCHING_PROCESS ->
                searchToolView?.addData(data)

            // Ends every stage at once. With collected results it swaps the thinking rows for the
            // result list; with none it hides the result list and asks the host for
            // recommendations.
            EVENT_DONE -> {
                searchToolView?.nextItemStart()
                analyzingThinkingView?.stopText() //一次性结束正在动态的数据
                userInfoView?.stopText()
                searchToolView?.stopText()
                mBinding.searchIconThinking.finishLoading()
                autoScrollEnabled = false
                canClickable = true
                if (resultMultiList.isNotEmpty()) {
                    mBinding.searchRvResult.visibility = VISIBLE
                    mBinding.searchLayoutThinking.visibility = GONE
                    mBinding.searchTvThinkingTitle.finishWithText(
                        context.getString(R.string.search_result_success)
                    )
                    //更新数据适配器
                    resultAdapter.setData(resultMultiList)
                } else {//请求得到的是推荐的数据
                    mBinding.searchRvResult.visibility = GONE
                    //拿推荐的数据
                    onRequestRecommendListener?.invoke()
                }
            }
            //意图解析后的结果
            EVENT_INTENT_RESULT -> {
                // A null cards list makes the return leave setData, so no card is added for that
                // chunk.
                data.getNormativeData()?.let { normativeData ->
                    val dynamicItem = normativeData.contentResult?.cards ?: return
                    // 类型 1: 课
                    // 类型 2: 老师
                    // 类型 3: AI诊断
                    // 类型 4: 问询中心
                    val contentType = normativeData.contentType ?: 0
                    // Looks up the paramId by the content type as a string, defaulting to an empty
                    // id; a missing contentType is looked up as "0".
                    normativeData.paramId = mParamIdMap[contentType.toString()] ?: ""
                    // A card may arrive either as a JSON string, parsed directly, or as an already
                    // decoded object, which is serialised back to JSON and then parsed into the
                    // entity for the content type.
                    val multiDataList = dynamicItem.map { item ->
                        when (normativeData.contentType) {
                            1 -> {
                                if (item is String) {
                                    GsonUtil.gson().fromJson(item, CourseGroup::class.java)
                                } else {
                                    GsonUtil.gson()
                                        .fromJson(GsonUtil.gson().toJson(item), CourseGroup::class.java)
                                }
                            }

                            2 -> {
                                if (item is String) {
                                    GsonUtil.gson().fromJson(item, TeacherSearch::class.java)
                                } else {
                                    GsonUtil.gson()
                                        .fromJson(
                                            GsonUtil.gson().toJson(item),
                                            TeacherSearch::class.java
                                        )
                                }
                            }

                            3 -> {
                                if (item is String) {
                                    GsonUtil.gson().fromJson(item, DiagnoseTips::class.java)
                                } else {
                                    GsonUtil.gson()
                                        .fromJson(
                                            GsonUtil.gson().toJson(item),
                                            DiagnoseTips::class.java
                                        )
                                }
                            }

                            4 -> {
                                if (item is String) {
                                    GsonUtil.gson().fromJson(item, ServiceCenterSearch::class.java)
                                } else {
                                    GsonUtil.gson()
                                        .fromJson(
                                            GsonUtil.gson().toJson(item),
                                            ServiceCenterSearch::class.java
                                        )
                                }
                            }

                            else -> {}
                        }
                    }.toMutableList()
                    // The converted cards replace realDataList and the whole response is queued;
                    // nothing is displayed until the done event.
                    normativeData.run {
                        realDataList = multiDataList
                        resultMultiList.add(this)
                    }
                }
            }

            else -> canClickable = true
        }
    }

    /**
     * Shows recommendations after a search that returned no results. The list is emptied first, so
     * a failed or empty response leaves nothing to show and only hides the recommendation list; a
     * non-empty response sets the no-data title, hides the thinking rows and refreshes the
     * adapter.
     */
    fun onSearchAiRecommendResult(uiState: BaseMvvmUiState<List<String>>) {
        recommendList.clear()
        if (uiState.isSuccess) {
            val recommendSearch = uiState.data
            if (recommendSearch.isNullOrEmpty()) {
                mBinding.searchRvNoResult.visibility = GONE
                return
            }
            mBinding.searchTvThinkingTitle.finishWithText(context.getString(R.string.search_result_ai_no_data))
            mBinding.searchLayoutThinking.visibility = GONE
            mBinding.searchRvNoResult.visibility = VISIBLE
            recommendList.addAll(recommendSearch)
            searchRecommendAdapter.notifyDataSetChanged()


        } else {
            mBinding.searchRvNoResult.visibility = GONE

        }

    }

    /**
     * Builds a full-width thinking row from the start event's data, turns auto scroll back on and
     * appends the row to searchLayoutThinking, so rows stack in the order their start events
     * arrive.
     */
    private fun addItemView(
        event: String?,
        resultResponse: AiSearchResultResponse
    ): SearchAiThinkingItemView? {
        val iIView = SearchAiThinkingItemView(mContext)
        iIView.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        iIView.setData(resultResponse)
        autoScrollEnabled = true
        mBinding.searchLayoutThinking.addView(iIView)
        LogUtil.e("Ai搜索相关:$TAG", "addItemView")
        return iIView
    }

    fun networkUnavailable() {
        mBinding.searchIconThinking.imageTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.SEARCH_COLOR_FF3344))
        mBinding.searchTvThinkingTitle.errorText(context.getString(R.string.search_result_no_net))
    }

    /**
     * Returns the view to its pre-search state. Text animations are stopped before the rows are
     * removed, and the row references are cleared so the next start events create fresh rows.
     * mParamIdMap is not cleared here.
     */
    fun reset() {
        LogUtil.e(TAG, "Resetting View for new search...")

        resultMultiList?.clear()
        recommendList.clear()

        // The adapter is created in init, so this check only guards a reset during construction.
        if (::resultAdapter.isInitialized) {
            resultAdapter.resetView()
        }

        analyzingThinkingView?.stopText()
        userInfoView?.stopText()
        searchToolView?.stopText()

        mBinding.searchLayoutThinking.removeAllViews()

        analyzingThinkingView = null
        userInfoView = null
        searchToolView = null

        autoScrollEnabled = true
        isUserTouching = false
        canClickable = true

        mBinding.searchLayoutThinking.visibility = View.GONE
        mBinding.searchRvResult.visibility = View.GONE
        mBinding.searchRvNoResult.visibility = View.GONE

        mBinding.searchTvThinkingTitle.text = ""
    }

    /**
     * 启动思考提示
     */
    fun startThinking() {
        mBinding.searchIconThinking.imageTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.SEARCH_COLOR_FF3344))
        mBinding.searchTvThinkingTitle.startThinking(mContext.getString(R.string.search_ai_deep_thinking))
        mBinding.searchIconThinking.startLoading()
        mBinding.searchLayoutThinking.visibility = VISIBLE
    }

    /**
     * 解析原始的响应数据
     */
    private fun parseRawData(input: String): Pair<String?, String?> {
        val eventRegex = Regex("event:\\s*(\\S+)")
        val eventType = eventRegex.find(input)?.groupValues?.get(1)

        val jsonStartIndex = input.indexOf('{')
        val jsonEndIndex = input.lastIndexOf('}')
        val jsonString = if (jsonStartIndex != -1 && jsonEndIndex != -1 && jsonEndIndex > jsonStartIndex) {
            input.substring(jsonStartIndex, jsonEndIndex + 1)
        } else {
            null
        }
        return Pair(eventType, jsonString)
    }

    /**
     * 将JSON字符串转换成AiSearchResultResponse
     */
    private fun convertToAiResult(dataString: String?): AiSearchResultResponse? {
        // Blank or malformed JSON yields null, which makes setData ignore the chunk.
        if (dataString.isNullOrBlank()) return null
        return try {
            GsonUtil.gson().fromJson(dataString, AiSearchResultResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("Ai搜索相关:$TAG", "convertToAiResult，e:${e.message}")
            null
        }
    }

    fun getCanClickable(): Boolean {
        return canClickable
    }

    /**
     * Besides storing the flag, this ends the loading spinner, tints the icon with the 000000
     * colour resource and shows the network error retry text.
     */
    fun setCanClickable(isCanClickable: Boolean) {
        this.canClickable = isCanClickable
        mBinding.searchIconThinking.finishLoading()
        mBinding.searchIconThinking.imageTintList =
            ColorStateList.valueOf(mContext.getColor(R.color.SEARCH_COLOR_000000))
        mBinding.searchTvThinkingTitle.finishWithText(context.getString(R.string.search_result_net_error_research))
    }

    /**
     * Sets only the flag, with no change to the UI.
     */
    fun setClosedClickable(isCanClickable: Boolean) {
        this.canClickable = isCanClickable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
