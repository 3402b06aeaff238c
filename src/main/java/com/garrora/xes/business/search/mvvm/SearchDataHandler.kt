/*
 * Keeps the edited search query, sets up the filter list and its tracking, and decides when result
 * paging ends, for use through DataHandler. initCourseCondition creates a ConditionRequestHelper
 * bound to the filter view and to siftDialogEventListener. updateSift then re-requests conditions
 * through that same helper, so it must run first. Both build their query with getQueryToSearchApi.
 * updateQuery and getQuery keep a separate copy of the query with the pieces joined directly.
 */
package com.garrora.xes.business.search.mvvm

import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.entity.SearchResultResponse

/**
 * Description  数据处理中心
 */
class SearchDataHandler : DataHandler {

    /**
     * Null until initCourseCondition runs; while it is null, updateSift does nothing because of
     * the safe call.
     */
    private var conditionRequestHelper: ConditionRequestHelper? = null
    /**
     * Set only by the updateQuery overloads; calling getQuery before either one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchQueryEdited: String //用户编辑的

    /**
     * Turns each dialog event into one tracking call, with dialogEventType choosing the event id
     * and the keys sent. A null strategy_info is sent as an empty map. A type outside 1 to 5, or
     * type 1 with an eventType other than click or view, tracks nothing.
     */
    private val siftDialogEventListener = object : OnDialogEventListener {
        override fun onEventTrigger(dialogEventType: Int, eventType: String, selectType: Boolean, isTeacherImgAndNameClick: Boolean,
            filterType: String?, filterCondition: String?, request_id: String?, strategy_info: Map<Any, Any>?, citycode: String?) {
        val city = citycode
        when (dialogEventType) {
            1 -> {
                //埋点：筛选项点击与曝光
                if (eventType == "click") {
                    // The click and the view of type 1 carry different keys: the click sends
                    // button_name and citycode, while the view sends filterType under from and no
                    // citycode.
                    val params = HashMap(
                        mutableMapOf<String, Any?>(
                            "request_id" to request_id,
                            "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                            "button_name" to filterType,
                            "page_name" to "搜索召回结果页",
                            "citycode" to city,
                        )
                    )
                    TrackAgent.getInstance().track("click", "129-3384", params)
                }else if(eventType == "view"){
                    val params = HashMap(
                        mutableMapOf<String, Any?>(
                            "request_id" to request_id,
                            "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                            "page_name" to "搜索召回结果页",
                            "from" to filterType,
                        )
                    )
                    TrackAgent.getInstance().track("view", "129-3385", params)
                }
            }
            3 -> {
                val params = HashMap(
                    mutableMapOf<String, Any?>(
                        "request_id" to request_id,
                        "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                        "filter_type" to filterType,
                        "page_name" to "搜索召回结果页",
                        "citycode" to city,
                    )
                )
                TrackAgent.getInstance().track("click", "129-3386", params)
            }
            4 ->{
                // The teacher branch omits filter_type and filter_condition; the other branch
                // omits citycode.
                if(isTeacherImgAndNameClick){
                    val params = HashMap(
                        mutableMapOf<String, Any?>(
                            "request_id" to request_id,
                            "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                            "page_name" to "搜索召回结果页",
                            "citycode" to city,
                        )
                    )
                    TrackAgent.getInstance().track("click", "129-3388", params)
                }else{
                    val params = HashMap(
                        mutableMapOf<String, Any?>(
                            "request_id" to request_id,
                            "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                            "filter_type" to filterType,
                            "page_name" to "搜索召回结果页",
                            "filter_condition" to filterCondition,
                        )
                    )
                    TrackAgent.getInstance().track("click", "129-3387", params)
                }
            }
            // Type 5 reports filterCondition, not filterType, as button_name.
            5 -> {
                val params = HashMap(
                    mutableMapOf<String, Any?>(
                        "request_id" to request_id,
                        "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                        "button_name" to filterCondition,
                        "page_name" to "搜索召回结果页",
                        "citycode" to city,
                    )
                )
                TrackAgent.getInstance().track("click", "129-3389", params)
            }
            2 -> {
                val params = HashMap(
                    mutableMapOf<String, Any?>(
                        "request_id" to request_id,
                        "strategy_info" to (strategy_info ?: emptyMap<Any, Any>()),
                        "filter_type" to filterType,
                        "page_name" to "搜索召回结果页",
                    )
                )
                TrackAgent.getInstance().track("click", "129-3374", params)
            }
        }
        }
    }

    /**
     * Creates a new helper on every call, replacing any earlier one, and binds it to siftView with
     * the joined query and clearAllData set to 1.
     */
    override fun initCourseCondition(
        siftView: CourseSelectItemList,
        data: List<String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener?
    ) {
        conditionRequestHelper = ConditionRequestHelper()
        conditionRequestHelper?.setUpWithCourseSelectListView(
            2,
            siftView,
            null,
            mutableMapOf(
                "query" to getQueryToSearchApi(data),
                "clearAllData" to "1"
            ),
            onRealSelectChangeListener,
            siftDialogEventListener,
            null,
            null
        )
    }

    /**
     * Sends the same query format as initCourseCondition, with both boolean flags false.
     */
    override fun updateSift(data: List<String>) {
        conditionRequestHelper?.initConditionRequest(
            mutableMapOf(
                "query" to getQueryToSearchApi(data),
                "clearAllData" to "1"
            ),
            false,
            false
        )
    }

    override fun updateQuery(data: List<String>) {
        // Joins the pieces with no separator, so ["math", "grade 3"] becomes "mathgrade 3", unlike
        // getQueryToSearchApi.
        searchQueryEdited = StringBuilder().apply {
            data.forEach {
                append(it)
            }
        }.toString()
    }

    override fun updateQuery(str: String) {
        searchQueryEdited = str
    }

    override fun getQuery(): String {
        return searchQueryEdited
    }

    /**
     * Puts &%# between pieces and none after the last: ["a", "b", "c"] gives "a&%#b&%#c", a single
     * piece gives itself, and an empty list gives "".
     */
    override fun getQueryToSearchApi(data: List<String>): String {
        var query = ""
        StringBuilder().let {
            data.forEachIndexed { index, list ->
                it.append(list)
                if(index != data.lastIndex){
                    it.append("&%#")
                }
            }
            query = it.toString()
        }
        return query
    }

    /**
     * True means no further page should be loaded.
     */
    override fun isFooterNoMoreState(data: SearchResultResponse, pageSize: Int): Boolean {
        var currentSize: Int? = 0
        // With classes present, only a single group with a single subject can page. With pageSize
        // 20, one subject of 20 classes gives false, 15 classes gives true, and two groups give
        // true whatever the count.
        if (!ListUtils.isEmpty(data.classGroupList) &&
            !ListUtils.isEmpty(data.classGroupList?.get(0)?.subjectList) &&
            !ListUtils.isEmpty(data.classGroupList?.get(0)?.subjectList?.get(0)?.classList)
        ) {
            //只有在查询班级时，才会判断，其他则不判断
            return !(data.classGroupList?.size == 1 &&
                    data.classGroupList?.get(0)?.subjectList?.size == 1 &&
                    data.classGroupList?.get(0)?.subjectList?.get(0)?.classList?.size!! >= pageSize)
        }
        //有老师和应用时，才会判断，其他则不判断
        currentSize = if (!ListUtils.isEmpty(data.teacherList)) data.teacherList?.size else 0
        // Teachers and applications are counted together: 8 plus 5 with pageSize 20 is 13, under
        // 20, so the result is true. With neither list, the count stays 0.
        if (!ListUtils.isEmpty(data.applicationList)) {
            currentSize = currentSize?.plus(data.applicationList?.size!!)
        }
        return currentSize!! < pageSize
    }
}
