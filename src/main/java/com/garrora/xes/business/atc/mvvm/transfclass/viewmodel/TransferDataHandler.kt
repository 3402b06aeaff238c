/*
 * Wires the filter list of the transfer "choose new class" page to a ConditionRequestHelper and
 * reports that filter dialog's events to TrackAgent. initTransferCondition must run first: it
 * creates the helper and hands it the list view, the fixed request parameters, the selection
 * listener and the tracking listener. updateSift then reloads the conditions from a
 * TransferClassSiftReq through TransferConditionReqDataInitHelper. Before initialization the
 * helper is null, so updateSift does nothing.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassSiftReq
import com.garrora.xes.business.atc.utils.helper.TransferConditionReqDataInitHelper

class TransferDataHandler : DataHandler {

    /**
     * Null until initTransferCondition runs, and replaced by a new instance on each later call.
     */
    private var conditionRequestHelper: ConditionRequestHelper? = null

    //转班选择新办学流程中筛选弹框的数据上报监听回调
    private val siftDialogEventListener = object : OnDialogEventListener {
        // Chooses a tracking event by dialogEventType, builds a fresh map for each report and
        // always sends request_id, strategy_info and page_name. A null strategy_info is sent as ""
        // so the key never carries null. A dialogEventType outside 1 to 5 reports nothing.
        override fun onEventTrigger(
            @ConditionRequestHelper.EventType dialogEventType: Int,
            eventType: String,
            selectType: Boolean,
            isTeacherImgAndNameClick: Boolean,
            filterType: String?,
            filterCondition: String?,
            request_id: String?,
            strategy_info: Map<Any, Any>?,
            citycode: String?
        ) {
            //按弹框事件类型上报埋点
            when (dialogEventType) {
                1 -> {
                    // For type 1, "click" sends filterType as button_name plus citycode, and
                    // "view" sends filterType under "from" without citycode. Any other eventType
                    // string reports nothing.
                    if ("click" == eventType) {
                        val data = hashMapOf<String, Any?>()
                        data["request_id"] = request_id
                        data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                        data["button_name"] = filterType
                        data["page_name"] = "转班-选择新班级页"
                        data["citycode"] = citycode
                        TrackAgent.getInstance().track("click","129-3384",data)
                    } else if ("view" == eventType) {
                        val data = hashMapOf<String, Any?>()
                        data["request_id"] = request_id
                        data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                        data["page_name"] = "转班-选择新班级页"
                        data["from"] = filterType
                        TrackAgent.getInstance().track("view","129-3385",data)
                    }
                }
                // Types 2 and 3 send the same filter_type field. Only type 3 adds citycode, and it
                // uses a different event id.
                2 -> {
                    val data = hashMapOf<String, Any?>()
                    data["request_id"] = request_id
                    data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                    data["filter_type"] = filterType
                    data["page_name"] = "转班-选择新班级页"
                    TrackAgent.getInstance().track("click","129-3374",data)
                }
                3 -> {
                    val data = hashMapOf<String, Any?>()
                    data["request_id"] = request_id
                    data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                    data["filter_type"] = filterType
                    data["page_name"] = "转班-选择新班级页"
                    data["citycode"] = citycode
                    TrackAgent.getInstance().track("click","129-3386",data)
                }
                4 -> {
                    // Type 4 is split by isTeacherImgAndNameClick: true sends no filter fields,
                    // and false sends both filter_type and filter_condition.
                    if (isTeacherImgAndNameClick) {
                        val data = hashMapOf<String, Any?>()
                        data["request_id"] = request_id
                        data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                        data["page_name"] = "转班-选择新班级页"
                        data["citycode"] = citycode
                        TrackAgent.getInstance().track("click","129-3388",data)
                    } else {
                        val data = hashMapOf<String, Any?>()
                        data["request_id"] = request_id
                        data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                        data["filter_type"] = filterType
                        data["page_name"] = "转班-选择新班级页"
                        data["filter_condition"] = filterCondition
                        TrackAgent.getInstance().track("click","129-3387",data)
                    }
                }
                // Unlike type 4, type 5 sends filterCondition under the button_name key.
                5 -> {
                    val data = hashMapOf<String, Any?>()
                    data["request_id"] = request_id
                    data["strategy_info"] = if (strategy_info == null) "" else strategy_info
                    data["button_name"] = filterCondition
                    data["page_name"] = "转班-选择新班级页"
                    data["citycode"] = citycode
                    TrackAgent.getInstance().track("click","129-3389",data)
                }
            }
        }
    }

    /**
     * 筛选条件初始化
     * @param data 筛选条件接口所需的固定参数
     */
    override fun initTransferCondition(
        siftView: CourseSelectItemList,
        data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener
    ) {
        // A new helper is created on every call, so any earlier helper and its setup are dropped.
        conditionRequestHelper = ConditionRequestHelper()
        // Passing siftDialogEventListener here is what routes every dialog event from this list
        // into the tracking branches above.
        conditionRequestHelper?.setUpWithCourseSelectListView(
            5,
            siftView,
            null,
            data,
            onRealSelectChangeListener,
            siftDialogEventListener
        )
    }

    /**
     * 更新筛选条件
     */
    override fun updateSift(reqBean: TransferClassSiftReq) {
        // reqBean is non-null, so initConditionReq always returns a map here, empty if every field
        // of the request is null.
        conditionRequestHelper?.initConditionRequest(
            TransferConditionReqDataInitHelper.initConditionReq(reqBean),
            false,
            false
        )
    }
}
