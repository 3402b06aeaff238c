/*
 * Implements DataHandler for the choose-new-lesson screen of course adjustment. It binds a
 * ConditionRequestHelper to the filter list view, refreshes that helper from list request beans,
 * and sends filter dialog events to TrackAgent. It also decides the list footer's no-more state
 * from the page size. initCourseCondition must run first, because it creates the helper and
 * updateSift does nothing while the helper is null. One listener object per handler turns dialog
 * event types 1 to 5 into tracking calls that all carry the same page name.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.viewmodel

import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseCardListBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean
import com.garrora.xes.business.atc.utils.helper.AdjustConditionRequestInitDataHelper

class CourseChooseDataHandler : DataHandler {

    /**
     * Null until initCourseCondition runs; each later call replaces it with a fresh helper.
     */
    private var mConditionRequestHelper: ConditionRequestHelper? = null

    // Sends the tracking event that belongs to each dialog event type
    private val siftDialogEventListener: OnDialogEventListener = object : OnDialogEventListener {
        override fun onEventTrigger(
            dialogEventType: Int, eventType: String, selectType: Boolean,
            isTeacherImgAndNameClick: Boolean, filterType: String?, filterCondition: String?,
            request_id: String?, strategy_info: Map<Any, Any>?,
            citycode: String?,
        ) {
            // Types other than 1 to 5 send nothing. Every branch sends request_id and
            // strategy_info, and a null strategy_info is sent as an empty string so the key is
            // always present.
            when (dialogEventType) {
                1 -> {
                    // Type 1 sends only for "click" or "view". In click, filterType is reported as
                    // button_name; in view, it is reported as from, with no citycode. Any other
                    // eventType string sends nothing.
                    if ("click" == eventType) {
                        val map = HashMap<String, Any?>()
                        map["request_id"] = request_id
                        map["strategy_info"] = strategy_info ?: ""
                        map["button_name"] = filterType
                        map["page_name"] = "调课-选择新讲次页"
                        map["citycode"] = citycode
                        TrackAgent.getInstance().track("click", "129-3384", map)
                    } else if ("view" == eventType) {
                        val map = HashMap<String, Any?>()
                        map["request_id"] = request_id
                        map["strategy_info"] = strategy_info ?: ""
                        map["page_name"] = "调课-选择新讲次页"
                        map["from"] = filterType
                        TrackAgent.getInstance().track("view", "129-3385", map)
                    }
                }

                // Types 2 and 3 build the same fields, except that type 3 adds citycode and uses a
                // different event id.
                2 -> {
                    val map = HashMap<String, Any?>()
                    map["request_id"] = request_id
                    map["strategy_info"] = strategy_info ?: ""
                    map["filter_type"] = filterType
                    map["page_name"] = "调课-选择新讲次页"
                    TrackAgent.getInstance().track("click", "129-3374", map)
                }

                3 -> {
                    val map = HashMap<String, Any?>()
                    map["request_id"] = request_id
                    map["strategy_info"] = strategy_info ?: ""
                    map["filter_type"] = filterType
                    map["page_name"] = "调课-选择新讲次页"
                    map["citycode"] = citycode
                    TrackAgent.getInstance().track("click", "129-3386", map)
                }

                // On a teacher image or name click, no filter fields are sent. Otherwise,
                // filter_type and filter_condition are sent without citycode.
                4 -> if (isTeacherImgAndNameClick) {
                    val map = HashMap<String, Any?>()
                    map["request_id"] = request_id
                    map["strategy_info"] = strategy_info ?: ""
                    map["page_name"] = "调课-选择新讲次页"
                    map["citycode"] = citycode
                    TrackAgent.getInstance().track("click", "129-3388", map)
                } else {
                    val map = HashMap<String, Any?>()
                    map["request_id"] = request_id
                    map["strategy_info"] = strategy_info ?: ""
                    map["filter_type"] = filterType
                    map["page_name"] = "调课-选择新讲次页"
                    map["filter_condition"] = filterCondition
                    TrackAgent.getInstance().track("click", "129-3387", map)
                }

                5 -> {
                    val map = HashMap<String, Any?>()
                    map["request_id"] = request_id
                    map["strategy_info"] = strategy_info ?: ""
                    // Unlike type 1, this branch reports filterCondition, not filterType, under
                    // button_name.
                    map["button_name"] = filterCondition
                    map["page_name"] = "调课-选择新讲次页"
                    map["citycode"] = citycode
                    TrackAgent.getInstance().track("click", "129-3389", map)
                }

            }
        }
    }

    override fun initCourseCondition(
        siftView: CourseSelectItemList, data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener
    ) {
        // A new helper is built on every call, so this handler keeps only the most recent setup.
        mConditionRequestHelper = ConditionRequestHelper()
        // Registers siftDialogEventListener beside the caller's selection listener; the tracking
        // above runs only for events the helper hands to it.
        mConditionRequestHelper?.setUpWithCourseSelectListView(
            4, siftView, withData = data, onRealSelectChangeListener = onRealSelectChangeListener,
            onDialogEventListener = siftDialogEventListener
        )
    }

    /**
     * The bean is converted by AdjustConditionRequestInitDataHelper before reaching the helper.
     * Before initCourseCondition, the safe call makes this a no-op.
     */
    override fun updateSift(reqBean: CourseChooseListReqBean) {
        mConditionRequestHelper?.initConditionRequest(
            AdjustConditionRequestInitDataHelper.initConditionRequestBean(reqBean), false, false
        )
    }

     /**
      * True only for a non-empty page shorter than pageSize. With pageSize 20, 7 items gives true,
      * 20 items gives false because more may follow, and an empty list gives false.
      */
     override fun isFooterNoMoreState(data: CourseChooseCardListBean, pageSize: Int): Boolean {
        return !ListUtils.isEmpty(data.targetList) && data.targetList?.size!! > 0 &&
                data.targetList?.size!! < pageSize
    }
}
