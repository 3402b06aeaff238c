/*
 * Callback for reporting a triggered course-select event: an Int constrained by
 * ConditionRequestHelper.EventType plus selection, teacher-click and filter details, with
 * request_id, strategy_info and citycode defaulting to null.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.constant

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper

/**
 * 处理逻辑
 */
interface OnDialogEventListener {
    fun onEventTrigger(
            @ConditionRequestHelper.EventType dialogEventType: Int,
            eventType: String,
            selectType: Boolean,
            iTeacherClick: Boolean,
            iFieldName: String?,
            iFilterWay: String?,
            request_id: String? = null,
            strategy_info: Map<Any, Any>? = null,
            citycode: String? = null,
    )
}
